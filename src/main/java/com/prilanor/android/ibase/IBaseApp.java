package com.prilanor.android.ibase;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * The Application's base: the process-wide instance and the state flags screens share.
 * The app state stays 0 until a launch has completed in this process, so screens opened after the
 * process was killed go back through the splash.
 */
public class IBaseApp extends Application {
    public static IBaseApp instance;
    @NotNull
    public static final Companion Companion = new Companion();

    private int appState;
    private boolean susDialogShown;
    private boolean susFloatShown;
    /** Whether the float-permission dialog was already offered this run, per web task kind. */
    private boolean isHongrenFloatRequested;
    private boolean isHuFenFloatRequested;
    private boolean isTouGaoFloatRequested;
    private boolean isZhangFenFloatRequested;
    private boolean isYinLiuFloatRequested;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static IBaseApp getInstance() {
        return instance;
    }

    public static IBaseApp instance() {
        return instance;
    }

    public static IBaseApp getApp() {
        return instance;
    }

    public static IBaseApp app() {
        return instance;
    }

    public static int getAppStateValue() {
        return instance == null ? 0 : instance.appState;
    }

    public final void setAppState(int state) {
        this.appState = state;
    }

    public final boolean isSusDialogShown() {
        return susDialogShown;
    }

    public final void setSusDialogShown(boolean shown) {
        this.susDialogShown = shown;
    }

    public final boolean isSusFloatShown() {
        return susFloatShown;
    }

    public final void setSusFloatShown(boolean shown) {
        this.susFloatShown = shown;
    }

    public final boolean isHongrenFloatRequested() {
        return isHongrenFloatRequested;
    }

    public final void setHongrenFloatRequested(boolean requested) {
        this.isHongrenFloatRequested = requested;
    }

    public final boolean isHuFenFloatRequested() {
        return isHuFenFloatRequested;
    }

    public final void setHuFenFloatRequested(boolean requested) {
        this.isHuFenFloatRequested = requested;
    }

    public final boolean isTouGaoFloatRequested() {
        return isTouGaoFloatRequested;
    }

    public final void setTouGaoFloatRequested(boolean requested) {
        this.isTouGaoFloatRequested = requested;
    }

    public final boolean isZhangFenFloatRequested() {
        return isZhangFenFloatRequested;
    }

    public final void setZhangFenFloatRequested(boolean requested) {
        this.isZhangFenFloatRequested = requested;
    }

    public final boolean isYinLiuFloatRequested() {
        return isYinLiuFloatRequested;
    }

    public final void setYinLiuFloatRequested(boolean requested) {
        this.isYinLiuFloatRequested = requested;
    }

    public static final class Companion {
        public final IBaseApp getInstance() {
            return instance;
        }

        public final IBaseApp getApp() {
            return instance;
        }
    }
}
