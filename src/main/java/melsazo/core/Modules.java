/*
 * Answers false for every key, null included, so every module check takes its inactive path.
 */
package melsazo.core;

/**
 * The paid modules of this installation. No licence is shipped with the program, so no module is
 * active; the shop (ModuleInstaller) is where one would be bought.
 */
public class Modules {

    public boolean isActive(String key) {
        return false;
    }
}
