package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.fragment.NiuRenListFragment;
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

/** The task hall's fans-growth list and its "筛选" pop-up. */
@RunWith(RobolectricTestRunner.class)
public class TaskFilterTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        server.answer("/api/v3/home/taskIndexList", Map.of("taskList", List.of(
                Map.of("tabKey", "zhangfen", "tabName", "订阅"), Map.of("tabKey", "niuren", "tabName", "牛人"))));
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
        ViewPager pager = hall.findViewById(R.id.viewPager);
        TextView row = until(() -> (TextView) pager.findViewById(R.id.tvTaskDesc));
        assertEquals("涨粉任务: 全部", String.valueOf(row.getText()));

        pager.findViewById(R.id.tvFilterMore).performClick();
        Fragment pop = until(() -> hall.getSupportFragmentManager().findFragmentByTag(FilterFansPopView.FRAGMENT_TAG));
        ((EditText) pop.requireView().findViewById(R.id.etFansStart)).setText("100");
        pop.requireView().findViewById(R.id.tvConfirm).performClick();

        until(() -> String.valueOf(rowText(pager)).startsWith("粉丝100起") ? true : null);
        assertEquals(true, pop.isHidden());
    }

    @Test
    public void hireFilterReloadsTheListOfThePickedPlatform() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "niuren");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        ViewPager pager = hall.findViewById(R.id.viewPager);
        android.view.View page = until(() -> {
            for (Fragment f : hall.getSupportFragmentManager().getFragments()) {
                if (f instanceof NiuRenListFragment && f.getView() != null) return f.getView();
            }
            return null;
        });
        until(() -> "牛人任务 平台全部".equals(rowText(page)) ? true : null);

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

    private static String rowText(android.view.View page) {
        TextView row = page.findViewById(R.id.tvTaskDesc);
        return row == null ? null : String.valueOf(row.getText());
    }
}
