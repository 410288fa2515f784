package com.prilanor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.prilanor.android.Drive.until;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilanor.android.common.base.BaseActivity2;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import router.AppRouter;
import stubserver.StubServer;

/** The hire-task providers reached by links through the router: next task, taker actions, publisher approval. */
@RunWith(RobolectricTestRunner.class)
public class HireTaskProvidersTest {
    private static StubServer server;
    private BaseActivity2 screen;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void openScreen() {
        screen = Robolectric.buildActivity(BaseActivity2.class).setup().get();
    }

    @Test
    public void hireTaskWithoutATitleStillShowsItsRowInTheHall() {
        server.on("/api/v1/task/hireList/list", (p, b) -> Map.of("isEnd", 1, "taskList", List.of(
                Map.of("id", 702, "itemType", 6, "taskIcon", "牛", "buttonName", "报名", "taskMoneyPer", "5"))));
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "niuren");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        View page = until(() -> TaskFilterTest.page(hall, NiuRenListFragment.class));
        TextView button = until(() -> page.findViewById(R.id.tvActionState));
        assertEquals("报名", String.valueOf(button.getText()));
        assertEquals("", String.valueOf(((TextView) page.findViewById(R.id.tvTaskDesc)).getText()));
    }

    @Test
    public void nextTaskOpensTheLinkWithTheNextTasksId() {
        String link = URLEncoder.encode("prilanor://home/index?from=hire", StandardCharsets.UTF_8);
        AppRouter.navigate("/cattlePeople/niurenNextTaskProvider?taskId=11&nextLink=" + link);
        Intent next = until(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("id"));
        assertEquals("hire", next.getStringExtra("from"));
    }

    @Test
    public void nextTaskAfterTheLastOrWithoutLinkSaysSo() {
        String link = URLEncoder.encode("/home/index", StandardCharsets.UTF_8);
        AppRouter.navigate("/cattlePeople/niurenNextTaskProvider?taskId=13&nextLink=" + link);
        assertEquals("没有同类型的牛人任务啦～", until(ShadowToast::getTextOfLatestToast));

        AppRouter.navigate("/cattlePeople/niurenNextTaskProvider?taskId=11");
        assertEquals("任务链接异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void takerRemindReachesTheServer() {
        String path = "/api/v1/task/hire/op/apply/handle";
        StubServer.Handler handle = server.handler(path);
        Map<String, String> sent = new ConcurrentHashMap<>();
        server.on(path, (params, body) -> {
            sent.putAll(params);
            return handle.handle(params, body);
        });
        try {
            AppRouter.navigate("/cattlePeople/subscriberProvider?status=1&applyId=a7&taskId=11");
            assertEquals("发布者已收到催办，请耐心等待~", until(ShadowToast::getTextOfLatestToast));
            assertEquals("1", stubserver.HomeAnswersView.applyStatus("a7"));
            // the link's own keys alone, not the router's
            assertEquals(Set.of("status", "applyId", "taskId"), sent.keySet());
        } finally {
            server.on(path, handle);
        }
    }

    @Test
    public void publisherApprovalAsksThenTakesAPlace() {
        AppRouter.navigate("/cattlePeople/publisherProvider?status=1&applyId=a8&taskId=11");
        Fragment dialog = until(() -> screen.getSupportFragmentManager().findFragmentByTag("dialog_common_tag"));
        assertNotNull(dialog);
        ((com.prilanor.android.uikit.dialog.QDCommonCenterDialog) dialog).rightView.performClick();
        assertEquals("操作成功", until(ShadowToast::getTextOfLatestToast));
        assertEquals(2, stubserver.HomeAnswersView.progress(11));
    }

    @Test
    public void publisherApprovalWithNoPlaceLeftIsRefused() {
        AppRouter.navigate("/cattlePeople/publisherProvider?status=1&applyId=a9&taskId=12");
        assertEquals("已无名额，无法通过", until(ShadowToast::getTextOfLatestToast));
        assertEquals(null, stubserver.HomeAnswersView.applyStatus("a9"));
    }
}
