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
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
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
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import message.R;
import router.AppRouter;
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

    /** The rows of [list] once [ready] holds for them, laid out tall enough for all. */
    private static List<View> rows(RecyclerView list, java.util.function.Predicate<List<View>> ready) {
        return until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            List<View> rows = new java.util.ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.tvTitle) != null) rows.add(list.getChildAt(i));
            }
            return ready.test(rows) ? rows : null;
        });
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static CommonMessageActivity openTaskMessages() {
        signIn();
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/message/common?message_type_key=2&message_title=任务消息");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CommonMessageActivity.class, intent).setup().get();
    }

    @Test
    public void oneTypePageLoadsItsNextPageAtTheEndOfTheList() {
        CommonMessageActivity activity = openTaskMessages();
        List<View> shown = rows(activity.findViewById(R.id.rvMessageList), r -> r.size() == 3);
        assertEquals("消息 2-3", text(shown.get(2), R.id.tvTitle));
    }

    @Test
    public void tappingAMessageOpensItsLinkAndItsUnreadDotGoes() {
        CommonMessageActivity activity = openTaskMessages();
        RecyclerView list = activity.findViewById(R.id.rvMessageList);
        View first = rows(list, r -> r.size() >= 1).get(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.vUnreadDot).getVisibility());
        first.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeTasksListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("niuren", next.getStringExtra("taskIndex"));
        rows(list, r -> "消息 2-1".equals(text(r.get(0), R.id.tvTitle)) && r.get(0).findViewById(R.id.vUnreadDot).getVisibility() == View.GONE);
    }

    @Test
    public void commissionMessagesShowTimeAndUnreadAndAreReadAndDeletedFromTheirRows() {
        signIn();
        FenYongMessageActivity activity = Robolectric.buildActivity(FenYongMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFenyongMessage);
        View first = rows(list, r -> r.size() == 2).get(0);
        assertEquals("2026-12-16 10:00", text(first, R.id.tvTime));
        assertEquals(View.VISIBLE, first.findViewById(R.id.vDot).getVisibility());

        first.findViewById(R.id.llContainer).performClick();
        rows(list, r -> r.get(0).findViewById(R.id.vDot).getVisibility() == View.GONE);
        rows(list, r -> r.size() == 2).get(0).findViewById(R.id.llDelete).performClick();
        assertEquals("消息 7-2", text(rows(list, r -> r.size() == 1).get(0), R.id.tvTitle));

        // opened again, the server has the first one deleted
        FenYongMessageActivity again = Robolectric.buildActivity(FenYongMessageActivity.class).setup().get();
        View left = rows(again.findViewById(R.id.rvFenyongMessage), r -> r.size() == 1).get(0);
        assertEquals("消息 7-2", text(left, R.id.tvTitle));
    }

    @Test
    public void messagePageShowsCategoriesPinnedEntryAndConversationsWithTheGuide() {
        signIn();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageQcFragmentV2 page = (MessageQcFragmentV2) activity.getSupportFragmentManager().findFragmentById(R.id.flContainer);
        RecyclerView categories = page.getRootView().findViewById(R.id.messageListView);
        View tasks = rows(categories, r -> r.size() == 4).get(1);
        // the pinned entry, then the two conversations
        until(() -> page.getAdapter().getData().size() == 3 ? true : null);
        assertEquals("官方公告", ((com.prilanor.android.module_message.bean.MessageList) page.getAdapter().getData().get(0)).getTitle());
        assertNotNull(until(() -> activity.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName())));

        // a category opens its messages
        tasks.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("message_type_key"));
    }

}
