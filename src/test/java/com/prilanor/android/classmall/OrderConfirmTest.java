package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassDetailActivity;
import com.prilanor.android.homemodule.classmall.ui.activity.OrderConfirmActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Confirming a class mall order (/classmall/orderConfirm): confirm paying with coins, exchange cash for the coins the wallet lacks, and open the course bought. */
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
    public void submitAsksToConfirmThenExchangesTheCoinsLackingAndOpensTheCourse() {
        Intent intent = new Intent().putExtra("preOrderNo", "P100");
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        TextView total = activity.findViewById(R.id.tvTotalAmount);
        Drive.until(() -> total.getText().length() > 0 ? total : null);
        assertEquals("99轻币", total.getText().toString());
        assertNotNull(Drive.until(() -> activity.findViewById(R.id.title)));

        activity.findViewById(R.id.tvSubmit).performClick();
        shown(activity, "将使用99轻币购买本课程");
        shown(activity, "确定").performClick();
        // 99 coins against the wallet's 50, at 10 coins a yuan, and its 100 yuan cover them
        assertNotNull(shown(activity, "轻币余额不足，是否用4.90元现金兑换49轻币？"));
        shown(activity, "兑换").performClick();
        // the coins exchanged, the order is submitted again and confirmed
        shown(activity, "确定").performClick();
        Intent next = Drive.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ClassDetailActivity course = Robolectric.buildActivity(ClassDetailActivity.class, next).setup().get();
        TextView title = course.findViewById(R.id.tvTitle);
        assertEquals("短视频运营入门课", Drive.until(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }
}
