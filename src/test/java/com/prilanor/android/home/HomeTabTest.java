package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.common.view.web.CommonWebViewFragment;
import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.classmall.ui.activity.ClassDetailActivity;
import com.prilanor.android.homemodule.ui.activity.PublishTaskActivity;
import com.prilanor.android.homemodule.view.HomeBlock;
import com.prilanor.android.homemodule.view.HomeTopTabLayout;
import com.prilanor.android.homemodule.view.HomeTopView;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.web.WebViewTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.AppRouter;
import stubserver.StubServer;
import utils.KvStore;
import wendu.dsbridge.DWebView;

/** The home tab (server-driven top tabs, head, blocks, menus, campaign coupon) and the publish chooser. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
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
        KvStore.remove("login_token");
    }

    /** Opens the screen of [route] as the app does, and starts it. */
    static <A extends Activity> A open(String route, Class<A> type) {
        AppRouter.navigate(RuntimeEnvironment.getApplication(), route);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    @Test
    public void homeTabShowsTheServersTopTabsHeadAndBlocks() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTopTabLayout tabs = host.findViewById(R.id.xTopTabLayout);
        until(() -> tabs.getChildCount() == 2 ? true : null);
        assertEquals("推荐", tabs.getTabView(0).getText().toString());
        assertEquals("任务", tabs.getTabView(1).getText().toString());
        HomeTopView head = host.findViewById(R.id.homeTopView);
        assertEquals("小甲", until(() -> head.getNameView().getText().length() > 0 ? head.getNameView().getText().toString() : null));
        HomeBlock block = until(() -> {
            HomeBlock b = host.findViewById(R.id.homeBlockView);
            return b != null && b.getBanner().getAdapter() != null && b.getBanner().getAdapter().getCount() > 0 ? b : null;
        });
        assertEquals(2, block.getBanner().getAdapter().getCount());
        // the menu and task-type grids
        RecyclerView menus = host.findViewById(R.id.menuList);
        RecyclerView.ViewHolder menu = until(() -> laidOut(menus).findViewHolderForAdapterPosition(0));
        assertEquals("互关大厅", ((TextView) menu.itemView.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(2, ((RecyclerView) host.findViewById(R.id.actList)).getAdapter().getItemCount());
        // on the 任务 tab the name stays light on the dark head
        tabs.getTabView(1).performClick();
        assertEquals(0xFF, Color.red(head.getNameView().getCurrentTextColor()));
        // the message count opens the host's message tab
        head.getMessageView().performClick();
        Intent messages = shadowOf(host).getNextStartedActivity();
        assertEquals(2, Robolectric.buildActivity(MainActivity.class, messages).setup().get().getCurrentTab());
    }

    /** The web page of the home tab's 任务 tab, shown. */
    private static android.webkit.WebView taskTabPage() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeTopTabLayout tabs = host.findViewById(R.id.xTopTabLayout);
        until(() -> tabs.getChildCount() == 2 ? true : null);
        tabs.getTabView(1).performClick();
        return until(() -> {
            for (Fragment tab : host.getSupportFragmentManager().findFragmentByTag("首页").getChildFragmentManager().getFragments()) {
                if (tab instanceof CommonWebViewFragment && tab.getView() != null) return WebViewTest.systemWebView(tab.getView());
            }
            return null;
        });
    }

    @Test
    public void taskTabPageIsAnsweredThroughTheBridge() {
        android.webkit.WebView page = taskTabPage();
        // the page's call as DSBridge sends it, answered through its callback
        ((DWebView.Bridge) shadowOf(page).getJavascriptInterface("_dsbridge"))
                .call("qingdouH5ToApp", "{\"data\":\"{\\\"type\\\":\\\"get_system_param\\\"}\",\"_dscbstub\":\"cb1\"}");
        String script = until(() -> {
            String last = shadowOf(page).getLastEvaluatedJavascript();
            return last != null && last.contains("cb1") ? last : null;
        });
        assertTrue(script, script.contains("newqingcao"));
    }

    @Test
    public void taskTabPageOpensAVideoAlertThroughTheBridge() {
        android.webkit.WebView page = taskTabPage();
        ((DWebView.Bridge) shadowOf(page).getJavascriptInterface("_dsbridge")).call("qingdouH5ToApp",
                "{\"data\":\"{\\\"type\\\":\\\"navigate_native_page\\\",\\\"data\\\":{\\\"targetPath\\\":\\\"/videoRemind/index?awemeId=v7\\\"}}\",\"_dscbstub\":\"cb2\"}");
        Intent next = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(com.prilanor.android.homemodule.ui.activity.VideoMonitorActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeCourseOpensItsCoursePage() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView courses = until(() -> host.findViewById(R.id.classList));
        RecyclerView.ViewHolder row = until(() -> laidOut(courses).findViewHolderForAdapterPosition(1));
        String name = ((TextView) row.itemView.findViewById(R.id.tvTitle)).getText().toString();
        row.itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        ClassDetailActivity course = Robolectric.buildActivity(ClassDetailActivity.class, next).setup().get();
        TextView title = course.findViewById(R.id.tvTitle);
        assertEquals(name, until(() -> title.getText().length() > 0 ? title.getText().toString() : null));
    }

    @Test
    public void runningCampaignShowsItsCouponDialog() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        DialogFragment coupon = until(() -> {
            for (Fragment page : host.getSupportFragmentManager().findFragmentByTag("首页").getChildFragmentManager().getFragments()) {
                DialogFragment d = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("campaign_free");
                if (d != null && d.getDialog() != null && d.getDialog().isShowing()) return d;
            }
            return null;
        });
        TextView countdown = coupon.getDialog().findViewById(R.id.tv_count);
        assertTrue(until(() -> countdown.getText().length() > 0 ? countdown.getText().toString() : null).matches("\\d\\d:\\d\\d:\\d\\d"));
        assertEquals(View.VISIBLE, host.findViewById(R.id.floatAd).getVisibility());
    }

    @Test
    public void publishChooserListsTheTaskTypesAndAsksLoginFirst() {
        PublishTaskActivity page = open("/publish/task", PublishTaskActivity.class);
        RecyclerView list = page.findViewById(R.id.task_recycler);
        until(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        RecyclerView.ViewHolder row = until(() -> laidOut(list).findViewHolderForAdapterPosition(0));
        assertEquals("互粉任务", ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        row.itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.prilanor.android.account.login.LoginActivity", next.getComponent().getClassName());
    }
}
