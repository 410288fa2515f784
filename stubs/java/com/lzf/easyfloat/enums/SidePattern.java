// Stand-in for the EasyFloat library (not served): the side a float sticks to. Only the side the app uses.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    /** The float sits at the left (start) edge. */
    LEFT
}
