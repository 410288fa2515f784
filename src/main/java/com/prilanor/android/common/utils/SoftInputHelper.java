/*
 * Detects the soft keyboard showing and hiding for one activity. It watches global layouts of the
 * window's decor view and compares the visible frame's bottom edge with a remembered baseline.
 * attachSoftInput stores the activity and callback, registers this object on a lifecycle and adds
 * the layout listener, so the other instance methods only work after it runs. The lifecycle
 * callbacks share the same fields: pause hides the keyboard, resume refreshes the baseline and
 * destroy unregisters the listener. The nested Companion holds stateless helpers for bar heights,
 * showing or hiding the keyboard and setting a bottom margin.
 */
package com.prilanor.android.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class SoftInputHelper implements LifecycleObserver {
    /**
     * Kept so removeChangeListener can unregister exactly the instance that attachSoftInput added.
     */
    public ViewTreeObserver.OnGlobalLayoutListener changeListener;
    public ISoftInputChanged listener;
    public Activity activity;
    /**
     * Passed unchanged as the second argument of every callback; this class only reads it.
     */
    public int softInputHeight;
    /**
     * Baseline bottom edge of the visible frame in pixels; 0 means no baseline has been captured
     * yet.
     */
    public int windowHeight;
    /**
     * Last reported keyboard state, so each show or hide is reported once rather than on every
     * layout pass.
     */
    public boolean isShowSoftBoard = false;
    /**
     * Resolved lazily by hideSortBoard and reused on later calls.
     */
    public InputMethodManager inputManager;
    public static final Companion Companion = new Companion();
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        Log.i("msgdddd", "onCreate");
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        removeChangeListener();
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // There is nothing to hide before attachSoftInput has set the activity.
        Activity activity = this.activity;
        if (activity != null) {
            hideSortBoard(activity);
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Activity activity = this.activity;
        View decorView = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                decorView = window.getDecorView();
            }
        }
        // A null decor view reaches refreshWindowHeight, which then does nothing.
        refreshWindowHeight(decorView);
    }
    
    /**
     * Null-checks activity, window, decor view and observer in turn, so it does nothing before
     * attachSoftInput or once the window is gone; the stored listener reference is kept.
     */
    public final void removeChangeListener() {
        ViewTreeObserver.OnGlobalLayoutListener changeListener = this.changeListener;
        if (changeListener != null) {
            Activity activity = this.activity;
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnGlobalLayoutListener(changeListener);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * 给activity的最外层的window添加ViewTreeObserver，并添加键盘弹出隐藏的监听回调。
     */
    public final void attachSoftInput(Activity context, LifecycleOwner lifecycleOwner, ISoftInputChanged listener) {
        // Set before addObserver because adding an observer to an already resumed lifecycle
        // dispatches ON_CREATE through ON_RESUME at once, and onResume reads this field.
        this.activity = context;
        lifecycleOwner.getLifecycle().addObserver(this);
        this.listener = listener;
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                Log.i("msgdddd", "before:" + rect + " " + windowHeight + " ");
                int bottom = rect.bottom;
                // The first non-zero bottom becomes the baseline, and the keyboard is not judged
                // on that pass; a zero bottom with no baseline falls through and reports nothing.
                if (bottom != 0 && windowHeight == 0) {
                    windowHeight = bottom;
                    Log.i("msgdddd", "setWIndowHeight:" + windowHeight + " ");
                } else if (windowHeight != bottom) {
                    // Example: a baseline of 1920 and a bottom of 1100 give a margin of 820, which
                    // is above 200, so a shown event is reported with 820. A later bottom of 1850
                    // gives 70, which reports hidden if the keyboard was marked shown.
                    int softMargin = windowHeight - bottom;
                    // 可见区域缩小超过 200 像素时视为软键盘弹出
                    if (softMargin > 200) {
                        if (!isShowSoftBoard) {
                            isShowSoftBoard = true;
                            listener.onSoftInputChanged(true, softInputHeight, softMargin);
                        }
                    } else if (isShowSoftBoard) {
                        isShowSoftBoard = false;
                        listener.onSoftInputChanged(false, softInputHeight, 0);
                    }
                } else if (isShowSoftBoard) {
                    isShowSoftBoard = false;
                    listener.onSoftInputChanged(false, softInputHeight, 0);
                }
            }
        };
        this.changeListener = layoutListener;
        // Registered on the decor view's current observer, which is where removeChangeListener
        // looks it up later.
        context.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
    
    private final void hideSortBoard(Activity activity) {
        if (this.inputManager == null) {
            Object systemService = activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            this.inputManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        }
        InputMethodManager inputManager = this.inputManager;
        // Needs an active input method and a focused view with a window token; without them the
        // call does nothing.
        if (inputManager != null && inputManager.isActive()) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                IBinder windowToken = currentFocus.getWindowToken();
                if (windowToken != null) {
                    inputManager.hideSoftInputFromWindow(windowToken, 2);
                }
            }
        }
    }
    
    private final void refreshWindowHeight(View view) {
        // Updates only a baseline that the layout listener has already captured and ignores a zero
        // bottom, so the next layout is compared against the frame seen on resume.
        if (windowHeight != 0 && view != null) {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            int bottom = rect.bottom;
            if (bottom != 0) {
                windowHeight = bottom;
                Log.i("msgdddd", String.valueOf(bottom));
            }
        }
    }
    
    public SoftInputHelper() {
        super();
    }
    
    public static final class Companion {
        
        /**
         * Returns 0 for a null context; otherwise it reads the platform dimension by its resource
         * name.
         */
        public final int getNavigationBarHeight(Context context) {
            if (context == null) {
                return 0;
            }
            Resources resources = context.getResources();
            return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"));
        }
        
        /**
         * Returns 0 when the platform has no such dimension (identifier 0) or when any exception
         * is thrown.
         */
        private final int getStatusBarHeight(Context context) {
            try {
                Resources resources = context.getApplicationContext().getResources();
                int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
                if (identifier > 0) {
                    return resources.getDimensionPixelSize(identifier);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 0;
        }
        
        /**
         * A null view is ignored. The manager is fetched from the view's context on each call, and
         * nothing happens if it is not an InputMethodManager.
         */
        public final void showSoftInput(View view) {
            if (view == null) {
                return;
            }
            Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (manager != null) {
                manager.showSoftInput(view, 0);
            }
        }
        
        /**
         * Same lookup as showSoftInput, hiding through the view's window token.
         */
        public final void hideSoftInput(View view) {
            if (view == null) {
                return;
            }
            Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        
        /**
         * Sets bottomMargin to the given value when isAutoAddMargin is true and to 0 otherwise,
         * changing only MarginLayoutParams. For example, (v, true, 820) gives a margin of 820 and
         * (v, false, 820) gives 0.
         */
        public final void setViewBottomMargin(View view, boolean isAutoAddMargin, int bottomMargin) {
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (isAutoAddMargin) {
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = bottomMargin;
                        Log.i("msgdddd", " layoutParams.bottomMargin " + bottomMargin);
                    }
                } else if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin = 0;
                    Log.i("msgdddd", "layoutParams.bottomMargin 0");
                }
                // Reassigning the params requests a new layout so the changed margin takes effect.
                view.setLayoutParams(layoutParams);
            }
        }
        
        public Companion() {
            super();
        }
    }
    
    public static abstract interface ISoftInputChanged {
        
        /**
         * isVisible is the new state and softInputHeight is the helper's field as it stands.
         * softMargin is how far the visible frame shrank, in pixels, when shown, and 0 when
         * hidden.
         */
        public abstract void onSoftInputChanged(boolean isVisible, int softInputHeight, int softMargin);
    }
}
