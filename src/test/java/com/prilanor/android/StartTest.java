package com.prilanor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.ui.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import utils.KvStore;

/** The start: consent on a first run, the init config, then the main tab host. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunAsksConsentThenAgreeingLeadsToTheTabHost() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("permission");
        assertNotNull(consent);
        assertNull(shadowOf(splash).getNextStartedActivity());

        consent.requireDialog().findViewById(R.id.tvRight).performClick();
        assertTrue(KvStore.getBoolean("is_agree_pri", false));
        Intent relaunch = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, relaunch).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("permission"));
        Intent host = Drive.until(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), host.getComponent().getClassName());
        assertNotNull(CustomApplication.getInstance().getInitBean());
        assertEquals(server.baseUrl() + "app/customer-service", KvStore.getString("mine_server_link", ""));
        // the application has fetched the device id
        assertTrue(KvStore.getString(app.constant.ZXHelper.ZXID_KEY, "").length() > 0);
    }

    @Test
    public void consentsAgreementLinkOpensTheWebPage() {
        KvStore.putBoolean("is_agree_pri", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("permission");
        android.widget.TextView content = consent.requireDialog().findViewById(R.id.tvContent);
        android.text.Spanned text = (android.text.Spanned) content.getText();
        text.getSpans(0, text.length(), android.text.style.URLSpan.class)[0].onClick(content);
        Intent link = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(JumpScheduleActivity.class, link).setup();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "app/user-agreement", page.getStringExtra("url"));
        // the page stays: the process began at the splash, so it is not sent back there
        assertFalse(Robolectric.buildActivity(WebViewActivity.class, page).setup().get().isFinishing());
    }

    @Test
    public void tabHostOpensTheTabItIsAskedFor() {
        Intent intent = new Intent().putExtra(MainActivity.TAB_EXTRA, "我的");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(3, host.getCurrentTab());
    }
}
