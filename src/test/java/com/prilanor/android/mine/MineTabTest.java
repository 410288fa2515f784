package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static com.prilanor.android.mine.LoginTest.afterClickInterval;
import static com.prilanor.android.mine.WalletTest.text;
import static com.prilanor.android.mine.WalletTest.textWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.common.dialog.InviteDialog;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.IncomeActivity;
import com.prilanor.android.homemodule.ui.activity.TeleprompterActivity;
import com.prilanor.android.mine.ui.fragment.NewMineFragment;
import com.prilanor.android.service.UpdateAppDialog;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import utils.KvStore;

/** The mine tab of the main host: profile and wallet, its income records, its server menu's invite code. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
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
    public void loggedIn() {
        IBaseApp.getInstance().setAppState(1);
        KvStore.putString("login_token", "t1");
    }

    static MainActivity mineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.TAB_EXTRA, "我的");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void mineTabShowsTheProfileAndWallet() {
        MainActivity host = mineTab();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("我的") instanceof NewMineFragment);
        assertEquals("草莓用户...", textWhen(host, R.id.tvName, "草莓用户..."));
        assertEquals("QC1234", text(host, R.id.inviteId));
        assertEquals("达人", text(host, R.id.roleUserFlag));
        assertEquals("300", text(host, R.id.tvScore));
    }

    @Test
    public void aNewerVersionOffersItselfAtStartAndInstallsOnceDownloaded() throws Exception {
        KvStore.remove(app.constant.UpdatePrompt.updateDialogKey);
        com.google.gson.JsonObject latest = new com.google.gson.JsonObject();
        latest.addProperty("show", true);
        latest.addProperty("content", "修复了一些问题");
        latest.addProperty("url", server.baseUrl() + "cos/app.apk");
        byte[] apk = "new version package".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server.file("/cos/app.apk", apk);
        latest.addProperty("fileMD5", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk))));
        com.google.gson.JsonObject upgrade = new com.google.gson.JsonObject();
        upgrade.add("upgrade", latest);
        server.answer("/api/v1/system/upgrade", upgrade);
        try {
            mineTab();
            android.app.Dialog dialog = until(() -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog ? ShadowDialog.getLatestDialog() : null);
            assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
            TextView action = dialog.findViewById(R.id.tvAction);
            assertEquals("立即升级", action.getText().toString());
            // the package downloads, and install hands the checked package to the system installer
            action.performClick();
            until(() -> action.isEnabled() ? true : null);
            afterClickInterval();
            // FileProvider keeps the folders of the first test that asked it; Robolectric gives each test its own
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            action.performClick();
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("application/vnd.android.package-archive", install.getType());
        } finally {
            latest.addProperty("show", false);
        }
    }

    @Test
    public void theTeleprompterOpensOverTheTabOnShowEachTime() {
        MainActivity host = mineTab();
        for (int i = 0; i < 2; i++) {
            host.findViewById(R.id.tab_teleprompter).performClick();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(TeleprompterActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(host.findViewById(R.id.tab_mine).isSelected());
        }
    }

    @Test
    public void scoreOpensItsIncomeRecords() {
        MainActivity host = mineTab();
        textWhen(host, R.id.tvName, "草莓用户...");
        host.findViewById(R.id.llScore).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IncomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("index"));

        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class, next).setup().get();
        assertEquals(0, income.currentTab());
        assertEquals("签到积分", textWhen(income, R.id.tvTitle, "签到积分"));
        assertEquals("+30", text(income, R.id.tvChangeNum));
    }

    @Test
    public void inviteCodeFromTheMenuIsCheckedThenSent() {
        MainActivity host = mineTab();
        RecyclerView menu = host.findViewById(R.id.rvMineSetting);
        until(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 2 ? true : null);
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 1000);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        DialogFragment dialog = until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof InviteDialog && f.getView() != null) return (DialogFragment) f;
            }
            return null;
        });
        dialog.getView().findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入6位轻草邀请码", ShadowToast.getTextOfLatestToast());

        ((EditText) dialog.getView().findViewById(R.id.etCode)).setText("AB12CD");
        afterClickInterval();
        dialog.getView().findViewById(R.id.tvSubmit).performClick();
        until(() -> dialog.isAdded() ? null : true);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }
}
