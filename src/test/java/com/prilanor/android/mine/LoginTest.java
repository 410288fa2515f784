package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static com.prilanor.android.Drive.until;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prilanor.android.R;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.account.login.LoginPhoneNumActivity;
import com.prilanor.android.common.dialog.InviteDialog;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import android.app.Activity;
import android.content.Intent;

import com.prilanor.android.ibase.IBaseApp;

import org.robolectric.RuntimeEnvironment;

import router.AppRouter;
import stubserver.StubServer;
import utils.KvStore;

/** Phone login with its agreement tick and field rules; the real-name page. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the screen of [route] as the app does, and starts it. */
    static <A extends Activity> A open(String route, Class<A> type) {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.navigate(RuntimeEnvironment.getApplication(), route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lets the guard against quick repeated taps pass the next tap. */
    static void afterClickInterval() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1));
        try {
            Thread.sleep(900);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void phoneLoginWithTickedAgreementStoresTheUsersToken() {
        KvStore.remove("login_token");
        LoginPhoneNumActivity page = open("/login/loginPhoneNum", LoginPhoneNumActivity.class);
        page.findViewById(R.id.ivSelectIcon).performClick();
        ((EditText) page.findViewById(R.id.etLoginPhone)).setText("13800001111");
        ((EditText) page.findViewById(R.id.etVerifyCode)).setText("2468");
        afterClickInterval();
        page.findViewById(R.id.tvLogin).performClick();
        String token = until(() -> {
            String t = KvStore.getString("login_token", "");
            return t == null || t.isEmpty() ? null : t;
        });
        assertEquals("t13800001111", token);
        assertEquals("u13800001111", KvStore.getString("login_userId", ""));
    }

    @Test
    public void aVisitorSignsInFromTheMineTabAndSeesThemselvesAndTheInvite() {
        IBaseApp.getInstance().setAppState(1);
        KvStore.remove("login_token");
        MainActivity host = MineTabTest.mineTab();
        assertEquals(View.VISIBLE, host.findViewById(R.id.unLoginCl).getVisibility());
        assertEquals(View.GONE, host.findViewById(R.id.LoginCl).getVisibility());
        host.findViewById(R.id.tvUnLogin).performClick();
        Intent toLogin = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup();
        assertEquals("手机号登录", ((TextView) login.get().findViewById(R.id.tvPhoneLogin)).getText().toString());
        login.get().findViewById(R.id.tvPhoneLogin).performClick();
        // one-tap login is not to be had here, so the SMS code page opens
        Intent toPhone = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        LoginPhoneNumActivity page = Robolectric.buildActivity(LoginPhoneNumActivity.class, toPhone).setup().get();
        page.findViewById(R.id.ivSelectIcon).performClick();
        ((EditText) page.findViewById(R.id.etLoginPhone)).setText("13912345678");
        ((EditText) page.findViewById(R.id.etVerifyCode)).setText("1357");
        page.findViewById(R.id.tvLogin).performClick();

        assertEquals("用户56...", WalletTest.textWhen(host, R.id.tvName, "用户56..."));
        assertEquals(View.VISIBLE, host.findViewById(R.id.LoginCl).getVisibility());
        // a first sign-in brings the invite popup up on the host
        until(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (f instanceof InviteDialog && f.getView() != null) return true;
            }
            return null;
        });
        login.destroy();
    }

    @Test
    public void loginChecksTheAgreementThenThePhone() {
        LoginPhoneNumActivity page = open("/login/loginPhoneNum", LoginPhoneNumActivity.class);
        page.findViewById(R.id.tvLogin).performClick();
        assertEquals("请先阅读并勾选页面协议", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.ivSelectIcon).performClick();
        afterClickInterval();
        page.findViewById(R.id.tvLogin).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.etLoginPhone)).setText("1380000");
        page.findViewById(R.id.getVerifyCode).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }
}
