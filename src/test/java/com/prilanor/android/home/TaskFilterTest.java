package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.fragment.HuFenTaskListFragment;
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment;
import com.prilanor.android.homemodule.ui.fragment.ZhangFenListFragment;
import com.prilanor.android.homemodule.ui.popup.FilterFansPopView;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** The task hall's fans-growth and hire lists with their "筛选" pop-up, and the mutual-fans media tasks. */
@RunWith(RobolectricTestRunner.class)
public class TaskFilterTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // a user with manual fans: the hufen tab lists media tasks
        server.answer("/api/v3/home/taskIndexList", Map.of("taskList", List.of(
                Map.of("tabKey", "zhangfen", "tabName", "订阅"), Map.of("tabKey", "niuren", "tabName", "牛人"),
                Map.of("tabKey", "hufen", "tabName", "互粉")), "mutualFans", Map.of("qcaoManualFansValid", 1)));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fansFilterReloadsTheListWithTheMinimumFans() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "zhangfen");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        android.view.View page = until(() -> page(hall, ZhangFenListFragment.class));
        assertEquals("涨粉任务: 全部", until(() -> rowText(page)));
        // the one page there is was read once: the list ends instead of asking again
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.mainList)).getAdapter();
        until(() -> rows.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End ? true : null);

        page.findViewById(R.id.tvFilterMore).performClick();
        Fragment pop = until(() -> hall.getSupportFragmentManager().findFragmentByTag(FilterFansPopView.FRAGMENT_TAG));
        ((EditText) pop.requireView().findViewById(R.id.etFansStart)).setText("100");
        pop.requireView().findViewById(R.id.tvConfirm).performClick();

        until(() -> String.valueOf(rowText(page)).startsWith("粉丝100起") ? true : null);
        assertEquals(true, pop.isHidden());
    }

    @Test
    public void hireFilterReloadsTheListOfThePickedPlatform() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "niuren");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        android.view.View page = until(() -> page(hall, NiuRenListFragment.class));
        until(() -> "牛人任务 平台全部".equals(rowText(page)) ? true : null);
        assertEquals("报名通过1人", String.valueOf(((TextView) page.findViewById(R.id.tvCountState)).getText()));

        page.findViewById(R.id.tvFilterMore).performClick();
        Fragment pop = until(() -> hall.getSupportFragmentManager().findFragmentByTag(FilterFansPopView.FRAGMENT_TAG));
        android.view.ViewGroup platforms = until(() -> {
            android.view.ViewGroup panel = pop.requireView().findViewById(R.id.platformPanel);
            return panel.getChildCount() == 2 ? panel : null;
        });
        platforms.getChildAt(1).performClick();
        pop.requireView().findViewById(R.id.tvConfirm).performClick();

        until(() -> "牛人任务 平台2".equals(rowText(page)) ? true : null);
        assertEquals(true, pop.isHidden());
    }

    @Test
    public void mediaTasksShowThoseOfThePickedPlatform() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "hufen");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        android.view.View page = until(() -> page(hall, HuFenTaskListFragment.class));
        until(() -> "抖音互粉: M1".equals(rowText(page)) ? true : null);
        android.view.ViewGroup platforms = page.findViewById(R.id.platformTabs);
        platforms.getChildAt(1).performClick();
        until(() -> "快手互粉: M2".equals(rowText(page)) ? true : null);
    }

    /** The view of the hall's list page of [type], once it has one. */
    static android.view.View page(HomeTasksListActivity hall, Class<?> type) {
        for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
        }
        return null;
    }

    private static String rowText(android.view.View page) {
        TextView row = page.findViewById(R.id.tvTaskDesc);
        return row == null ? null : String.valueOf(row.getText());
    }
}
