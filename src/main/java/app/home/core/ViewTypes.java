/*
 * Holds two int constants, 1 and 2, and one shared instance.
 */
package app.home.core;

public final class ViewTypes {


    static final public int CODE_1 = 1;
    static final public int CODE_2 = 2;

    @org.jetbrains.annotations.NotNull
    public static final ViewTypes shared = new ViewTypes();
}
