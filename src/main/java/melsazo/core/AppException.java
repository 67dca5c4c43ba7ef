/*
 * A checked exception that carries only a message; AppConfig.handle logs it and shows that message
 * to the user.
 */
package melsazo.core;

/**
 * A failure the user is told about: a record that cannot be read or stored, a missing entry.
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
