package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.prilanor.android.common.service.DiversionDownService;
import com.prilanor.android.common.view.web.WebViewActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common2.DiversionDownloadUtils;
import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** "More tasks": the partner app opens when it is installed, else its APK is downloaded, checked and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class DiversionTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void moreTask(WebViewActivity page) {
        DiversionDownloadUtils.INSTANCE.resetStatus();
        new WebJsInterface(page).qingdouH5ToApp("{\"type\":\"more_task\",\"data\":{\"diversionLink\":\"https://example.test/task\"}}",
                new CompletionHandler<String>() {
                    @Override public void complete(String retValue) { }
                    @Override public void complete() { }
                    @Override public void setProgressData(String value) { }
                });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void installedPartnerAppOpensOnTheTaskLink() {
        WebViewActivity page = PayTest.openPage();
        moreTask(page);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals("sampleapp://https://example.test/task", opened.getDataString());
        assertEquals("https://example.test/task", opened.getStringExtra("url"));
    }

    @Test
    public void missingPartnerAppIsDownloadedCheckedAndInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebViewActivity page = PayTest.openPage();
        shadowOf(app).checkActivities(true);
        moreTask(page);

        Intent start = until(() -> shadowOf(app).getNextStartedService());
        assertEquals(DiversionDownService.class.getName(), start.getComponent().getClassName());
        assertEquals(server.baseUrl() + "cos/partner-app.apk", start.getAction());

        shadowOf(app).checkActivities(false);
        Robolectric.buildService(DiversionDownService.class, start).create().startCommand(0, 1);
        Intent install = until(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction()) ? next : null;
        });
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
