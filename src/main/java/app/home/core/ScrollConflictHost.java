/*
 * Gives callers a host's non-null ScrollConflictContainer.
 */
package app.home.core;

import com.prilanor.android.common.widget.ScrollConflictContainer;

public interface ScrollConflictHost {
    @org.jetbrains.annotations.NotNull
    public ScrollConflictContainer getScrollContainer();
}
