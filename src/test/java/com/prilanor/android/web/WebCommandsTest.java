package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.util.Base64;

import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

import static org.robolectric.Shadows.shadowOf;

/** The commands brought in this wave, called by a page the way the container joins them. */
@RunWith(RobolectricTestRunner.class)
public class WebCommandsTest {

    private static WebViewActivity open() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("url", "https://example.test/page").putExtra("isAddSystemParams", "false");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static List<String> call(WebViewActivity page, String json) {
        List<String> answers = new ArrayList<>();
        new WebJsInterface(page).qingdouH5ToApp(json, new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answers.add(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { answers.add(value); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    @Test
    public void systemParamsComeBackAsJson() throws Exception {
        WebViewActivity page = open();
        List<String> answers = call(page, "{\"type\":\"get_system_param\"}");
        assertEquals(1, answers.size());
        assertTrue(new JSONObject(answers.get(0)).length() > 0);
    }

    @Test
    public void floatPermissionCheckFollowsTheOverlaySetting() throws Exception {
        WebViewActivity page = open();
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(0, new JSONObject(call(page, "{\"type\":\"check_float_permission\"}").get(0)).getJSONObject("data").getInt("floatingWindowCheck"));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(1, new JSONObject(call(page, "{\"type\":\"check_float_permission\"}").get(0)).getJSONObject("data").getInt("floatingWindowCheck"));
        assertEquals(1, new JSONObject(call(page, "{\"type\":\"goto_float_permission\"}").get(0)).getJSONObject("data").getInt("floatingWindowCheck"));
    }

    @Test
    public void pushCheckAnswersWhetherNotificationsAreOn() throws Exception {
        WebViewActivity page = open();
        List<String> answers = call(page, "{\"type\":\"check_push\",\"data\":{\"showAlert\":0}}");
        assertEquals(1, new JSONObject(answers.get(answers.size() - 1)).getJSONObject("data").getInt("result"));
    }

    @Test
    public void pushCheckWithTheAlertAnswersOnceWhenNotificationsAreOff() throws Exception {
        WebViewActivity page = open();
        shadowOf((NotificationManager) page.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        List<String> answers = call(page, "{\"type\":\"check_push\",\"data\":{\"showAlert\":1}}");
        assertEquals(1, answers.size());
        assertEquals(2, new JSONObject(answers.get(0)).getJSONObject("data").getInt("result"));
    }

    @Test
    public void pageShareWithoutItsJsonSharesNothingAndThePageStays() {
        WebViewActivity page = open();
        call(page, "{\"type\":\"native_share_ability\",\"data\":{}}");
        assertFalse(page.isFinishing());
    }

    @Test
    public void pageShareGoesToWeChat() {
        WebViewActivity page = open();
        String share = "{\\\"shareConfigs\\\":[{\\\"platformType\\\":\\\"WxChat\\\",\\\"shareData\\\":{\\\"title\\\":\\\"t\\\",\\\"url\\\":\\\"https://example.test/a\\\"}}]}";
        call(page, "{\"type\":\"native_share_ability\",\"data\":{\"shareJsonString\":\"" + share + "\"}}");
        assertEquals("分享成功", until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void unsupportedSharePlatformOnlyTellsTheUser() {
        WebViewActivity page = open();
        String share = "{\\\"shareConfigs\\\":[{\\\"platformType\\\":\\\"WeiBo\\\",\\\"shareData\\\":{\\\"title\\\":\\\"t\\\"}}]}";
        call(page, "{\"type\":\"native_share_ability\",\"data\":{\"shareJsonString\":\"" + share + "\"}}");
        assertEquals("当前不支持 WeiBo 分享渠道", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void base64ImageIsSharedToWeChat() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String image = Base64.encodeToString(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1}, Base64.NO_WRAP);
        call(open(), "{\"type\":\"share_base_64_image\",\"data\":{\"subType\":\"WxChat\",\"imageUrl\":\"data:image/png;base64," + image + "\"}}");
        assertEquals("分享成功", until(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()) ? ShadowToast.getTextOfLatestToast() : null));
    }

    @Test
    public void weChatScanOpensTheScanner() throws Exception {
        ComponentName launcher = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, main);
        WebViewActivity page = open();
        call(page, "{\"type\":\"open_wechat_scan\",\"data\":{\"type\":0}}");
        Intent scan = shadowOf(page).getNextStartedActivity();
        assertEquals(launcher, scan.getComponent());
        assertTrue(scan.getBooleanExtra("LauncherUI.From.Scaner.Shortcut", false));
    }

    @Test
    public void withoutWeChatItsCommandsOnlyTellTheUser() {
        WebViewActivity page = open();
        call(page, "{\"type\":\"open_wechat\"}");
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        call(page, "{\"type\":\"open_miniapp\",\"data\":{\"path\":\"pages/task\"}}");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        call(page, "{\"type\":\"share\",\"data\":{\"title\":\"t\",\"path\":\"pages/task\"}}");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
