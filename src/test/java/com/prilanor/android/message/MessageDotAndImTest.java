package com.prilanor.android.message;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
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

import message.R;
import stubserver.StubServer;
import utils.KvStore;

/** The unread count on the tab host's message tab, and signing the user into IM. */
@RunWith(RobolectricTestRunner.class)
public class MessageDotAndImTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @Before
    public void appAlive() {
        IBaseApp.getInstance().setAppState(1);
        // counts left by earlier tests in this process
        RedDotManager.INSTANCE.resetDots();
        KvStore.remove("login_token");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void tabHostShowsTheUnreadCountOnlyForASignedInUser() {
        MainActivity visitor = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, visitor.findViewById(R.id.tab_message_dot).getVisibility());

        KvStore.putString("login_token", "t1");
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView dot = host.findViewById(R.id.tab_message_dot);
        until(() -> dot.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("15", dot.getText().toString());
    }

    @Test
    public void homeLoadOnTheHostBringsTheCount() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView dot = host.findViewById(R.id.tab_message_dot);
        // signed in with the host in front: no resume, the home tab reloads and asks for the count
        KvStore.putString("login_token", "t1");
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean.class).post(true);
        until(() -> dot.getVisibility() == View.VISIBLE ? true : null);
        assertEquals("15", dot.getText().toString());
    }

    @Test
    public void signingInSignsTheUserIntoIm() {
        KvStore.putString("login_token", "t1");
        LiveEventBus.get(LiveDataBusEvent.login.LOGIN_SUCCESS, Boolean.class).post(true);
        assertEquals("u1", until(() -> V2TIMManager.getInstance().getLoginUser()));
    }
}
