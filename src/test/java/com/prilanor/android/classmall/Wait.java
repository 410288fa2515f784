package com.prilanor.android.classmall;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/** Runs the main looper until a condition holds, while requests go to the stand-in server. */
final class Wait {
    static void until(Supplier<Boolean> done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.get()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** What the stand-in server answers a GET of [path] with. */
    static String get(String baseUrl, String path) throws Exception {
        try (InputStream in = new URL(baseUrl + path.substring(1)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
