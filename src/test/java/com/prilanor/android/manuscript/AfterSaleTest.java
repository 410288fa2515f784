package com.prilanor.android.manuscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.LaunchAppealActivity;
import com.prilanor.android.mine.ui.activity.LaunchNegotiationActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** Negotiating (/my/launchNegotiation) and appealing (/my/launchAppeal) a submission. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void launched() {
        IBaseApp.getInstance().setAppState(1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Map<String, String> send(Class<? extends Activity> screen, String reason) {
        AtomicReference<Map<String, String>> sent = new AtomicReference<>();
        server.on("/api/v1/task/contribute/afterSale/submitAfterSale", (params, body) -> {
            Map<String, String> all = new java.util.HashMap<>(params);
            if (body != null && body.trim().startsWith("{")) {
                com.google.gson.JsonParser.parseString(body).getAsJsonObject().entrySet()
                        .forEach(e -> all.put(e.getKey(), e.getValue().getAsString()));
            }
            sent.set(all);
            return Map.of("submitApplyId", params.getOrDefault("submitApplyId", ""));
        });
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("manuscript_id", "m42")).setup().get();
        assertFalse(activity.findViewById(R.id.tvLaunch).isEnabled());
        ((EditText) activity.findViewById(R.id.etContent)).setText(reason);
        activity.findViewById(R.id.tvLaunch).performClick();
        return Drive.until(sent::get);
    }

    @Test
    public void negotiationSendsTheReason() {
        Map<String, String> sent = send(LaunchNegotiationActivity.class, "视频已按要求修改");
        assertEquals("m42", sent.get("submitApplyId"));
        assertEquals("视频已按要求修改", sent.get("content"));
        assertEquals("1", sent.get("afterSaleType"));
    }

    @Test
    public void aTapAfterTheRequestWentThroughSendsNothingMoreWhileTheScreenCloses() throws Exception {
        AtomicInteger sends = new AtomicInteger();
        server.on("/api/v1/task/contribute/afterSale/submitAfterSale", (params, body) -> {
            sends.incrementAndGet();
            return Map.of("submitApplyId", "m42");
        });
        Map<Class<? extends Activity>, String> screens = Map.of(
                LaunchNegotiationActivity.class, "已发起协商，即将返回上页",
                LaunchAppealActivity.class, "申诉成功，平台将妥善处理，即将返回上页");
        for (Map.Entry<Class<? extends Activity>, String> screen : screens.entrySet()) {
            sends.set(0);
            Activity activity = Robolectric.buildActivity(screen.getKey(), new Intent().putExtra("manuscript_id", "m42")).setup().get();
            ((EditText) activity.findViewById(R.id.etContent)).setText("对方无理驳回");
            activity.findViewById(R.id.tvLaunch).performClick();
            Drive.until(() -> screen.getValue().equals(ShadowToast.getTextOfLatestToast()) ? true : null);
            Thread.sleep(850); // past the button's click debounce, within the two seconds before it closes
            activity.findViewById(R.id.tvLaunch).performClick();
            for (int i = 0; i < 20 && sends.get() < 2; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(screen.getKey().getSimpleName(), 1, sends.get());
        }
    }

    @Test
    public void appealIsTypeTwo() {
        Map<String, String> sent = send(LaunchAppealActivity.class, "对方无理驳回");
        assertEquals("2", sent.get("afterSaleType"));
    }
}
