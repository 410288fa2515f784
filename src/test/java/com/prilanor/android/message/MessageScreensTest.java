package com.prilanor.android.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.prilanor.android.Drive.until;


import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.MessageSettingActivity;
import com.prilanor.android.module_message.activity.MonitorMessageActivity;
import com.prilanor.android.module_message.activity.WalletMessageActivity;
import com.prilanor.android.module_message.bean.MessageItem;
import com.prilanor.android.module_message.viewmodel.MonitorMessageViewModel;
import com.prilanor.android.module_message.viewmodel.WalletMessageViewModel;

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

/** Message settings (ranking the categories) and the read-all message lists, against the stand-in server. */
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
        WalletMessageViewModel vm = activity.getListViewModel();
        until(() -> Boolean.TRUE.equals(vm.getReadAllVisible().getValue()) ? true : null);
        assertEquals(2, vm.getMessageList().getValue().size());

        vm.readAll();
        until(() -> Boolean.FALSE.equals(vm.getReadAllVisible().getValue()) ? true : null);
        vm.onRefresh();
        until(() -> vm.getRefreshing().get() ? null : true);
        assertFalse(vm.getReadAllVisible().getValue());
        assertTrue(vm.getMessageList().getValue().stream().allMatch(m -> m.getUnreadCount() == 0));
    }

    @Test
    public void monitorMessagesOpenByRouteAndReadAllReachesTheServer() {
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/message/monitor");
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MonitorMessageActivity activity = Robolectric.buildActivity(MonitorMessageActivity.class, intent).setup().get();
        MonitorMessageViewModel vm = activity.getListViewModel();
        View readAll = activity.findViewById(R.id.action_bar_right);
        until(() -> readAll.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("6-1", vm.getMessageList().getValue().get(0).getId());

        readAll.performClick();
        until(() -> readAll.getVisibility() == View.GONE ? true : null);
        // opened again, the server has them read
        MonitorMessageViewModel again = Robolectric.buildActivity(MonitorMessageActivity.class).setup().get().getListViewModel();
        until(() -> again.getMessageList().getValue().size() == 2 ? true : null);
        assertTrue(again.getMessageList().getValue().stream().allMatch(m -> m.getUnreadCount() == 0));
    }
}
