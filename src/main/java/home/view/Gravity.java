/*
 * Four constants, all, left, right and none, with no fields or methods of their own.
 */
package home.view;

public enum Gravity {
    all,
    left,
    right,
    none;
}
