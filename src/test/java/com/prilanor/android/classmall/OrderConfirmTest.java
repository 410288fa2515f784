package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.classmall.ui.activity.OrderConfirmActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Confirming a class mall order (/classmall/orderConfirm): confirm paying with coins, then the recharge of what the wallet lacks, which the stand-in never completes. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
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

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View shown(OrderConfirmActivity activity, String text) {
        return Drive.until(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    TextView t = find(f.getView(), text);
                    if (t != null) return t;
                }
            }
            return null;
        });
    }

    @Test
    public void submitAsksToConfirmThenToRecharge() {
        Intent intent = new Intent().putExtra("preOrderNo", "P100");
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tvTotalAmount);
        Drive.until(() -> total.getText().length() > 0 ? total : null);
        assertEquals("99轻币", total.getText().toString());
        assertNotNull(Drive.until(() -> activity.findViewById(R.id.title)));

        activity.findViewById(R.id.tvSubmit).performClick();
        shown(activity, "将使用99轻币购买本课程");
        shown(activity, "确定").performClick();
        // 99 coins against the wallet's 50, at 10 coins a yuan
        assertNotNull(shown(activity, "轻币余额不足，需充值4.90元"));
        shown(activity, "充值").performClick();
        DialogFragment pay = Drive.until(() -> (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_ali_scan_tag"));
        TextView title = Drive.until(() -> pay.getView() == null ? null : pay.getView().findViewById(R.id.tvTitle));
        assertEquals("支付宝扫码支付 4.90 元", title.getText().toString());
    }
}
