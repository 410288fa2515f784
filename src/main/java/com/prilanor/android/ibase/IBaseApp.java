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

    public static final class Companion {
        public final IBaseApp getInstance() {
            return instance;
        }

        public final IBaseApp getApp() {
            return instance;
        }
    }
}
