package com.prilanor.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import router.AppRouter;
import stubserver.StubServer;

/**
 * The README's start command: starts the manifest's launcher (or, with -Droute=..., the screen of that
 * route) against the stand-in server, agrees to the consent a first run shows, follows the screens
 * the app opens, and writes a picture of the one it lands on to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StubServer server;

    /** Started before the app is made, so the app's request layer is built against it. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        String route = System.getProperty("route", "");
        Intent next;
        if (route.isEmpty()) {
            next = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        } else {
            IBaseApp.getInstance().setAppState(1);
            AppRouter.navigate(route);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        Activity landed = null;
        while (next != null) {
            landed = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            Activity current = landed;
            agreeToConsent(current);
            long end = System.currentTimeMillis() + 3_000;
            next = null;
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                next = shadowOf(current).getNextStartedActivity();
                Thread.sleep(20);
            }
        }
        assertTrue(screenshot(landed, new File("target/start.png")) > 1000);
        System.out.println("Landed on " + landed.getClass().getName() + "; picture in target/start.png");
    }

    private static void agreeToConsent(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            DialogFragment consent = (DialogFragment) ((AppCompatActivity) activity).getSupportFragmentManager()
                    .findFragmentByTag("permission");
            if (consent != null) {
                consent.requireDialog().findViewById(R.id.tvRight).performClick();
            }
        }
    }

    private static long screenshot(Activity activity, File out) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out.length();
    }
}
