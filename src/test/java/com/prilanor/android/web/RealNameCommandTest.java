package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;

import com.prilanor.android.R;
import com.prilanor.android.common.dialog.RealAuthenticationDialog;
import com.prilanor.android.common.view.web.WebViewActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** A page asks for real-name authentication: the dialog sends what the user typed and the page hears the outcome. */
@RunWith(RobolectricTestRunner.class)
public class RealNameCommandTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RealAuthenticationDialog ask(WebViewActivity page, AtomicReference<String> answer) {
        new WebJsInterface(page).qingdouH5ToApp("{\"type\":\"real_name_authentication\"}", new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answer.set(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { }
        });
        return until(() -> {
            RealAuthenticationDialog d = (RealAuthenticationDialog) page.getSupportFragmentManager().findFragmentByTag("realAuthenticationDialog");
            return d != null && d.getView() != null ? d : null;
        });
    }

    @Test
    public void certifiedUserIsReportedToThePage() throws Exception {
        AtomicReference<Map<String, String>> sent = new AtomicReference<>();
        server.on("/api/v2/user/certification", (params, body) -> {
            sent.set(params);
            return null;
        });
        WebViewActivity page = PayTest.openPage();
        AtomicReference<String> answer = new AtomicReference<>();
        View form = ask(page, answer).getView();
        ((EditText) form.findViewById(R.id.etRealName)).setText("张三");
        ((EditText) form.findViewById(R.id.etIdCard)).setText("110101199001011234");
        ((EditText) form.findViewById(R.id.etPhone)).setText("13800000000");
        ((EditText) form.findViewById(R.id.etCode)).setText("1234");
        form.findViewById(R.id.tvConfirm).performClick();

        assertEquals(1, new JSONObject(until(answer::get)).getJSONObject("data").getInt("result"));
        assertEquals("张三", sent.get().get("realName"));
        assertEquals("110101199001011234", sent.get().get("idCard"));
    }

    @Test
    public void closingWithoutCertifyingTellsThePageSo() throws Exception {
        WebViewActivity page = PayTest.openPage();
        AtomicReference<String> answer = new AtomicReference<>();
        ask(page, answer).getView().findViewById(R.id.tvCancel).performClick();
        assertEquals(0, new JSONObject(until(answer::get)).getJSONObject("data").getInt("result"));
    }

    @Test
    public void sliderCheckForTheTaskThePageNamesAsksAgainAfterAMiss() {
        WebViewActivity page = PayTest.openPage();
        new WebJsInterface(page).qingdouH5ToApp("{\"type\":\"safety_verification\",\"data\":{\"id\":\"task-7\"}}", new CompletionHandler<String>() {
            @Override public void complete(String retValue) { }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { }
        });
        View board = until(() -> {
            androidx.fragment.app.Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("safety_verification");
            return dialog == null || dialog.getView() == null ? null : dialog.getView().findViewById(R.id.verify_view);
        });
        // let go of the slider far from the gap
        SeekBar slider = (SeekBar) ((ViewGroup) board).getChildAt(0);
        slider.setProgress(0);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        until(() -> "验证未通过，请再试一次".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
