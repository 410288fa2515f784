package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static com.prilanor.android.mine.LoginTest.open;
import static com.prilanor.android.mine.WalletTest.text;
import static com.prilanor.android.mine.WalletTest.textWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.dialog.NewCommonDialogFragment;
import com.prilanor.android.mine.ui.activity.AboutAppActivity;
import com.prilanor.android.mine.ui.activity.SettingActivity;
import com.prilanor.android.mine.ui.activity.logoff.ConfirmLogoffAccountActivity;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.uikit.dialog.QDCommonEtDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import account.LoginManager;
import stubserver.StubServer;
import utils.KvStore;

/** Settings, about and the logoff confirmation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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

    @Test
    public void settingsShowTheUserAndSaveThePhoneVisibility() {
        SettingActivity page = open("/my/setting", SettingActivity.class);
        assertEquals("QC1234", textWhen(page, R.id.inviteId, "QC1234"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvLogout).getVisibility());
        SwitchCompat showPhone = page.findViewById(R.id.scShowPhone);
        assertFalse(showPhone.isChecked());
        showPhone.setChecked(true);

        SettingActivity again = open("/my/setting", SettingActivity.class);
        until(() -> ((SwitchCompat) again.findViewById(R.id.scShowPhone)).isChecked() ? true : null);
    }

    @Test
    public void logoutLeavesForTheHomeHost() {
        SettingActivity page = open("/my/setting", SettingActivity.class);
        textWhen(page, R.id.inviteId, "QC1234");
        page.findViewById(R.id.tvLogout).performClick();
        Intent home = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(LoginManager.isLoggedIn());
    }

    @Test
    public void aWeChatIdIsCheckedBeforeItIsSaved() {
        SettingActivity page = open("/my/setting", SettingActivity.class);
        textWhen(page, R.id.inviteId, "QC1234");
        page.findViewById(R.id.csInputWeChat).performClick();
        DialogFragment dialog = until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof QDCommonEtDialog && f.getView() != null) return (DialogFragment) f;
            }
            return null;
        });
        ((EditText) dialog.getView().findViewById(R.id.etContent)).setText("1");
        dialog.getView().findViewById(R.id.tvRight).performClick();
        assertEquals("请检查您填写的微信号格式是否正确", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.etContent)).setText("wx_abc123");
        dialog.getView().findViewById(R.id.tvRight).performClick();
        assertEquals("wx_abc123", textWhen(page, R.id.tvWx, "wx_abc123"));
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPage() {
        SettingActivity page = open("/my/setting", SettingActivity.class);
        LoginTest.afterClickInterval();
        page.findViewById(R.id.llPrivacyPolicy).performClick();
        Intent web = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(web.getStringExtra("url").endsWith("app/privacy-agreement"));
    }

    @Test
    public void anUpgradeDownloadsFromTheAboutPage() {
        com.google.gson.JsonObject latest = new com.google.gson.JsonObject();
        latest.addProperty("show", true);
        latest.addProperty("url", server.baseUrl() + "cos/app.apk");
        com.google.gson.JsonObject upgrade = new com.google.gson.JsonObject();
        upgrade.add("upgrade", latest);
        server.answer("/api/v1/system/upgrade", upgrade);
        try {
            AboutAppActivity page = open("/aboutPrilanor/index", AboutAppActivity.class);
            textWhen(page, R.id.tvUpVersion, "立即升级为最新版");
            page.findViewById(R.id.tvUpVersion).performClick();
            LoginTest.afterClickInterval();
            page.findViewById(R.id.tvUpVersion).performClick();
            assertEquals("后台下载中请稍等...", ShadowToast.getTextOfLatestToast());
        } finally {
            latest.addProperty("show", false);
        }
    }

    @Test
    public void aboutSaysTheVersionIsTheLatest() {
        AboutAppActivity page = open("/aboutPrilanor/index", AboutAppActivity.class);
        assertEquals("当前已是最新版", textWhen(page, R.id.tvUpVersion, "当前已是最新版"));
        assertFalse(page.findViewById(R.id.tvUpVersion).isEnabled());
    }

    @Test
    public void confirmedLogoffLogsOutAndGoesHome() {
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("logoff_warning", "余额将清零");
        router.AppRouter.navigate(RuntimeEnvironment.getApplication(), "/logoff/ConfirmLogoffAccount", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ConfirmLogoffAccountActivity page = org.robolectric.Robolectric.buildActivity(ConfirmLogoffAccountActivity.class, intent).setup().get();
        assertEquals("申请注销", ((android.widget.TextView) page.findViewById(R.id.tvConfirm)).getText().toString());
        page.findViewById(R.id.tvConfirm).performClick();
        DialogFragment confirm = until(() -> {
            DialogFragment d = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(NewCommonDialogFragment.class.getSimpleName());
            return d != null && d.getView() != null ? d : null;
        });
        assertEquals("余额将清零", ((android.widget.TextView) confirm.getView().findViewById(R.id.content)).getText().toString());
        confirm.getView().findViewById(R.id.ok).performClick();
        Intent home = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("首页", home.getStringExtra(MainActivity.TAB_EXTRA));
        assertFalse(LoginManager.isLoggedIn());
    }
}
