/*
 * Subclasses report their id; DialogActions treats id 0 as a record never saved.
 */
package melsazo.core;

/**
 * A stored record; its id is 0 until it has been saved for the first time.
 */
public abstract class DataObject {

    public abstract int getId();
}
