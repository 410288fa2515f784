package com.prilanor.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.prilanor.android.R;
import com.prilanor.android.mine.dialog.PayBottomDialog;
import factory.PayMethodFactory;
import router.AppRouter;
import org.robolectric.RuntimeEnvironment;
import static org.robolectric.Shadows.shadowOf;

import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** The web container: a page's command calls reach the command registered under their name. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    private static WebViewActivity open(String url) {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("url", url).putExtra("isAddSystemParams", "false");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** The web page the router has just started. */
    private static WebViewActivity started() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    private static List<String> call(WebViewActivity page, String json) {
        List<String> answers = new ArrayList<>();
        new WebJsInterface(page).qingdouH5ToApp(json, new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answers.add(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(String value) { answers.add(value); }
        });
        return answers;
    }

    @Test
    public void linkAskingForTheToolbarShowsTheBackArrowThatLeaves() {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.openUrl(RuntimeEnvironment.getApplication(), "https://example.test/icp?isShowToolBar=1");
        WebViewActivity page = started();
        assertEquals(View.VISIBLE, page.findViewById(R.id.toolbar_layout).getVisibility());
        page.findViewById(R.id.action_bar_arrows).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void routeWithAnUnencodedLinkOpensThatLink() {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/web/webviewActivity?url=http://example.test/task?id=7");
        WebViewActivity page = started();
        String loaded = shadowOf(systemWebView(page.getWebView())).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.startsWith("http://example.test/task?id=7&"));
    }

    @Test
    public void payResultReachesThePage() {
        WebViewActivity page = open("https://example.test/page");
        PayMethodFactory.create(new PayBottomDialog(), 1).onPayResult(6001, "支付取消", "alipay", null, false);
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(systemWebView(page.getWebView())).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("pay_result_h5_method") && script.contains("支付取消"));
    }

    /** The platform web view inside an X5 one, whose shadow keeps what the page loaded and ran. */
    public static android.webkit.WebView systemWebView(View view) {
        if (view instanceof android.webkit.WebView) return (android.webkit.WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = systemWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void pageReadsTheClipboardThroughItsCommand() throws Exception {
        WebViewActivity page = open("https://example.test/page");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "copied words"));

        List<String> answers = call(page, "{\"type\":\"get_clipboard_content\"}");

        assertEquals(1, answers.size());
        assertEquals("copied words", new JSONObject(answers.get(0)).getString("content"));
    }

    @Test
    public void closePageCommandFinishesTheScreen() {
        WebViewActivity page = open("https://example.test/page");
        call(page, "{\"type\":\"close_page\",\"data\":{}}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void unknownOrBrokenCallsAreIgnored() {
        WebViewActivity page = open("https://example.test/page");
        assertTrue(call(page, "{\"type\":\"no_such_command\"}").isEmpty());
        assertTrue(call(page, "not json").isEmpty());
        assertTrue(!page.isFinishing());
    }

    @Test
    public void deadProcessGoesBackThroughTheSplash() {
        IBaseApp.getInstance().setAppState(0);
        Intent intent = new Intent().putExtra("url", "https://example.test/page");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertTrue(page.isFinishing());
        assertEquals("com.prilanor.android.ui.splash.SplashActivity",
                org.robolectric.Shadows.shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemParamsAreAddedOnlyWhenAsked() {
        WebViewActivity page = open("https://example.test/page");
        assertEquals("https://example.test/page", page.addSystemParams("https://example.test/page"));
        page.setAddSystemParams(true);
        assertTrue(page.addSystemParams("https://example.test/page").startsWith("https://example.test/page?"));
        assertNull(page.addSystemParams(null));
    }
}
