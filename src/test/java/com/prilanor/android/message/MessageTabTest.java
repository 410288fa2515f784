package com.prilanor.android.message;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.dialog.CommonDialogFragment;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.module_message.activity.CommonMessageActivity;
import com.prilanor.android.module_message.activity.FenYongMessageActivity;
import com.prilanor.android.module_message.activity.MessageActivity;
import com.prilanor.android.module_message.bean.MessageItemBean;
import com.prilanor.android.module_message.fragment.CommonMessageListFragment;
import com.prilanor.android.module_message.fragment.FenYongFragment;
import com.prilanor.android.module_message.fragment.MessageQcFragment;
import com.prilanor.android.module_message.fragment.MessageQcFragmentV2;
import com.prilanor.android.module_message.fragment.CommonSingleMessageFragment;
import com.prilanor.android.ui.main.MainActivity;

import app.common2.RedDotManager;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import message.R;
import stubserver.StubServer;
import utils.KvStore;

/** The message tab of the tab host: its lists per type, clearing, and the tab's unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
        // counts and sign-in left by earlier tests in this process
        RedDotManager.INSTANCE.resetDots();
        KvStore.remove("login_token");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void signIn() {
        KvStore.putString("login_token", "t1");
        KvStore.putString("login_userId", "u0");
    }

    /** The child's list once it shows the given message. */
    private static List<MessageItemBean> shownWith(MessageQcFragment tab, String id) {
        return until(() -> {
            CommonMessageListFragment child = tab.getCurFragment();
            return child != null && child.getAdapter() != null
                    && child.getAdapter().getData().stream().anyMatch(m -> id.equals(m.getId()))
                    ? child.getAdapter().getData() : null;
        });
    }

    private static MessageQcFragment openMessageTab() {
        Intent intent = new Intent().putExtra(MainActivity.TAB_EXTRA, "消息");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (MessageQcFragment) host.getSupportFragmentManager().findFragmentByTag("消息");
    }

    @Test
    public void messageTabShowsTaskMessagesAndSwitchesToWalletMessages() {
        signIn();
        MessageQcFragment tab = openMessageTab();
        assertNotNull(tab);
        assertEquals("2-1", shownWith(tab, "2-2").get(0).getId());

        tab.getRootView().findViewById(R.id.tvWallet).performClick();
        assertEquals(3, tab.getCurFragment().getMessageType());
        assertEquals("3-1", shownWith(tab, "3-2").get(0).getId());
    }

    @Test
    public void clearingOnTheMessageTabReadsEveryMessageAndTheTabDotGoes() {
        signIn();
        Intent intent = new Intent().putExtra(MainActivity.TAB_EXTRA, "消息");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TextView dot = host.findViewById(R.id.tab_message_dot);
        until(() -> dot.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("14", dot.getText().toString());

        MessageQcFragment tab = (MessageQcFragment) host.getSupportFragmentManager().findFragmentByTag("消息");
        shownWith(tab, "2-1");
        tab.getRootView().findViewById(R.id.tvClearMessage).performClick();
        until(() -> tab.getCurFragment().getAdapter().getData().stream().allMatch(m -> m.getUnreadCount() == 0) ? true : null);
        until(() -> dot.getVisibility() == View.GONE ? true : null);
    }

}
