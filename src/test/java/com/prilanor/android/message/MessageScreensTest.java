package com.prilanor.android.message;

import static org.junit.Assert.assertEquals;
import static com.prilanor.android.Drive.until;


import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.MessageSettingActivity;
import com.prilanor.android.module_message.activity.MonitorMessageActivity;
import com.prilanor.android.module_message.activity.WalletMessageActivity;
import com.prilanor.android.module_message.bean.MessageItem;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import message.R;
import router.AppRouter;
import stubserver.StubServer;
import utils.KvStore;

/** Message settings (ranking the categories) and the read-all message lists of a signed-in user, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @org.junit.Before
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
        KvStore.putString("login_token", "t1");
    }

    /** The store outlives the test: leave no sign-in to the tests after. */
    @org.junit.After
    public void signOut() {
        KvStore.remove("login_token");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static MessageSettingActivity openSettings() {
        MessageSettingActivity activity = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        until(() -> activity.mAdapter.getData().size() == 4 ? true : null);
        return activity;
    }

    @Test
    public void stickingACategoryOnTopAndSavingKeepsTheNewOrder() {
        MessageSettingActivity activity = openSettings();
        assertEquals("系统消息", activity.mAdapter.getData().get(0).getTitle());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // lay the list out tall enough for the third row after each pass of the looper (a window traversal may shrink it)
        until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            return list.findViewHolderForAdapterPosition(2);
        });
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivStickTop).performClick();
        assertEquals("钱包消息", activity.mAdapter.getData().get(0).getTitle());

        activity.findViewById(R.id.tvSave).performClick();
        // the save is sent in the background: reopen the screen until the server's order shows
        MessageItem first = until(() -> {
            MessageSettingActivity again = openSettings();
            MessageItem top = again.mAdapter.getData().get(0);
            return "钱包消息".equals(top.getTitle()) ? top : null;
        });
        assertEquals(5, first.getMessageBizType());
    }

    @Test
    public void stickTopOnTheFirstRowChangesNothing() {
        MessageSettingActivity activity = openSettings();
        String before = activity.mAdapter.getData().get(0).getTitle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        until(() -> list.findViewHolderForAdapterPosition(0));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivStickTop).performClick();
        assertEquals(before, activity.mAdapter.getData().get(0).getTitle());
    }

    @Test
    public void walletReadAllMarksEveryMessageRead() {
        WalletMessageActivity activity = Robolectric.buildActivity(WalletMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<View> rows = until(() -> rows(list, true));
        assertEquals(Arrays.asList("消息 5-1", "消息 5-2"), titles(rows));

        activity.findViewById(R.id.action_bar_right).performClick();
        // the marks go once the server has them read, and stay gone when the list loads again
        until(() -> rows(list, false));
        WalletMessageViewModel vm = activity.getListViewModel();
        vm.onRefresh();
        until(() -> vm.getRefreshing().get() ? null : true);
        assertEquals(Arrays.asList("消息 5-1", "消息 5-2"), titles(until(() -> rows(list, false))));
    }

    /** The list's rows once it shows both messages, each with its unread mark shown or not as asked. */
    private static List<View> rows(RecyclerView list, boolean unread) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        boolean marks = rows.stream().allMatch(r -> (r.findViewById(R.id.v_unread).getVisibility() == View.VISIBLE) == unread);
        return rows.size() == 2 && marks ? rows : null;
    }

    private static List<String> titles(List<View> rows) {
        return rows.stream().map(r -> ((TextView) r.findViewById(R.id.tv_title)).getText().toString()).collect(Collectors.toList());
    }

    @Test
    public void monitorMessagesOpenByRouteAndReadAllReachesTheServer() {
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/message/monitor");
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MonitorMessageActivity activity = Robolectric.buildActivity(MonitorMessageActivity.class, intent).setup().get();
        View readAll = activity.findViewById(R.id.action_bar_right);
        until(() -> readAll.getVisibility() == View.VISIBLE ? true : null);
        List<View> shown = until(() -> rows(activity.findViewById(R.id.recycler_view), true));
        assertEquals(Arrays.asList("消息 6-1", "消息 6-2"), titles(shown));

        readAll.performClick();
        until(() -> readAll.getVisibility() == View.GONE ? true : null);
        until(() -> rows(activity.findViewById(R.id.recycler_view), false));
        // opened again, the server has them read
        MonitorMessageActivity again = Robolectric.buildActivity(MonitorMessageActivity.class).setup().get();
        assertEquals(Arrays.asList("消息 6-1", "消息 6-2"), titles(until(() -> rows(again.findViewById(R.id.recycler_view), false))));
    }
}
