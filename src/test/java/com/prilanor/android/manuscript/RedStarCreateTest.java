package com.prilanor.android.manuscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.ui.activity.RedStarCreateActivity;
import com.prilanor.android.ibase.IBaseApp;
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

/** The influencer ("red star") profile /redstar/create: filled in, saved for review, read back for the account. */
@RunWith(RobolectricTestRunner.class)
public class RedStarCreateTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void started() {
        IBaseApp.getInstance().setAppState(1);
    }

    /** Taps after the views' click debounce (800 ms) has passed. */
    private static void tap(View view) {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private static RedStarCreateActivity open(Intent intent) {
        RedStarCreateActivity page = Robolectric.buildActivity(RedStarCreateActivity.class, intent).setup().get();
        Drive.until(() -> page.findViewById(R.id.llLabelContainer).getVisibility() == View.VISIBLE ? true : null);
        Drive.until(() -> page.getViewModel().getLabelList());
        return page;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 960, 400);
        return list;
    }

    private static void clickItem(RecyclerView list, int position) {
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The colour of a picked option or show block. */
    private static final int PICKED = 0xFF1DD1FC;

    private static int colour(View row) {
        return ((ColorDrawable) row.getBackground().getCurrent()).getColor();
    }

    @Test
    public void savedProfileReadsBackForTheAccountWithItsLabelsLocked() {
        RedStarCreateActivity page = open(new Intent());
        // the account comes from its own request: wait for its name
        assertEquals("抖音号一", Drive.until(() -> {
            String name = ((TextView) page.findViewById(R.id.tvAccount)).getText().toString();
            return name.isEmpty() ? null : name;
        }));
        ((EditText) page.findViewById(R.id.etIntroduce)).setText("美食探店达人");

        tap(page.findViewById(R.id.rlLabel1));
        DialogFragment picker = Drive.until(() -> (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("selectLabel"));
        ListView parents = picker.getView().findViewById(R.id.lvParent);
        parents.performItemClick(null, 0, 0);
        picker.getView().findViewById(R.id.tvConfirm).performClick();
        assertEquals("美食", ((TextView) page.findViewById(R.id.tvLabel1)).getText().toString());

        clickItem(page.findViewById(R.id.targetRecycler), 1);
        clickItem(page.findViewById(R.id.genderRecycler), 0);
        RecyclerView shows = page.findViewById(R.id.showRecycler);
        clickItem(shows, 0);
        assertEquals(PICKED, colour(laidOut(shows).findViewHolderForAdapterPosition(0).itemView));
        ((CheckBox) page.findViewById(R.id.cbWeChat)).setChecked(true);
        ((EditText) page.findViewById(R.id.etWeChat)).setText("wx_star");

        tap(page.findViewById(R.id.tvSave));
        QDCommonCenterDialog confirm = Drive.until(() -> (QDCommonCenterDialog) page.getSupportFragmentManager().findFragmentByTag("contactConfirmDialog"));
        Drive.until(() -> confirm.rightView);
        confirm.rightView.performClick();
        assertNotNull(Drive.until(() -> page.getSupportFragmentManager().findFragmentByTag("saveSuccessDialog")));

        RedStarCreateActivity again = open(new Intent().putExtra("dyUid", "dy1"));
        EditText intro = again.findViewById(R.id.etIntroduce);
        Drive.until(() -> intro.getText().length() > 0 ? true : null);
        assertEquals("美食探店达人", intro.getText().toString());
        assertEquals("美食", ((TextView) again.findViewById(R.id.tvLabel1)).getText().toString());
        assertEquals("wx_star", ((EditText) again.findViewById(R.id.etWeChat)).getText().toString());
        RecyclerView shown = laidOut(again.findViewById(R.id.showRecycler));
        assertEquals(PICKED, colour(shown.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(0xFF555667, colour(shown.findViewHolderForAdapterPosition(1).itemView));
        tap(again.findViewById(R.id.rlLabel1));
        assertEquals("您本月已修改过标签，请下月再修改~", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAccountNoLongerAuthorizedEndsThePage() {
        RedStarCreateActivity page = Robolectric.buildActivity(RedStarCreateActivity.class,
                new Intent().putExtra("dyUid", "dy-gone")).setup().get();
        QDCommonCenterDialog notice = Drive.until(() -> (QDCommonCenterDialog) page.getSupportFragmentManager().findFragmentByTag("accountNotAvailableDialog"));
        Drive.until(() -> notice.rightView);
        notice.rightView.performClick();
        assertTrue(page.isFinishing());
    }
}
