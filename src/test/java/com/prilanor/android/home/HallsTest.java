package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.huguan.ui.HuguanHallActivity;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.view.BubbleTabLayout;
import com.prilanor.android.ibase.IBaseApp;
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

/** The task hall /task/list and the huguan room hall /huguanhall/index, opened by their links. */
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
        until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2 ? true : null);
        assertEquals("hufen", tabs.getCurrentTabKey());
        TextView row = until(() -> (TextView) pager.findViewById(R.id.tvTaskDesc));
        assertEquals("互粉车: A501", String.valueOf(row.getText()));
    }
}
