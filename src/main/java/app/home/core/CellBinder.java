/*
 * Contract for a view that takes the data of one cell, which may be null.
 */
package app.home.core;

import com.prilanor.android.homemodule.ui.bean.BaseCell;

public interface CellBinder<T extends BaseCell> {

    void setCellData(@org.jetbrains.annotations.Nullable T cellData);
}
