package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.JumpScheduleActivity;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.ui.HuguanHallActivity;
import com.prilanor.android.homemodule.huguan.ui.MyHuguanListActivity;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.fragment.HuFenListFragment;
import com.prilanor.android.homemodule.ui.fragment.TouGaoListFragment;
import com.prilanor.android.homemodule.ui.fragment.YinLiuListFragment;
import com.prilanor.android.homemodule.view.BubbleTabLayout;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.ui.splash.SplashActivity;
import com.prilanor.android.uikit.common.XTabLayout;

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

/** The task hall /task/list, its lists, the huguan room hall /huguanhall/index and my rooms, opened by their links. */
@RunWith(RobolectricTestRunner.class)
public class HallsTest {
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

    private static <A extends Activity> A openLink(String link, Class<A> type) {
        AppRouter.companion.router(RuntimeEnvironment.getApplication(), link);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().resume().get();
    }

    @Test
    public void roomHallShowsPlatformTabsAndTheRoll() {
        HuguanHallActivity hall = openLink("prilanor://huguanhall/index", HuguanHallActivity.class);
        XTabLayout tabs = hall.findViewById(R.id.tabLayout);
        until(() -> tabs.getTabCount() == 3 ? true : null);
        assertEquals("抖音", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals(View.VISIBLE, hall.findViewById(R.id.flipperWrap).getVisibility());
    }

    @Test
    public void taskHallShowsItsListTabs() {
        HomeTasksListActivity hall = openLink("prilanor://task/list?taskIndex=hufen", HomeTasksListActivity.class);
        BubbleTabLayout tabs = hall.findViewById(R.id.tabLayout);
        ViewPager pager = hall.findViewById(R.id.viewPager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 5 ? true : null);
        assertEquals("hufen", tabs.getCurrentTabKey());
        assertEquals("投稿 新", String.valueOf(tabs.getTabView(1).getText()));
        assertEquals("互粉车: A501", until(() -> text(page(hall, HuFenListFragment.class), R.id.tvTaskDesc)));
    }

    @Test
    public void submissionAndWarmUpListsShowTheirRows() {
        HomeTasksListActivity hall = openLink("prilanor://task/list?taskIndex=tougao", HomeTasksListActivity.class);
        assertEquals("已报名8人", until(() -> text(page(hall, TouGaoListFragment.class), R.id.tvCountState)));
        ((ViewPager) hall.findViewById(R.id.viewPager)).setCurrentItem(3);
        assertEquals("直播间暖场", until(() -> text(page(hall, YinLiuListFragment.class), R.id.tvTaskDesc)));
    }

    @Test
    public void submissionRewardSortPutsTheHighestRewardFirst() {
        HomeTasksListActivity hall = openLink("prilanor://task/list?taskIndex=tougao", HomeTasksListActivity.class);
        assertEquals("美食探店投稿", until(() -> text(page(hall, TouGaoListFragment.class), R.id.tvTaskDesc)));
        ViewGroup sorts = (ViewGroup) ((ViewGroup) page(hall, TouGaoListFragment.class).findViewById(R.id.filterBar)).getChildAt(0);
        until(() -> {
            for (int i = 0; i < sorts.getChildCount(); i++) {
                if ("赏金".equals(String.valueOf(((TextView) sorts.getChildAt(i)).getText()))) return sorts.getChildAt(i);
            }
            return null;
        }).performClick();
        until(() -> "旅行vlog投稿".equals(text(page(hall, TouGaoListFragment.class), R.id.tvTaskDesc)) ? true : null);
        assertEquals("50", text(page(hall, TouGaoListFragment.class), R.id.tvMoneyEach));
    }

    @Test
    public void taskHallLinkWhileTheAppIsNotRunningOpensAfterTheSplash() {
        IBaseApp.getInstance().setAppState(0);
        KvStore.putBoolean("is_agree_pri", true);
        Robolectric.buildActivity(JumpScheduleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("prilanor://task/list?taskIndex=tougao"))).create();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        Intent host = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), host.getComponent().getClassName());
        Robolectric.buildActivity(MainActivity.class, host).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeTasksListActivity.class.getName(), next.getComponent().getClassName());
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, next).setup().get();
        BubbleTabLayout tabs = hall.findViewById(R.id.tabLayout);
        until(() -> "tougao".equals(tabs.getCurrentTabKey()) ? true : null);
    }

    @Test
    public void myRoomsShowTheTickedGroup() {
        MyHuguanListActivity mine = openLink("prilanor://huguanhall/joined", MyHuguanListActivity.class);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && rooms(list) == 3 ? true : null);
        CheckBox created = mine.findViewById(R.id.cbCreate);
        assertEquals("我创建的", String.valueOf(created.getText()));
        created.performClick();
        until(() -> rooms(list) == 1 ? true : null);
    }

    private static int rooms(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The view of the hall's list page of [type], once it has one. */
    public static View page(HomeTasksListActivity hall, Class<?> type) {
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    public static String text(View page, int id) {
        TextView view = page == null ? null : page.findViewById(id);
        return view == null ? null : String.valueOf(view.getText());
    }
}
