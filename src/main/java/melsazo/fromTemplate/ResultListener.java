/*
 * Receives the user's answer to a question asked with JOptionPane.
 */
package melsazo.fromTemplate;

/**
 * Is told the answer of a question to the user (a JOptionPane option, 0 = yes).
 */
public interface ResultListener {

    void closeOnResult(int result);
}
