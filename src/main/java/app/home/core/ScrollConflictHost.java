package app.home.core;

import com.prilanor.android.common.widget.ScrollConflictContainer;

public interface ScrollConflictHost {
    /**
     * Gives child views access to the host's ScrollConflictContainer.
     */
    @bl.d_2
    public ScrollConflictContainer getScrollContainer();
}
