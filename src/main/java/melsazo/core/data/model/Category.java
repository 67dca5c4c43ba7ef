/*
 * Immutable holder of a category name; Lombok adds the constructor and getName().
 */
package melsazo.core.data.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A customer category of the table kategorie.
 */
@Getter
@AllArgsConstructor
public class Category {

    private final String name;
}
