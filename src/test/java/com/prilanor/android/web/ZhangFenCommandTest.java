package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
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

import renrotec.CutoutHelper;

import java.util.ArrayList;
import java.util.List;

import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** The ad alerts a page asks for (native_ad_risefans, _call_alert, _cars, _traffic): the dialog each shows and the choice it answers; and the web banner's slot. */
@RunWith(RobolectricTestRunner.class)
public class ZhangFenCommandTest {

    private final List<String> answers = new ArrayList<>();

    private WebViewActivity call(String data) {
        return page("{\"type\":\"native_ad_risefans\",\"data\":" + data + "}");
    }

    private WebViewActivity page(String json) {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("url", "https://example.test/page").putExtra("isAddSystemParams", "false");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        new WebJsInterface(page).qingdouH5ToApp(json, new CompletionHandler<String>() {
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

    /** The alert dialog a command showed under the tag, once its view is up. */
    private static QDCommonADDialog alert(WebViewActivity page, String tag) {
        return until(() -> {
            QDCommonADDialog d = (QDCommonADDialog) page.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getView() != null ? d : null;
        });
    }

    @Test
    public void callAlertShowsThePagesTextAndAnswersTheCancel() throws Exception {
        View root = alert(page("{\"type\":\"native_ad_call_alert\",\"data\":{\"title\":\"提醒\",\"content\":\"确定离开吗\"}}"), "alertDialog").getRootView();
        assertEquals("确定离开吗", ((TextView) root.findViewById(R.id.tvContent)).getText().toString());
        root.findViewById(R.id.tvLeft).performClick();
        assertEquals(2, new JSONObject(answers.get(0)).getJSONObject("data").getInt("clickType"));
    }

    @Test
    public void mutualFansAlertAnswersTheCancelWithThePagesData() throws Exception {
        View root = alert(page("{\"type\":\"native_ad_cars\",\"data\":{\"title\":\"互粉提醒\",\"content\":\"对方已关注你\",\"stateType\":1}}"), "").getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ivClose).getVisibility());
        root.findViewById(R.id.tvLeft).performClick();
        JSONObject answer = new JSONObject(answers.get(0));
        assertEquals("native_ad_cars", answer.getString("type"));
        assertEquals("互粉提醒", answer.getJSONObject("data").getString("title"));
        assertEquals(2, answer.getJSONObject("data").getInt("value"));
    }

    @Test
    public void trafficNoticeTakesANewOrder() throws Exception {
        View root = alert(page("{\"type\":\"native_ad_traffic\",\"data\":{\"title\":\"流量任务\",\"stateType\":2}}"), "commonAd").getRootView();
        TextView left = root.findViewById(R.id.tvLeft);
        assertEquals("接新单", left.getText().toString());
        left.performClick();
        assertEquals(1, new JSONObject(answers.get(0)).getJSONObject("data").getInt("value"));
    }

    @Test
    public void bannerConfigSetsTheWebBannerSlot() {
        WebViewActivity page = page("{\"type\":\"native_ad_ability\",\"data\":{\"subType\":\"2\",\"type\":1,\"id\":\"banner-1\",\"width\":300,\"height\":100,\"marginBottom\":20}}");
        FrameLayout slot = page.getBinding().adContainer;
        int margin = CutoutHelper.dp2px(page, 20);
        until(() -> ((FrameLayout.LayoutParams) slot.getLayoutParams()).bottomMargin == margin ? true : null);
    }
}
