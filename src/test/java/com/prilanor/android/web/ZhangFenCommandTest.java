package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilanor.android.R;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.uikit.dialog.QDCommonADDialog;
import com.prilanor.android.uikit.dialog.QDCommonADV2Dialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** The fans-growth alert a page asks for with native_ad_risefans: the dialog it shows and the choice it answers. */
@RunWith(RobolectricTestRunner.class)
public class ZhangFenCommandTest {

    private final List<String> answers = new ArrayList<>();

    private WebViewActivity call(String data) {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("url", "https://example.test/page").putExtra("isAddSystemParams", "false");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        new WebJsInterface(page).qingdouH5ToApp("{\"type\":\"native_ad_risefans\",\"data\":" + data + "}", new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answers.add(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { answers.add(value); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void successResultCountsDownThenTakesANewOrder() throws Exception {
        WebViewActivity page = call("{\"showType\":2,\"stateType\":1,\"title\":\"涨粉成功\",\"content\":\"已完成\"}");
        QDCommonADV2Dialog dialog = (QDCommonADV2Dialog) page.getSupportFragmentManager().findFragmentByTag("taskResult");
        View root = dialog.getRootView();
        TextView content = root.findViewById(R.id.tvContent);
        TextView right = root.findViewById(R.id.tvRight);
        assertEquals("已完成", content.getText().toString());
        assertEquals("请阅读提醒(3)", right.getText().toString());
        assertFalse(right.isEnabled());

        // the countdown waits in real time (the lifecycle-paused dispatcher has no looper delay)
        until(() -> "接新单".equals(right.getText().toString()) ? true : null);
        assertTrue(right.isEnabled());
        right.performClick();
        assertEquals(1, new JSONObject(answers.get(0)).getJSONObject("data").getInt("value"));
    }

    @Test
    public void confirmAnswersTheSwitchAccountChoice() throws Exception {
        WebViewActivity page = call("{\"stateType\":3,\"title\":\"账号异常\",\"content\":\"请更换账号\"}");
        QDCommonADDialog dialog = (QDCommonADDialog) page.getSupportFragmentManager().findFragmentByTag("taskResult");
        TextView left = dialog.getRootView().findViewById(R.id.tvLeft);
        assertEquals("更换账号", left.getText().toString());
        assertTrue(left.isSelected());
        left.performClick();
        JSONObject answer = new JSONObject(answers.get(0));
        assertEquals("native_ad_risefans", answer.getString("type"));
        assertEquals(1, answer.getJSONObject("data").getInt("value"));
    }
}
