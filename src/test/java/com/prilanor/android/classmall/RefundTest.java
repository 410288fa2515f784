package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassRefundActivity;
import com.prilanor.android.homemodule.training.ui.activity.TrainingRefundActivity;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Refunds of a bought course (/classmall/classRefund) and of a training camp (/training/classRefund). */
@RunWith(RobolectricTestRunner.class)
public class RefundTest {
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

    private static <A extends Activity> A open(Class<A> screen, String orderNo) {
        Intent intent = new Intent().putExtra("orderNo", orderNo);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        TextView title = activity.findViewById(R.id.tvTitle);
        Drive.until(() -> title.getText().length() > 0 ? title : null);
        return activity;
    }

    @Test
    public void courseRefundShowsTheOrderAndSendsTheReason() {
        ClassRefundActivity screen = open(ClassRefundActivity.class, "C100");
        assertEquals("短视频运营入门课", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("89.00", ((TextView) screen.findViewById(R.id.tvRefundPrice)).getText().toString());
        ((EditText) screen.findViewById(R.id.etContent)).setText("买错了");
        screen.findViewById(R.id.submit).performClick();
        Drive.until(() -> screen.isFinishing() ? screen : null);
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trainingRefundShowsTheCampAsksToConfirmThenSendsTheReason() {
        TrainingRefundActivity screen = open(TrainingRefundActivity.class, "T200");
        assertEquals("短视频带货训练营", ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) screen.findViewById(R.id.etContent)).setText("时间不合适");
        screen.findViewById(R.id.submit).performClick();
        QDCommonCenterDialog confirm = Drive.until(() -> (QDCommonCenterDialog) screen.getSupportFragmentManager().findFragmentByTag("chargeConfirm"));
        Drive.until(() -> confirm.rightView).performClick();
        Drive.until(() -> screen.isFinishing() ? screen : null);
    }

    @Test
    public void refundWithoutOrderIsRefused() {
        ClassRefundActivity noOrder = Robolectric.buildActivity(ClassRefundActivity.class, new Intent().putExtra("orderNo", "")).setup().get();
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(noOrder.isFinishing());
    }
}
