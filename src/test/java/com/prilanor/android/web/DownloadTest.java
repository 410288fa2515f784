package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.util.Base64;

import com.prilanor.android.common.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** A page saves an image or file (by url, or sent as base64) and hears whether it worked. */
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

    private static AtomicReference<String> call(String json) {
        AtomicReference<String> answer = new AtomicReference<>();
        new WebJsInterface(PayTest.openPage()).qingdouH5ToApp(json, new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answer.set(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { }
        });
        return answer;
    }

    @Test
    public void imageSavedWithoutAnswerTellsTheUser() {
        call("{\"type\":\"download_resource\",\"data\":{\"url\":\"" + server.baseUrl() + "cos/poster.png\"}}");
        until(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    @Test
    public void fileIsDownloadedAndItsPathAnswered() throws Exception {
        AtomicReference<String> answer = call("{\"type\":\"download_universal_file\",\"data\":{\"url\":\"" + server.baseUrl() + "cos/poster.png\"}}");
        File file = new File(new JSONObject(until(answer::get)).getJSONObject("data").getString("msg"));
        assertEquals(8, file.length());
    }

    @Test
    public void base64ImageIsWrittenToTheCameraFolder() throws Exception {
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 9, 8, 7};
        call("{\"type\":\"decode_base64_file\",\"data\":{\"type\":1,\"imageUrl\":\"data:image/png;base64," + Base64.encodeToString(image, Base64.NO_WRAP) + "\"}}");
        assertEquals("已成功保存到相册", until(ShadowToast::getTextOfLatestToast));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").listFiles();
        assertTrue(Arrays.stream(saved).anyMatch(f -> {
            try {
                return Arrays.equals(image, Files.readAllBytes(f.toPath()));
            } catch (Exception e) {
                return false;
            }
        }));
    }
}
