/*
 * Holds the four series colours of the charts.
 */
package melsazo.graphics;

import java.awt.Color;
import java.awt.Paint;

/**
 * The colours of the chart series.
 */
public class ChartColors {

    /**
     * The fields are not final, so code can change a colour for every chart drawn afterwards.
     */
    public static Paint primary = new Color(200, 40, 40);

    public static Paint secondary = new Color(120, 120, 120);

    public static Paint tertiary = new Color(40, 150, 60);

    public static Paint quaternary = new Color(40, 90, 200);
}
