package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.account.login.LoginActivity;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.douyinapi.DouYinEntryActivity;
import com.prilanor.android.home.HallsTest;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity;
import com.prilanor.android.homemodule.ui.fragment.HuFenListFragment;
import com.prilanor.android.ibase.IBaseApp;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import router.AppRouter;
import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** Page commands that leave the page, open other screens or apps, refresh, and pick and upload photos. */
@RunWith(RobolectricTestRunner.class)
public class PageCommandsTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The page's call; a bare complete() is kept as "done". */
    static List<String> call(WebViewActivity page, String json) {
        List<String> answers = new ArrayList<>();
        new WebJsInterface(page).qingdouH5ToApp(json, new CompletionHandler<String>() {
            @Override public void complete(String retValue) { answers.add(retValue); }
            @Override public void complete() { answers.add("done"); }
            @Override public void setProgressData(String value) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return answers;
    }

    private static Intent started() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void goBackWithNoHistoryLeavesThePage() {
        WebViewActivity page = PayTest.openPage();
        call(page, "{\"type\":\"web_go_back\"}");
        assertTrue(page.isFinishing());
    }

    @Test
    public void closeToLoginOpensTheLoginScreen() {
        WebViewActivity page = PayTest.openPage();
        call(page, "{\"type\":\"close_to_login\"}");
        assertTrue(page.isFinishing());
        assertEquals(LoginActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void nativePageOpensItsRouteAndTheMonitorPageReloadsOnReturn() {
        WebViewActivity page = PayTest.openPage();
        call(page, "{\"type\":\"navigate_native_page\",\"data\":{\"targetPath\":\"/videoRemind/index\"}}");
        assertEquals(VideoMonitorActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(page.isBackRefresh());
    }

    @Test
    public void webPageOpensTheLinkInANewContainer() {
        WebViewActivity page = PayTest.openPage();
        call(page, "{\"type\":\"navigate_web_page\",\"data\":{\"targetPath\":\"https://example.test/next\"}}");
        Intent next = started();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.test/next", next.getStringExtra("url"));
    }

    @Test
    public void douyinProfileOpensWithTheBackFloatAndThePageHears() throws Exception {
        WebViewActivity page = PayTest.openPage();
        ShadowSettings.setCanDrawOverlays(true);
        List<String> answers = call(page, "{\"type\":\"open_douyin\",\"data\":{\"type\":3,\"id\":\"u1\",\"subType\":\"hufen\"}}");
        assertEquals("snssdk1128://user/profile/u1", started().getDataString());
        assertEquals(10000, new JSONObject(answers.get(0)).getJSONObject("data").getInt("code"));
    }

    @Test
    public void douyinAuthorizationTellsThePageItSucceeded() throws Exception {
        WebViewActivity page = PayTest.openPage();
        Authorization.Response authorized = new Authorization.Response();
        authorized.authCode = "code-1";
        DouYinOpenApiFactory.setNextAuthorizationResponse(authorized);
        List<String> answers = call(page, "{\"type\":\"open_douyin_auth\"}");
        // Douyin answers at the app's entry activity
        Robolectric.buildActivity(DouYinEntryActivity.class, until(PageCommandsTest::started)).create();
        JSONObject answer = new JSONObject(until(() -> answers.isEmpty() ? null : answers.get(0)));
        assertEquals("open_douyin_auth", answer.getString("type"));
        assertEquals(1, answer.getJSONObject("data").getInt("result"));
    }

    @Test
    public void externalLinkOpensAndAnswersZero() throws Exception {
        WebViewActivity page = PayTest.openPage();
        List<String> answers = call(page, "{\"type\":\"jump_external_links\",\"data\":{\"targetPath\":\"otherapp://task/1\"}}");
        Intent opened = started();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("otherapp://task/1", opened.getDataString());
        assertEquals("0", new JSONObject(answers.get(0)).getString("result"));
    }

    @Test
    public void couponDoneRefreshIsPosted() {
        WebViewActivity page = PayTest.openPage();
        AtomicReference<Boolean> refreshed = new AtomicReference<>();
        LiveEventBus.get("coupon_done", Boolean.class).observe(page, refreshed::set);
        call(page, "{\"type\":\"refresh_api\",\"data\":{\"subType\":\"coupon_done\"}}");
        assertEquals(Boolean.TRUE, refreshed.get());
    }

    @Test
    public void mutualFansRefreshReloadsTheTaskHallList() {
        IBaseApp.getInstance().setAppState(1);
        AppRouter.openUrl(RuntimeEnvironment.getApplication(), "prilanor://task/list?taskIndex=hufen");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, started()).setup().get();
        assertEquals("互粉车: A501", until(() -> HallsTest.text(HallsTest.page(hall, HuFenListFragment.class), R.id.tvTaskDesc)));

        server.answer("/api/v1/mutualFans/list", Map.of("isEnd", 1, "taskList", List.of(Map.of("id", 502, "itemType", 1,
                "taskIcon", "车", "taskTitle", "互粉车", "taskNo", "A502", "taskRemain", 3, "inTask", 0))));
        call(PayTest.openPage(), "{\"type\":\"refresh_api\",\"data\":{\"subType\":\"home_fans\"}}");
        until(() -> "互粉车: A502".equals(HallsTest.text(HallsTest.page(hall, HuFenListFragment.class), R.id.tvTaskDesc)) ? true : null);
    }

    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Answers the album the page's pick opened with the given photo. */
    private static void pickFromAlbum(WebViewActivity page, File file) {
        ShadowActivity.IntentForResult pick = until(() -> shadowOf(page).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void pickedPhotoIsUploadedToStorageAndItsUrlAnswered() throws Exception {
        WebViewActivity page = PayTest.openPage();
        File file = photo();
        List<String> answers = call(page, "{\"type\":\"native_photo_picker_upload\",\"data\":{\"type\":1}}");
        pickFromAlbum(page, file);
        String url = new JSONObject(until(() -> answers.isEmpty() ? null : answers.get(0))).getString("url");
        assertTrue(url.startsWith(server.baseUrl() + "cos/"));
        assertEquals(file.length(), new URL(url).openStream().readAllBytes().length);
    }

    @Test
    public void pickedPhotoIsUploadedForTheAiImage() throws Exception {
        AtomicReference<String> sent = new AtomicReference<>();
        server.on("/api/v1/tinker/fusion/faceimage/upload", (params, body) -> {
            sent.set(body);
            return null;
        });
        WebViewActivity page = PayTest.openPage();
        List<String> answers = call(page, "{\"type\":\"native_photo_picker_ability\",\"data\":{\"type\":1}}");
        pickFromAlbum(page, photo());
        assertEquals("done", until(() -> answers.isEmpty() ? null : answers.get(0)));
        assertTrue(sent.get().contains("name=\"pic\"; filename=\"face.png\""));
    }
}
