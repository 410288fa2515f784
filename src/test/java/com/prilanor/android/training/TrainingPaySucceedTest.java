package com.prilanor.android.training;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.commerce.activity.CommerceActivity;
import com.prilanor.android.homemodule.training.ui.activity.TrainingClassPaySucceedActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Picking a tutor after buying a training camp (/training/paySucceed); the commerce task page (/publish/takeGoods). */
@RunWith(RobolectricTestRunner.class)
public class TrainingPaySucceedTest {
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
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void pickTutorAndSubmit() {
        TrainingClassPaySucceedActivity activity = Robolectric.buildActivity(TrainingClassPaySucceedActivity.class,
                new Intent().putExtra("orderNo", "T1")).setup().get();
        activity.findViewById(R.id.layout_select_teacher).performClick();
        Dialog picker = Drive.until(ShadowDialog::getLatestDialog);
        find(picker.getWindow().getDecorView(), "完成").performClick();
        assertEquals("张老师", ((TextView) activity.findViewById(R.id.my_select_teacher)).getText().toString());
        activity.findViewById(R.id.tv_submit).performClick();
        Drive.until(() -> activity.isFinishing() ? activity : null);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commercePageHostsItsForm() {
        CommerceActivity activity = Robolectric.buildActivity(CommerceActivity.class).setup().get();
        assertNotNull(activity.getSupportFragmentManager().findFragmentById(R.id.flContainer));
        assertTrue(activity.findViewById(R.id.qdActionBar).isShown());
    }
}
