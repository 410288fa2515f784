package com.prilanor.android.classmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassRefundActivity;
import com.prilanor.android.homemodule.training.ui.activity.TrainingRefundActivity;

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
    public void refundWithoutOrderIsRefused() {
        ClassRefundActivity noOrder = Robolectric.buildActivity(ClassRefundActivity.class, new Intent().putExtra("orderNo", "")).setup().get();
        assertEquals("参数错误！", ShadowToast.getTextOfLatestToast());
        assertTrue(noOrder.isFinishing());
    }
}
