package app.common2;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.viewpager2.widget.ViewPager2;

import com.prilanor.android.common.widget.ScrollConflictContainer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u00102\u00020\u0001:\u0001\u0010B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J$\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\f2\b\u0010\r\u001a\u0004\u0018\u00010\u00032\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0011", d2 = {"Lcom/prilanor/android/common/utils/ScrollConflictHelper;",
        "", "targetView", "Landroid/view/View;", "(Landroid/view/View;)V", "downDx", "", "scrollConflictContainer",
        "Lcom/prilanor/android/common/widget/ScrollConflictContainer;", "onInterceptTouchEvent", "", "parentView",
        "Landroid/view/ViewGroup;", "childView", "ev", "Landroid/view/MotionEvent;", "Companion", "common_release"}, k = 1, mv = {1,
        4, 2})
public final class ScrollConflictHelper {
    @org.jetbrains.annotations.NotNull
    public static final String VP_CONTAINER_TAG = "vp_container_tag";
    @org.jetbrains.annotations.NotNull
    public static final String VP_VERTICAL_CONTAINER_TAG = "vp_vertical_container_tag";
    @org.jetbrains.annotations.NotNull
    public static final Companion companion = new Companion(null);
    public float downDx;
    public ScrollConflictContainer scrollConflictContainer;
    public final View targetView;

    public ScrollConflictHelper(@org.jetbrains.annotations.NotNull View targetView) {
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        this.targetView = targetView;
        // Resolve the nearest enclosing ScrollConflictContainer on the view's message queue
        targetView.post(new Runnable() {
            @Override
            public final void run() {
                ScrollConflictHelper helper = ScrollConflictHelper.this;
                ViewParent parent = access$getTargetView$p(helper).getParent();
                ViewGroup container = null;
                while (parent instanceof ViewGroup) {
                    if (parent instanceof ScrollConflictContainer) {
                        container = (ViewGroup) parent;
                        break;
                    }
                    parent = parent.getParent();
                }
                access$setScrollConflictContainer$p(helper,
                        (ScrollConflictContainer) (container instanceof ScrollConflictContainer ? container : null));
            }
        });
    }

    public static final ScrollConflictContainer access$getScrollConflictContainer$p(ScrollConflictHelper helper) {
        return helper.scrollConflictContainer;
    }

    public static final View access$getTargetView$p(ScrollConflictHelper helper) {
        return helper.targetView;
    }

    public static final void access$setScrollConflictContainer$p(ScrollConflictHelper helper, ScrollConflictContainer container) {
        helper.scrollConflictContainer = container;
    }

    public final void onInterceptTouchEvent(@org.jetbrains.annotations.Nullable ViewGroup parentView, @org.jetbrains.annotations.Nullable View childView, @org.jetbrains.annotations.Nullable MotionEvent ev) {
        if (parentView == null) {
            return;
        }
        Integer action = ev != null ? Integer.valueOf(ev.getAction()) : null;
        if (action != null && action.intValue() == MotionEvent.ACTION_DOWN) {
            ScrollConflictContainer container = scrollConflictContainer;
            if (container != null) {
                container.setConflictHorizontalEnable(false);
            }
            companion.setInterceptDisallowed(parentView, true);
            downDx = ev.getX();
        } else if (action != null && action.intValue() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downDx;
            // Finger moving right means the child would scroll towards the start
            int direction;
            if (dx > 0) {
                direction = -1;
            } else if (dx < 0) {
                direction = 1;
            } else {
                direction = 0;
            }
            companion.setInterceptDisallowed(parentView,
                    direction == 0 || childView != null && childView.canScrollHorizontally(direction));
        } else if (action != null && (action.intValue() == MotionEvent.ACTION_UP || action.intValue() == MotionEvent.ACTION_CANCEL)) {
            companion.setInterceptDisallowed(parentView, false);
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        @org.jetbrains.annotations.Nullable
        public final ViewGroup findParentWithTag(@org.jetbrains.annotations.NotNull View targetView, @org.jetbrains.annotations.NotNull String tag) {
            Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(tag, "tag");
            for (ViewParent parent = targetView.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                ViewGroup group = (ViewGroup) parent;
                if (Intrinsics.areEqual(group.getTag(), (Object) tag)) {
                    return group;
                }
            }
            return null;
        }

        @org.jetbrains.annotations.Nullable
        public final ViewGroup findVerticalContainer(@org.jetbrains.annotations.Nullable ViewGroup group) {
            if (group != null) {
                return findChildWithTag(group, VP_VERTICAL_CONTAINER_TAG);
            }
            return null;
        }

        // Returns the first ViewGroup ancestor; the type parameter is not checked here
        public final <T> ViewGroup findParentOfType(View targetView, Class<T> clazz) {
            Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            for (ViewParent parent = targetView.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                if (parent instanceof Object) {
                    return (ViewGroup) parent;
                }
            }
            return null;
        }

        @org.jetbrains.annotations.Nullable
        public final ViewGroup findChildWithTag(@org.jetbrains.annotations.NotNull ViewGroup targetView, @org.jetbrains.annotations.NotNull String tag) {
            Intrinsics.checkNotNullParameter(targetView, "targetView");
            Intrinsics.checkNotNullParameter(tag, "tag");
            if (Intrinsics.areEqual(targetView.getTag(), (Object) tag)) {
                return targetView;
            }
            int childCount = targetView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = targetView.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup group = findChildWithTag((ViewGroup) child, tag);
                    if (group != null) {
                        return group;
                    }
                }
            }
            return null;
        }

        @org.jetbrains.annotations.Nullable
        public final ViewGroup findContainer(@org.jetbrains.annotations.Nullable ViewGroup group) {
            if (group != null) {
                return findChildWithTag(group, VP_CONTAINER_TAG);
            }
            return null;
        }

        @org.jetbrains.annotations.Nullable
        public final ViewGroup findContainerFromView(@org.jetbrains.annotations.Nullable View view) {
            if (view != null) {
                return findParentWithTag(view, VP_CONTAINER_TAG);
            }
            return null;
        }

        public final void setInterceptDisallowed(@org.jetbrains.annotations.Nullable ViewGroup group, boolean disallow) {
            if (group instanceof ViewPager2) {
                ((ViewPager2) group).setUserInputEnabled(!disallow);
            } else if (group != null) {
                group.requestDisallowInterceptTouchEvent(disallow);
            }
        }
    }
}
