/*
 * Immutable holder of a country name; toString returns just the name, so lists and combo boxes of
 * Country objects show it.
 */
package melsazo.core.data.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A country of the table land; lists show its name.
 */
@Getter
@AllArgsConstructor
public class Country {

    private final String name;

    @Override
    public String toString() {
        return name;
    }
}
