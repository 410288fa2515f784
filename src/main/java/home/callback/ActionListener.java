/*
 * Single-method callback that takes no arguments and returns nothing, invoked through fire.
 */
package home.callback;

public interface ActionListener {
    void fire();
}
