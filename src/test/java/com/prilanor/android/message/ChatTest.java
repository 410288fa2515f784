package com.prilanor.android.message;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.JumpScheduleActivity;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.ChatActivity;
import com.prilanor.android.module_message.bean.IMServiceItemBean;
import com.prilanor.android.module_message.fragment.ChatOpenClickListener;
import com.prilanor.android.module_message.view.holder.NiurenAlertViewHolder;
import com.prilanor.android.module_message.view.holder.NiurenTaskViewHolder;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

import message.R;
import stubserver.StubServer;

/** The IM chat, opened from a message link or a conversation, with its hire-task cards. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ChatActivity startedChat() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static ChatActivity openFromConversation(String userId) {
        new ChatOpenClickListener<>(new IMServiceItemBean(userId, userId, "用户" + userId, null, null, null)).onClick(null);
        return startedChat();
    }

    private static ChatActivity openFromLink(String link) {
        Robolectric.buildActivity(JumpScheduleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).create();
        return startedChat();
    }

    /** The item the chat's list shows at [position]. */
    private static MessageBaseHolder shown(ChatActivity chat, int position) {
        RecyclerView list = chat.findViewById(R.id.rvChat);
        MessageBaseHolder holder = chat.getAdapter().createViewHolder(list, chat.getAdapter().getItemViewType(position));
        chat.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void messageLinkOpensTheChatWithFetchedInfoAndASentTextShows() {
        V2TIMManager.getInstance().login("u0", "sig-u0", null);
        ChatActivity chat = openFromLink("exampleapp://message/chat?message_to_user_id=u1");
        TextView title = chat.findViewById(R.id.action_bar_title);
        until(() -> "用户u1".equals(title.getText().toString()) ? true : null);
        TextView phone = chat.findViewById(R.id.tvChatPhone);
        until(() -> phone.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("17000000000", phone.getText().toString());

        ((EditText) chat.findViewById(R.id.etChatInput)).setText("你好，在吗");
        chat.findViewById(R.id.tvChatSend).performClick();
        until(() -> chat.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("你好，在吗", ((TextView) shown(chat, 0).itemView).getText().toString());

        // the conversation keeps it: opened again from the conversation list (this chat in front)
        ChatActivity again = openFromConversation("u1");
        until(() -> again.getAdapter().getItemCount() == 1 ? true : null);
        assertEquals("你好，在吗", ((TextView) shown(again, 0).itemView).getText().toString());
    }

    @Test
    public void hireTaskCardAndAlertShowThroughTheirHolders() {
        V2TIMValueCallback<V2TIMMessage> ignore = new V2TIMValueCallback<V2TIMMessage>() {
            public void onSuccess(V2TIMMessage m) {}
            public void onError(int code, String desc) {}
        };
        V2TIMManager.getInstance().login("u5", "sig-u5", null);
        String card = "{\"code\":\"1\",\"taskMessage\":{\"taskId\":\"t1\",\"publisherId\":\"u5\",\"applierCardInfo\":{\"title\":\"任务已接单\",\"content\":\"请按时完成\",\"buttonText\":\"查看\",\"link\":\"/task/list?taskIndex=niuren\"}}}";
        V2TIMManager.getInstance().sendC2CCustomMessage(card.getBytes(StandardCharsets.UTF_8), "u0", ignore);
        V2TIMManager.getInstance().sendC2CCustomMessage("{\"taskMessage\":\"任务即将超时\"}".getBytes(StandardCharsets.UTF_8), "u0", ignore);
        V2TIMManager.getInstance().login("u0", "sig-u0", null);

        ChatActivity chat = openFromLink("exampleapp://message/chat?message_to_user_id=u5");
        until(() -> chat.getAdapter().getItemCount() == 2 ? true : null);
        MessageBaseHolder first = shown(chat, 0);
        assertTrue(first instanceof NiurenTaskViewHolder);
        assertTrue(textsOf(first.itemView).contains("任务已接单"));
        // the card's button opens its link
        ((android.view.ViewGroup) first.itemView).getChildAt(2).performClick();
        Intent task = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeTasksListActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("niuren", task.getStringExtra("taskIndex"));
        MessageBaseHolder second = shown(chat, 1);
        assertTrue(second instanceof NiurenAlertViewHolder);
        assertEquals("任务即将超时", ((TextView) second.itemView).getText().toString());
    }

    @Test
    public void pinnedChatOpensAgainWithItsPinShown() {
        V2TIMManager.getInstance().login("u0", "sig-u0", null);
        ChatActivity chat = openFromLink("exampleapp://message/chat?message_to_user_id=u7");
        TextView pin = chat.findViewById(R.id.tvChatPin);
        until(() -> "置顶".equals(pin.getText().toString()) ? true : null);
        pin.performClick();
        until(() -> "取消置顶".equals(pin.getText().toString()) ? true : null);

        TextView again = openFromLink("exampleapp://message/chat?message_to_user_id=u7").findViewById(R.id.tvChatPin);
        until(() -> "取消置顶".equals(again.getText().toString()) ? true : null);
    }

    @Test
    public void linkWithoutAUserClosesTheChat() {
        Robolectric.buildActivity(JumpScheduleActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://message/chat"))).create();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(ChatActivity.class, intent).create().get().isFinishing());
    }

    private static String textsOf(View view) {
        StringBuilder out = new StringBuilder();
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            out.append(((TextView) group.getChildAt(i)).getText()).append('|');
        }
        return out.toString();
    }
}
