package com.prilanor.android.message;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.module_message.activity.ChatActivity;
import com.prilanor.android.module_message.fragment.MessageQcFragmentV2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.prilanor.android.ui.main.MainActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import app.common2.RedDotManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import message.R;
import stubserver.StubServer;
import utils.KvStore;

/** The message tab of the tab host: the IM conversations (each user's own), a chat opened from one, and clearing. */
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
        KvStore.putString("login_token", "t1");
        KvStore.putString("login_userId", "u0");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static MainActivity openMessageTab() {
        Intent intent = new Intent().putExtra(MainActivity.TAB_EXTRA, "消息");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The rows of the message list (laid out tall enough for all), once they read [titles]. */
    private static List<View> rows(MainActivity host, List<String> titles) {
        RecyclerView list = host.findViewById(R.id.rvMessage);
        return until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 4000);
            List<View> rows = new ArrayList<>();
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView title = list.getChildAt(i).findViewById(R.id.tvTitle);
                if (title != null) {
                    rows.add(list.getChildAt(i));
                    shown.add(title.getText().toString());
                }
            }
            return titles.equals(shown) ? rows : null;
        });
    }

    @Test
    public void messageTabShowsThePinnedEntryAndConversationsAndOneOpensItsChat() {
        MainActivity host = openMessageTab();
        List<View> rows = rows(host, Arrays.asList("官方公告", "用户u2", "用户u3"));
        rows.get(1).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u2", ((ChatInfo) chat.getSerializableExtra("message_chat_info")).getId());
    }

    @Test
    public void anotherUserSeesTheirOwnConversationsAndAVisitorNone() {
        KvStore.putString("login_token", "t2");
        MainActivity host = openMessageTab();
        rows(host, Arrays.asList("官方公告", "用户u1", "用户u3"));

        // signed out, a pull to refresh empties the tab
        KvStore.remove("login_token");
        ((SmartRefreshLayout) host.findViewById(R.id.srlMessage)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        rows(host, Arrays.asList());
    }

    @Test
    public void clearingOnTheMessageTabReadsEveryMessageAndTheTabDotGoes() {
        MainActivity host = openMessageTab();
        TextView dot = host.findViewById(R.id.tab_message_dot);
        until(() -> dot.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("15", dot.getText().toString());

        host.findViewById(R.id.tvClearMessage).performClick();
        until(() -> dot.getVisibility() == View.GONE ? true : null);
    }

    @Test
    public void signingInAndOutWithTheTabOpenShowsTheMessagesAndCountOfWhoIsSignedIn() {
        KvStore.remove("login_token");
        ActivityController<MainActivity> tab = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAB_EXTRA, "消息")).setup();
        MainActivity host = tab.get();
        TextView dot = host.findViewById(R.id.tab_message_dot);
        MessageQcFragmentV2 page = (MessageQcFragmentV2) host.getSupportFragmentManager().findFragmentByTag("消息");
        // both of the visitor's answers are in before the sign-in, so neither lands after the user's
        until(() -> page.getViewModel().getImList().getValue());
        until(() -> page.getViewModel().getMessageInfo().getValue());
        rows(host, Arrays.asList());

        // the sign-in screen over the tab signs in and closes
        tab.pause();
        KvStore.putString("login_token", "t1");
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean.class).post(true);
        tab.resume();
        rows(host, Arrays.asList("官方公告", "用户u2", "用户u3"));
        until(() -> "15".equals(dot.getText().toString()) && dot.getVisibility() == View.VISIBLE ? true : null);

        // signed out, the tab empties and its count goes
        tab.pause();
        KvStore.remove("login_token");
        LiveEventBus.get(LiveDataBusEvent.login.QUIT_LOGIN, Boolean.class).post(true);
        tab.resume();
        rows(host, Arrays.asList());
        until(() -> dot.getVisibility() == View.GONE ? true : null);
    }
}
