package com.prilanor.android.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassDetailActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The training camp page (/training/detail): its detail and buying it, exchanging cash for the coins the wallet lacks. */
@RunWith(RobolectricTestRunner.class)
public class TrainingCampDetailTest {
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

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static View shown(TrainingClassDetailActivity activity, String tag, String text) {
        return Drive.until(() -> {
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog == null || dialog.getView() == null ? null : find(dialog.getView(), text);
        });
    }

    @Test
    public void buyingAsksToConfirmThenExchangesTheCoinsLackingAndBuys() {
        TrainingClassDetailActivity activity = Robolectric.buildActivity(TrainingClassDetailActivity.class).setup().get();
        TextView title = Drive.until(() -> {
            TextView t = activity.findViewById(R.id.tvTitle);
            return t != null && t.getText().length() > 0 ? t : null;
        });
        assertEquals("短视频带货训练营", title.getText().toString());
        assertEquals("2990轻币", ((TextView) activity.findViewById(R.id.tvOriginPrice)).getText().toString());
        TextView buy = activity.findViewById(R.id.tvRight);
        assertEquals("立即购买", buy.getText().toString());

        buy.performClick();
        Drive.<View>until(() -> {
            DialogFragment agreement = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agreement");
            return agreement == null || agreement.getView() == null ? null : agreement.getView().findViewById(R.id.tvAgree);
        }).performClick();
        assertNotNull(shown(activity, "buyConfirm", "将使用990轻币购买训练营"));
        shown(activity, "buyConfirm", "确定").performClick();
        // 990 coins against the wallet's 50, at 10 coins a yuan, and its 100 yuan cover them
        assertNotNull(shown(activity, "exchangeCoin", "轻币余额不足，是否用94.00元现金兑换940轻币？"));
        shown(activity, "exchangeCoin", "兑换").performClick();
        shown(activity, "buyConfirm", "确定").performClick();
        // bought: the page reads the camp again and offers what a member does
        assertEquals("邀人入营可得200轻币起", Drive.until(() -> "立即购买".contentEquals(buy.getText()) ? null : buy.getText().toString()));
        assertEquals("提前获取权益", ((TextView) activity.findViewById(R.id.tvLeft)).getText().toString());
    }
}
