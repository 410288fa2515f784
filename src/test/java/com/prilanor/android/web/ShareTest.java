package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilanor.android.R;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.homemodule.dialog.PosterShareDialog;
import com.prilanor.android.homemodule.huguan.ui.HuguanHallActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import router.AppRouter;
import stubserver.StubServer;
import utils.KvStore;

/** Sharing as the app sets it up at start (page share, poster sheet), WeChat's login answer, and Douyin's authorization pre-check. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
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
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
    }

    private static String toast(String text) {
        return until(() -> text.equals(ShadowToast.getTextOfLatestToast()) ? text : null);
    }

    @Test
    public void posterSheetSharesToWeChatAndSavesThePoster() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class);
        KvStore.putString("login_token", "t13800001111");
        AppRouter.openUrl(app, "prilanor://huguanhall/index");
        HuguanHallActivity hall = Robolectric.buildActivity(HuguanHallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        hall.findViewById(R.id.ivShare).performClick();

        View sheet = until(() -> {
            for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
                if (f instanceof PosterShareDialog && f.getView() != null) return f.getView();
            }
            return null;
        });
        assertEquals("微信好友", firstText(sheet.findViewById(R.id.llShareWinFriend)));
        sheet.findViewById(R.id.llShareWinFriend).performClick();
        toast("分享成功");
        sheet.findViewById(R.id.llSavePic).performClick();
        toast("海报保存成功");
    }

    private static String firstText(View button) {
        ViewGroup g = (ViewGroup) button;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof TextView) return String.valueOf(((TextView) g.getChildAt(i)).getText());
        }
        return null;
    }

    @Test
    public void weChatLoginCodeSignsTheUserIn() {
        KvStore.remove("login_token");
        Robolectric.buildActivity(LoginActivity.class).setup();
        // WeChat answers the login at the app's entry activity
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code7";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();

        assertTrue(entry.isFinishing());
        toast("登录成功");
        assertEquals("twxcode7", KvStore.getString("login_token", ""));
    }

    @Test
    public void douyinAuthorizationByQrShowsTheCodeImage() {
        server.answer("/api/v1/dyAuth/appPrepare", Map.of("type", "h5", "h5AuthUrl", server.baseUrl() + "cos/dy-auth.png"));
        WebViewActivity page = PayTest.openPage();
        PageCommandsTest.call(page, "{\"type\":\"open_douyin_auth\"}");
        TextView save = until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog == null ? null : (TextView) dialog.findViewById(R.id.tvSave);
        });
        assertEquals("保存图片", String.valueOf(save.getText()));
    }
}
