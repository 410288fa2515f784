package com.prilanor.android.manuscript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prilanor.android.Drive;
import com.prilanor.android.R;
import com.prilanor.android.homemodule.ui.activity.PublishManuscriptActivity;
import com.prilanor.android.homemodule.ui.model.PublishManuscriptViewModel;
import com.prilanor.android.homemodule.ui.fragment.PublishManuscriptFragment;
import com.prilanor.android.homemodule.view.MoneyCalcBar;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import stubserver.StubServer;

/** Publishing a submission task (/manuscript/publish): its checks, the tier confirmation, and paying its coins by exchange or recharge. */
@RunWith(RobolectricTestRunner.class)
public class PublishManuscriptTest {
    private static StubServer server;
    private PublishManuscriptActivity activity;
    private PublishManuscriptFragment form;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void open() {
        IBaseApp.getInstance().setAppState(1);
        activity = Robolectric.buildActivity(PublishManuscriptActivity.class, new Intent().putExtra("position", 0)).setup().get();
        form = (PublishManuscriptFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        TextView rule = activity.findViewById(R.id.tvRule);
        Drive.until(() -> rule.getText().toString().contains("20%") ? rule : null);
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    /** Taps publish; taps closer than the button's debounce interval (800 ms) are dropped, so time moves on first. */
    private void publish() {
        try {
            Thread.sleep(850);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        text(R.id.tvPublish).performClick();
    }

    private void agree() {
        text(R.id.tvReadAgreement).performClick();
        DialogFragment sheet = Drive.until(() -> (DialogFragment) form.getChildFragmentManager().findFragmentByTag("agreement_dialog"));
        Drive.until(() -> sheet.getView());
        sheet.getView().findViewById(R.id.tvAgree).performClick();
    }

    private void tier(String likes, String price, String works) {
        MoneyCalcBar bar = activity.findViewById(R.id.customMoneyCalcBar);
        ViewGroup row = (ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0);
        ((EditText) row.getChildAt(0)).setText(likes);
        ((EditText) row.getChildAt(1)).setText(price);
        ((EditText) row.getChildAt(2)).setText(works);
    }

    private void fillRequired(String title) {
        ((EditText) activity.findViewById(R.id.etMissionTitle)).setText(title);
        form.onActivityResult(2001, Activity.RESULT_OK, new Intent().putExtra("manuscript_cache_file_key", "cache-7"));
        PublishManuscriptViewModel model = form.getViewModel();
        model.getMDeadlineLiveData().setValue("2030-01-01 10:00:00");
        model.getMPhoneLiveData().setValue("13800000000");
    }

    /** The confirm dialog of the tiers that is up, other than [before]; taps its positive button. */
    private static AlertDialog confirmTiers(AlertDialog before) {
        AlertDialog confirm = Drive.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != before
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return confirm;
    }

    /** The text view showing [text] in a dialog on the page. */
    private TextView shown(String text) {
        return Drive.until(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) {
                    for (int id : new int[]{R.id.title, R.id.content, R.id.ok}) {
                        TextView t = f.getView().findViewById(id);
                        if (t != null && text.contentEquals(t.getText())) return t;
                    }
                }
            }
            return null;
        });
    }

    @Test
    public void publishConfirmsTheTiersThenAsksForCoins() {
        agree();
        tier("100", "20", "100");
        assertEquals("2400.0轻币", text(R.id.tvTotalCost).getText().toString());
        fillRequired("探店视频");
        publish();
        confirmTiers(null);
        // 2000 coins: more than the wallet's coins and what its cash buys
        Fragment pay = Drive.until(() -> form.getChildFragmentManager().findFragmentByTag("show_pay"));
        assertNotNull(pay);
    }

    @Test
    public void publishExchangesCashForTheCoinsLackingThenPublishes() {
        agree();
        tier("100", "20", "5");
        fillRequired("探店视频");
        publish();
        AlertDialog first = confirmTiers(null);
        // 100 coins against the wallet's 50, at 10 coins a yuan
        shown("轻币余额不足，是否用5.00元现金兑换50轻币？");
        shown("兑换").performClick();
        confirmTiers(first);
        shown("发布成功");
        assertNotNull(shown("已使用100轻币发布任务"));
    }

    @Test
    public void publishChecksTheFormFirst() {
        publish();
        // without the agreement, its sheet comes up
        assertNotNull(Drive.until(() -> form.getChildFragmentManager().findFragmentByTag("agreement_dialog")));
        agree();
        publish();
        assertEquals("请将0改为正确数值", text(R.id.tvCalcDetailError).getText().toString());
        tier("100", "5", "2");
        publish();
        assertEquals("每条价格最少为10", text(R.id.tvCalcDetailError).getText().toString());
        tier("100", "10", "2");
        publish();
        assertEquals("前往设置", text(R.id.tvGotoSettingManuscriptFile).getText().toString());
        assertEquals("请输入手机号", text(R.id.tvPhoneDetail).getText().toString());
    }

    @Test
    public void bannedWordsInTheTitleAreMasked() {
        agree();
        tier("100", "20", "5");
        fillRequired("违禁品测评");
        publish();
        EditText title = activity.findViewById(R.id.etMissionTitle);
        Drive.until(() -> title.getText().toString().startsWith("**") ? title : null);
        assertEquals("**品测评", title.getText().toString());
        assertEquals(View.VISIBLE, text(R.id.tvMissionTitleError).getVisibility());
    }
}
