// Stand-in for the EasyFloat library (not served): when a float may show. Only the pattern the app uses.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    /** Meant for while the app is in the background; the stand-in shows the float at once. */
    BACKGROUND
}
