package melsazo.locale.french;

/**
 * Base of a language table: its constructor puts every text into Messages.
 */
public abstract class Translations {
}
