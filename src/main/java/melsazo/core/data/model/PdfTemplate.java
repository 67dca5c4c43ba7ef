/*
 * Immutable template holder; Lombok's constructor takes name, html, previewCss and pdfCss in that
 * order.
 */
package melsazo.core.data.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A document template: its name, the XHTML with #placeholders#, the stylesheet of the preview and
 * that of the PDF.
 */
@Getter
@AllArgsConstructor
public class PdfTemplate {

    private final String name;
    private final String html;
    private final String previewCss;
    private final String pdfCss;
}
