package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.prilanor.android.common.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** A page saves an image to the gallery and hears whether it worked. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        HttpURLConnection put = (HttpURLConnection) new URL(server.baseUrl() + "cos/poster.png").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4});
        }
        assertEquals(200, put.getResponseCode());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the download library's provider, as the app's merged manifest starts it
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
    }

    private static int save(String url) throws Exception {
        WebViewActivity page = PayTest.openPage();
        AtomicReference<String> answer = new AtomicReference<>();
        new WebJsInterface(page).qingdouH5ToApp("{\"type\":\"download_resource_with_result\",\"data\":{\"url\":\"" + url + "\"}}",
                new CompletionHandler<String>() {
                    @Override public void complete(String retValue) { answer.set(retValue); }
                    @Override public void complete() { }
                    @Override public void setProgressData(String value) { }
                });
        return new JSONObject(until(answer::get)).getJSONObject("data").getInt("result");
    }

    @Test
    public void imageIsSavedToTheCameraFolder() throws Exception {
        assertEquals(1, save(server.baseUrl() + "cos/poster.png"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles((dir, name) -> name.startsWith("poster_"));
        assertTrue(saved != null && saved.length > 0);
    }

    @Test
    public void missingImageAnswersFailure() throws Exception {
        assertEquals(-1, save(server.baseUrl() + "cos/none.png"));
    }
}
