package com.prilanor.android.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.prilanor.android.JumpScheduleActivity;
import com.prilanor.android.TxImOtherScheduleActivity;
import com.prilanor.android.homemodule.ui.activity.HomeTasksListActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.module_message.activity.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.prilanor.android.ui.main.MainActivity;
import com.prilanor.android.ui.splash.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.AccountManager;
import utils.KvStore;
import org.robolectric.android.controller.ActivityController;

/** The scheme and push entry and the IM offline-push bounce, started as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleEntriesTest {

    @After
    public void signOut() {
        AccountManager.logout();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void schemeLinkOpensItsRoute() {
        IBaseApp.getInstance().setAppState(1); // the app is running
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("prilanor://task/list?type=1"));
        // the manifest gives the app's links to the entry
        assertEquals(JumpScheduleActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);

        ActivityController<JumpScheduleActivity> entry = Robolectric.buildActivity(JumpScheduleActivity.class, link).create();
        Intent opened = nextStarted();
        assertEquals(HomeTasksListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("type"));
        assertTrue(entry.get().isFinishing());
    }

    @Test
    public void pushLinkBeforeInitGoesThroughTheSplash() {
        Intent push = new Intent().putExtra("url", Uri.encode("prilanor://task/list"));
        Robolectric.buildActivity(JumpScheduleActivity.class, push).create();
        Intent opened = nextStarted();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("prilanor://task/list", opened.getStringExtra("url"));
    }

    @Test
    public void imPushWithoutUserStartsTheApp() {
        Intent push = new Intent().putExtra("ext", "{\"entity\":{\"sender\":\"u7\"}}");
        ActivityController<TxImOtherScheduleActivity> bounce = Robolectric.buildActivity(TxImOtherScheduleActivity.class, push).create();
        Intent opened = nextStarted();
        assertEquals(SplashActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("{\"entity\":{\"sender\":\"u7\"}}", opened.getStringExtra("ext"));
        assertTrue(bounce.get().isFinishing());
    }

    @Test
    public void imPushWithUserOpensTheMessageTab() {
        KvStore.putString("login_userId", "u1");
        KvStore.putString("login_token", "t1");
        Intent push = new Intent().putExtra("ext", "{\"entity\":{\"sender\":\"u7\",\"nickname\":\"Ann\"}}");
        Robolectric.buildActivity(TxImOtherScheduleActivity.class, push).create();
        // the chat with the sender opens over the message tab (the latest start comes first)
        Intent chat = nextStarted();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("u7", ((ChatInfo) chat.getSerializableExtra("message_chat_info")).getId());
        Intent opened = nextStarted();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("消息", opened.getStringExtra(MainActivity.TAB_EXTRA));
    }
}
