package com.prilanor.android.home;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.homemodule.ui.fragment.ZhangFenListFragment;
import com.prilanor.android.homemodule.ui.popup.FilterFansPopView;
import com.prilanor.android.homemodule.view.FilterContainerView;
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

/** The fans filter's field areas, measured after layout: with "no rule" ticked, a tap on a field unticks it. */
@RunWith(RobolectricTestRunner.class)
public class FilterTouchAreasTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        server.answer("/api/v3/home/taskIndexList", Map.of("taskList", List.of(
                Map.of("tabKey", "zhangfen", "tabName", "订阅"))));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tapOnAFieldWhileNoRuleIsTickedUnticksIt() throws InterruptedException {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("taskIndex", "zhangfen");
        HomeTasksListActivity hall = Robolectric.buildActivity(HomeTasksListActivity.class, intent).setup().get();
        until(() -> TaskFilterTest.page(hall, ZhangFenListFragment.class)).findViewById(R.id.tvFilterMore).performClick();
        Fragment pop = until(() -> hall.getSupportFragmentManager().findFragmentByTag(FilterFansPopView.FRAGMENT_TAG));
        FilterContainerView fields = pop.requireView().findViewById(R.id.clContainer);
        until(() -> fields.getRectList().size() == 5 ? true : null);

        View noRule = pop.requireView().findViewById(R.id.flNoRule);
        noRule.performClick();
        assertTrue(noRule.isSelected());
        assertFalse(pop.requireView().findViewById(R.id.etFansStart).isEnabled());

        Thread.sleep(900); // past the tick's 800 ms click guard
        RectF fansStart = fields.getRectList().get(0);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fansStart.centerX(), fansStart.centerY(), 0);
        fields.dispatchTouchEvent(down);

        until(() -> noRule.isSelected() ? null : true);
        assertTrue(pop.requireView().findViewById(R.id.etFansStart).isEnabled());
    }
}
