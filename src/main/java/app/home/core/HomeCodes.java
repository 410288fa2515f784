/*
 * Integer constants numbered 0 through 26, each equal to the number in its own name.
 */
package app.home.core;

/**
 * Every member is a compile-time constant, so callers hold copies of the values, and a changed
 * value here reaches them only when they are recompiled.
 */
public class HomeCodes {

    /**
     * The values run from 0 to 26 one by one, with no gaps and no duplicates.
     */
    static final public int CODE_0 = 0;
    static final public int CODE_1 = 1;
    static final public int CODE_2 = 2;
    static final public int CODE_3 = 3;
    static final public int CODE_4 = 4;
    static final public int CODE_5 = 5;
    static final public int CODE_6 = 6;
    static final public int CODE_7 = 7;
    static final public int CODE_8 = 8;
    static final public int CODE_9 = 9;
    static final public int CODE_10 = 10;
    static final public int CODE_11 = 11;
    static final public int CODE_12 = 12;
    static final public int CODE_13 = 13;
    static final public int CODE_14 = 14;
    static final public int CODE_15 = 15;
    static final public int CODE_16 = 16;
    static final public int CODE_17 = 17;
    static final public int CODE_18 = 18;
    static final public int CODE_19 = 19;
    static final public int CODE_20 = 20;
    static final public int CODE_21 = 21;
    static final public int CODE_22 = 22;
    static final public int CODE_23 = 23;
    static final public int CODE_24 = 24;
    static final public int CODE_25 = 25;
    static final public int CODE_26 = 26;
}
