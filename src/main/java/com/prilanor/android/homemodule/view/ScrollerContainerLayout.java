/*
 * Scrolls a single child view upward on a timer, teleprompter style, by shifting the child's
 * position instead of the scroll offset. startPlay schedules scrollTask on a main-looper Handler.
 * Each tick moves the child by a speed-derived step and reschedules itself until no part of the
 * child is visible; then stopPlay(true) runs and the finish listener fires. Every touch goes to a
 * lazily built gesture detector: dragging moves the child with the finger, and a single tap
 * toggles play. The text setters post to the view's queue and reach the child through
 * getScrollTextView, so they only act when that child is a DynamicTextView.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.NestedScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.TextTeleprompterConfigBean;

import controller.ScrollerController;

import kotlin.jvm.JvmOverloads;

import kotlin.jvm.functions.Function1;

import extensions.OrientationUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.Lazy;

import utils.KvStore;
import util.ScreenUtils;

public final class ScrollerContainerLayout extends NestedScrollView implements ScrollerController {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_TEXT_SIZE = 30;
    /**
     * Fraction of the screen's vertical extent at which the child starts; the constructor turns it
     * into topOffset.
     */
    public static final float DEFAULT_TOP_RATIO = 0.7F;
    public static final float DEFAULT_SCROLL_SPEED = 1.0F;
    public HashMap viewCache;
    public int topOffset;
    public long delayDuration;
    /**
     * -1 means idle and 1 playing; listeners are also told 0 (stopped) and 2 (ran to the end),
     * which startPlay and stopPlay never store here.
     */
    public int playState = -1;
    public float scrollSpeed = DEFAULT_SCROLL_SPEED;
    public int textSize;
    /**
     * Output buffer for getLocalVisibleRect; each visibility check overwrites it.
     */
    public Rect rect;
    public kotlin.jvm.functions.Function0<Unit> onPlayFinishListener;
    public Function1<? super Integer, Unit> onPlayStateListener;
    /**
     * One tick of automatic scrolling, run on the main thread through mainHandler. It moves the
     * child first, then reschedules itself only while playState is 1.
     */
    public final Runnable scrollTask = new Runnable() {
        public final void run() {
            View child = ScrollerContainerLayout.this.getChildAt(0);
            if (child != null) {
                // The step is negative, so the child moves up; at speed 1.0 it moves 1 px per
                // tick.
                child.offsetTopAndBottom(ScrollerContainerLayout.scrollStepOf(ScrollerContainerLayout.this));
            }
            if (ScrollerContainerLayout.getPlayState(ScrollerContainerLayout.this) == 1) {
                // Once the child has scrolled fully out of view, play ends: the state listener
                // gets 2 inside stopPlay, and only then is the finish listener called.
                if (!ScrollerContainerLayout.isInScreenOf(ScrollerContainerLayout.this)) {
                    ScrollerContainerLayout.this.stopPlay(true);
                    kotlin.jvm.functions.Function0 finishListener = ScrollerContainerLayout.getOnPlayFinishListener(ScrollerContainerLayout.this);
                    if (finishListener != null) {
                        finishListener.invoke();
                    }
                    return;
                }

                ScrollerContainerLayout.runPendingExecute(ScrollerContainerLayout.this);
            }
        }
    };
    /**
     * Built on first use, which is the first non-null touch event reaching onTouchEvent.
     */
    public final Lazy gestureDetector$delegate
            = LazyKt.lazy(new kotlin.jvm.functions.Function0<GestureDetectorCompat>() {
        public GestureDetectorCompat invoke() {
            return new GestureDetectorCompat(ScrollerContainerLayout.this.getContext(), new GestureDetector.SimpleOnGestureListener() {
                public boolean onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY) {
                    // distanceY is the previous y minus the current y, so it is positive when the
                    // finger moves up; offsetting by its negation keeps the child under the
                    // finger, with the fraction truncated.
                    if (distanceY != 0.0F) {
                        View child = ScrollerContainerLayout.this.getChildAt(0);
                        if (child != null) {
                            child.offsetTopAndBottom(-((int)distanceY));
                        }
                    }

                    return true;
                }

                public boolean onDown(@Nullable MotionEvent e) {
                    // Returning true claims the gesture, so later scroll and tap callbacks reach
                    // this listener.
                    return true;
                }

                public boolean onSingleTapConfirmed(@Nullable MotionEvent e) {
                    // While playing, a tap stops play with state 0; otherwise it starts play.
                    if (ScrollerContainerLayout.getPlayState(ScrollerContainerLayout.this) == 1) {
                        ScrollerContainerLayout.stopPlayDefault(ScrollerContainerLayout.this, false, 1, null);
                    } else {
                        ScrollerContainerLayout.this.startPlay();
                    }

                    return super.onSingleTapConfirmed(e);
                }
            });
        }
    });
    /**
     * Handler on the main looper; scrollTask is posted to it and removed from it.
     */
    public final Handler mainHandler;

    // Pixels to move per tick, at least one.
    private final int calcD() {
        // Rounds speed half up and negates it: speed 2.4 gives (int)2.9 = 2, so -2 px; speed 0.3
        // gives 0, raised to 1, so -1 px.
        return -Math.max(1, (int)(this.scrollSpeed + 0.5F));
    }

    // Delay between ticks in milliseconds, shorter at higher speed.
    private final long calcV() {
        // 16 / speed is truncated before adding 16: speed 1 gives 32 ms, speed 2 gives 24 ms,
        // speed 3 gives 5 + 16 = 21 ms, speed 0.5 gives 48 ms.
        return (long)(16 / this.scrollSpeed) + 16L;
    }

    /**
     * True while any part of the child is visible inside this view; false when there is no child.
     */
    private final boolean checkIfInScreen() {
        View child = this.getChildAt(0);
        return child != null ? child.getLocalVisibleRect(this.rect) : false;
    }

    private final GestureDetectorCompat getGestureDetector() {
        Lazy delegate = this.gestureDetector$delegate;
        return (GestureDetectorCompat)delegate.getValue();
    }

    private final void pendingExecute() {
        this.mainHandler.postDelayed(this.scrollTask, this.calcV());
    }

    /**
     * setY places the child's top at topOffset however far ticks or drags have offset it.
     */
    public final void reset() {
        View child = this.getChildAt(0);
        if (child != null) {
            child.setY(((float)this.topOffset));
        }

    }

    public final void startPlay() {
        // Stopping first removes the pending tick, so a second tick chain is not started alongside
        // the first; the listener sees 0 here.
        if (this.playState == 1) {
            stopPlayDefault(this, false, 1, null);
        }

        // A child already out of view, after a finished run or a drag, would end play on the first
        // tick, so it is moved back to topOffset.
        if (!this.checkIfInScreen()) {
            this.reset();
        }

        this.playState = 1;
        Function1<? super Integer, Unit> listener = this.onPlayStateListener;
        if (listener != null) {
            listener.invoke(this.playState);
        }

        // The first tick runs after one calcV delay, not immediately.
        this.pendingExecute();
    }

    /**
     * When bit 0 of mask is set, isFinish is forced to false; both callers here pass mask 1, so
     * they stop with state 0. The last argument is ignored.
     */
    public static void stopPlayDefault(ScrollerContainerLayout layout, boolean isFinish, int mask, Object unused) {
        if ((mask & 1) != 0) {
            isFinish = false;
        }
        layout.stopPlay(isFinish);
    }

    /**
     * playState is cleared before the listener is told 2 (reached the end) or 0 (stopped early);
     * then any pending tick is removed.
     */
    public final void stopPlay(boolean isFinish) {
        this.playState = -1;
        Function1<? super Integer, Unit> listener = this.onPlayStateListener;
        if (listener != null) {
            listener.invoke(isFinish ? 2 : 0);
        }

        this.mainHandler.removeCallbacks(this.scrollTask);
    }

    @Nullable
    public final DynamicTextView getScrollTextView() {
        View child = this.getChildAt(0);
        return child instanceof DynamicTextView ? (DynamicTextView)child : null;
    }

    /**
     * Removes any pending tick so the handler no longer moves a detached view; playState is left
     * as it was.
     */
    public void onDetachedFromWindow() {
        Log.d("@@XX", "onDetachedFromWindow");
        this.mainHandler.removeCallbacks(this.scrollTask);
        super.onDetachedFromWindow();
    }

    public void onFinishInflate() {
        super.onFinishInflate();
        Log.d("@@XX", "onFinishInflate");
        // Only one direct child is allowed, since scrolling and every setter act on getChildAt(0)
        // alone.
        if (this.getChildCount() > 1) {
            throw new IllegalStateException("只能包含一个直接子view");
        } else {
            View child = this.getChildAt(0);
            if (child != null) {
                // The child starts at topOffset, below the top of this view, and playback scrolls
                // it up from there.
                child.setY(((float)this.topOffset));
            }

            this.rect = new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }
    }

    /**
     * A null event is not consumed; otherwise the detector's result is returned, and because
     * onDown returns true the start of every gesture is consumed.
     */
    public boolean    onTouchEvent(@Nullable MotionEvent event) {
        return event != null ? this.getGestureDetector().onTouchEvent(event) : false;
    }

    // All touches are handled here by the gesture detector, never by the child.
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        return true;
    }

    /**
     * Negative durations throw IllegalArgumentException; zero is accepted.
     */
    public void setDelayDuration(long duration) {
        if (duration < 0L) {
            throw new IllegalArgumentException("delayTime 不能小于0");
        } else {
            this.delayDuration = duration;
        }
    }

    /**
     * Posted so it runs on the UI thread after pending work. The child is looked up only when the
     * runnable runs, and nothing happens if it is not a DynamicTextView.
     */
    public void setMirror(final boolean mirror) {
        this.post(new Runnable() {
            public final void run() {
                DynamicTextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setMirrored(mirror);
                }
            }
        });
    }

    public final void setOnPlayFinishListener(@Nullable kotlin.jvm.functions.Function0<Unit> listener) {
        this.onPlayFinishListener = listener;
    }

    public final void setOnPlayStateListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.onPlayStateListener = listener;
    }

    /**
     * textSize is stored at once, while the child gets the value later through post;
     * TextView.setTextSize(float) reads it as sp.
     */
    public void setScaleTextSize(final int size) {
        this.textSize = size;
        this.post(new Runnable() {
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setTextSize((float)size);
                }

            }
        });
    }

    /**
     * No range check; the new speed takes effect on the next tick through calcD and calcV.
     */
    public void setScrollSpeed(float speed) {
        this.scrollSpeed = speed;
    }

    /**
     * Applied later through the same posted, DynamicTextView-only path as setMirror.
     */
    public final void setScrollText(@NotNull final CharSequence text) {
        this.post(new Runnable() {
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setText(text);
                }
            }
        });
    }

    public void setScrollTextColor(final int color) {
        this.post(new Runnable() {
            public final void run() {
                TextView textView = ScrollerContainerLayout.this.getScrollTextView();
                if (textView != null) {
                    textView.setTextColor(color);
                }

            }
        });
    }

    /**
     * Read by reset and onFinishInflate; changing it does not move a child that has already been
     * placed.
     */
    public final void setTopOffset(int offset) {
        this.topOffset = offset;
    }

    @JvmOverloads
    public ScrollerContainerLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ScreenUtils  screenUtils = ScreenUtils.instance(context);
        int screenWidth = screenUtils.getWidth();
        ScreenUtils screen = ScreenUtils.instance(context);
        // Full-screen bounds as the first contents of the visibility buffer.
        this.rect = new Rect(0, 0, screenWidth, screen.getHeight());
        // Built on the main looper, so ticks run on the UI thread whichever thread constructs the
        // view.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.textSize = 30;
        // A config stored under "text_teleprompter" overrides the default size of 30.
        TextTeleprompterConfigBean bean = KvStore.INSTANCE.get("text_teleprompter", TextTeleprompterConfigBean.class);
        if (bean!=null){
            textSize = bean.getTextSize();
        }

        Log.d("@@XX", "init");
        float topRatio = DEFAULT_TOP_RATIO;
        int screenSize;
        // Portrait uses the screen height, other orientations the width; with 2000 px the offset
        // is (int)(2000 * 0.7) = 1400.
        if (OrientationUtils.isScreenOrientationPortrait(this.getContext())) {
            screen = ScreenUtils.instance(context);
            screenSize = screen.getHeight();
        } else {
            screen = ScreenUtils.instance(context);
            screenSize = screen.getWidth();
        }

        this.topOffset = (int)((float)screenSize * topRatio);
    }

    /**
     * These static accessors let the anonymous Runnable and gesture listener reach private
     * members.
     */
    public static final void assignPlayFinishListener(ScrollerContainerLayout layout, kotlin.jvm.functions.Function0 listener) {
        layout.onPlayFinishListener = listener;
    }

    public static final int scrollStepOf(ScrollerContainerLayout layout) {
        return layout.calcD();
    }

    public static final boolean isInScreenOf(ScrollerContainerLayout layout) {
        return layout.checkIfInScreen();
    }

    public static final kotlin.jvm.functions.Function0 getOnPlayFinishListener(ScrollerContainerLayout layout) {
        return layout.onPlayFinishListener;
    }

    public static final int getPlayState(ScrollerContainerLayout layout) {
        return layout.playState;
    }

    public static final void runPendingExecute(ScrollerContainerLayout layout) {
        layout.pendingExecute();
    }

    public static final void assignPlayState(ScrollerContainerLayout layout, int state) {
        layout.playState = state;
    }

    @JvmOverloads
    public ScrollerContainerLayout(@NotNull Context context, @Nullable AttributeSet attrs)  {
        // Mask 4 replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public ScrollerContainerLayout(@NotNull Context context)  {
        // Mask 6 replaces attrs with null and defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public ScrollerContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 clears attrs and bit value 4 clears defStyleAttr before delegating to the
        // three-argument constructor.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Caches findViewById results by id. A null result is stored too, but it reads as a miss, so
     * that id is looked up again on the next call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Does nothing if the cache was never created.
     */
    public void clearFindViewByIdCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
