package com.prilanor.android.homemodule.ui.bean;

/**
 * Base of the home cells a CellBinder binds.
 */
public class BaseCell {
}
