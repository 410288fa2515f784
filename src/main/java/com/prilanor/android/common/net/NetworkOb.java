package com.prilanor.android.common.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.prilanor.android.common.widget.NetErrorView;
import com.prilanor.android.ibase.IBaseApp;

import org.jetbrains.annotations.NotNull;

import common.NetworkChecker;

/**
 * A screen that follows the network: once registered, losing the connection shows its net-error
 * view (whose retry button calls {@link #onRetry}), and getting it back hides the view and calls
 * {@link #onRetry} to reload. The defaults live in {@link DefaultImpls} too, for callers that
 * reach them there.
 */
public interface NetworkOb {

    /** The view shown while the network is down, or null. */
    @Nullable
    View getNetErrorView();

    /** Reloads the screen's data. */
    void onRetry();

    default void onNetStateChanged(boolean isConnected) {
        DefaultImpls.onNetStateChanged(this, isConnected);
    }

    default void onNetConnected() {
        DefaultImpls.onNetConnected(this);
    }

    default void onNetDisconnected() {
        DefaultImpls.onNetDisconnected(this);
    }

    /** Follows connection changes while the owner lives. Returns false if they cannot be heard. */
    default boolean registerNetworkOb(@NotNull LifecycleOwner lifecycleOwner) {
        return DefaultImpls.registerNetworkOb(this, lifecycleOwner);
    }

    /** Data arrived, so the net-error view goes away. */
    default void onDataLoaded() {
        DefaultImpls.hideNetErrorView(this);
    }

    /** Shows the net-error view if there is no connection, hides it otherwise. */
    default void onNetworkError() {
        if (NetworkChecker.isConnected()) {
            DefaultImpls.hideNetErrorView(this);
        } else {
            DefaultImpls.showNetErrorView(this);
        }
    }

    default void hideNetErrorView() {
        DefaultImpls.hideNetErrorView(this);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onNetStateChanged(@NotNull NetworkOb ob, boolean isConnected) {
            if (isConnected) {
                ob.onNetConnected();
            } else {
                ob.onNetDisconnected();
            }
        }

        public static void onNetConnected(@NotNull NetworkOb ob) {
            hideNetErrorView(ob);
            ob.onRetry();
        }

        public static void onNetDisconnected(@NotNull NetworkOb ob) {
            showNetErrorView(ob);
        }

        public static void showNetErrorView(@NotNull NetworkOb ob) {
            View view = ob.getNetErrorView();
            if (view == null) {
                return;
            }
            if (view instanceof NetErrorView) {
                ((NetErrorView) view).setOnRetryClickListener(v -> ob.onRetry());
            }
            view.setVisibility(View.VISIBLE);
        }

        public static void hideNetErrorView(@NotNull NetworkOb ob) {
            View view = ob.getNetErrorView();
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        public static boolean registerNetworkOb(@NotNull NetworkOb ob, @NotNull LifecycleOwner lifecycleOwner) {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return false;
            }
            ConnectivityManager cm = (ConnectivityManager) IBaseApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return false;
            }
            Handler main = new Handler(Looper.getMainLooper());
            // Only changes are passed on; the state at registration is the starting point.
            boolean[] connected = {NetworkChecker.isConnected()};
            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NotNull Network network) {
                    main.post(() -> dispatch(true));
                }

                @Override
                public void onLost(@NotNull Network network) {
                    main.post(() -> dispatch(NetworkChecker.isConnected()));
                }

                private void dispatch(boolean now) {
                    if (now != connected[0]) {
                        connected[0] = now;
                        ob.onNetStateChanged(now);
                    }
                }
            };
            try {
                cm.registerDefaultNetworkCallback(callback);
            } catch (RuntimeException e) {
                return false;
            }
            lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(@NotNull LifecycleOwner owner) {
                    try {
                        cm.unregisterNetworkCallback(callback);
                    } catch (RuntimeException ignored) {
                    }
                }
            });
            return true;
        }
    }
}
