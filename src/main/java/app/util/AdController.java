package app.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for a loaded ad of the app's ad module, whose ad SDKs can't be had here: AdLoader loads
 * none, so no instance exists and every caller takes its no-ad path. Only the calls the app makes.
 */
public interface AdController {
    /** Shows the ad (full-screen and interstitial kinds). */
    void show();

    /** Renders the ad at this width (dp) and hands its view to the callback. */
    void show(int widthDp, Function1<? super View, Unit> onRendered);

    /** Renders the ad at this width (dp) and hands its view to the callback. */
    void render(int widthDp, Function1<? super View, Unit> onRendered);

    /** Ties the rendered ad to the lifecycle of the window it was added to. */
    void render(LifecycleOwner owner);

    void bind(LifecycleOwner owner);

    void bindLifecycle(LifecycleOwner owner);

    void attach(LifecycleOwner owner);

    /** Loads an express (template) ad at this width (dp) and hands its view to the callback. */
    void loadExpressAd(int widthDp, Function1<? super View, Unit> onLoaded);

    /** Renders the ad at this width (dp) and hands its view to the listener. */
    void setListener(int widthDp, Function1<? super View, Unit> onRendered);

    /** Renders the ad into the container at this size (dp). */
    void showAd(ViewGroup container, float widthDp, float heightDp);
}
