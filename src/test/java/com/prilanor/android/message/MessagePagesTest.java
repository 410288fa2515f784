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

/** The one-type and commission message pages and the message page with its guide. */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {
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

    private static List<MessageItemBean> shownList(CommonMessageListFragment child, int size) {
        return until(() -> child.getAdapter() != null && child.getAdapter().getData().size() == size
                ? child.getAdapter().getData() : null);
    }

    @Test
    public void oneTypePageListsThatTypeAndClearsItsUnread() {
        signIn();
        Intent intent = new Intent().putExtra("message_type_key", "5").putExtra("message_title", "钱包消息");
        CommonMessageActivity activity = Robolectric.buildActivity(CommonMessageActivity.class, intent).setup().get();
        CommonSingleMessageFragment page = (CommonSingleMessageFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        assertEquals("钱包消息", ((TextView) page.getRootView().findViewById(R.id.tvTitle)).getText().toString());
        CommonMessageListFragment list = page.getCommonMessageListFragment();
        assertEquals(1, shownList(list, 2).get(0).getUnreadCount());

        page.getRootView().findViewById(R.id.tvClearMessage).performClick();
        until(() -> list.getAdapter().getData().stream().allMatch(m -> m.getUnreadCount() == 0) ? true : null);
    }

    @Test
    public void oneTypePageSendsAVisitorToSignIn() {
        Intent intent = new Intent().putExtra("message_type_key", "5");
        CommonMessageActivity activity = Robolectric.buildActivity(CommonMessageActivity.class, intent).setup().get();
        Intent next = until(() -> shadowOf(activity).getNextStartedActivity());
        assertTrue(next.getComponent().getClassName().endsWith("LoginActivity"));
    }

    @Test
    public void commissionMessagesDeleteOne() {
        FenYongMessageActivity activity = Robolectric.buildActivity(FenYongMessageActivity.class).setup().get();
        FenYongFragment page = (FenYongFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        List<MessageItemBean> shown = until(() -> page.getAdapter().getData().size() == 2 ? page.getAdapter().getData() : null);
        MessageItemBean first = shown.get(0);
        page.getViewModel().deleteMessage(first.getId(), first);
        until(() -> page.getAdapter().getData().size() == 1 ? true : null);

        page.getViewModel().refresh();
        until(() -> page.getAdapter().getData().size() == 1 && !page.getAdapter().getData().get(0).getId().equals(first.getId()) ? true : null);
    }

    @Test
    public void messagePageShowsCategoriesPinnedEntryAndConversationsWithTheGuide() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageQcFragmentV2 page = (MessageQcFragmentV2) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        RecyclerView categories = page.getRootView().findViewById(R.id.messageListView);
        until(() -> categories.getAdapter().getItemCount() == 4 ? true : null);
        // the pinned entry, then the two conversations
        until(() -> page.getAdapter().getData().size() == 3 ? true : null);
        assertEquals("官方公告", ((com.prilanor.android.module_message.bean.MessageList) page.getAdapter().getData().get(0)).getTitle());
        assertNotNull(until(() -> activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName())));
    }

}
