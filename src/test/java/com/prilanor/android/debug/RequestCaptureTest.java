package com.prilanor.android.debug;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.common.charles.CharlesListFragment;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.testmodel.DebugActivity;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import utils.KvStore;

/** The debug screen's request capture: what the app asked the server shows in the Charles list. */
@RunWith(RobolectricTestRunner.class)
public class RequestCaptureTest {
    private static final String USER_INFO = "/api/v1/user/info";
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedIn() {
        IBaseApp.getInstance().setAppState(1);
        KvStore.putString("login_token", "t1");
    }

    /** The store outlives the test: leave no sign-in to the tests after. */
    @After
    public void signOut() {
        KvStore.remove("login_token");
    }

    /** The mine tab, once its user info has come from the server, then its hidden entry's debug screen. */
    private static DebugActivity debugScreenAfterMineTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.TAB_EXTRA, "我的");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        until(() -> "草莓用户...".equals(((TextView) host.findViewById(R.id.tvName)).getText().toString()) ? true : null);
        View entry = host.findViewById(R.id.debug_entry);
        Intent next = null;
        for (int tap = 0; tap < 20 && next == null; tap++) {
            entry.performClick();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && DebugActivity.class.getName().equals(started.getComponent().getClassName())) {
                next = started;
            }
        }
        return Robolectric.buildActivity(DebugActivity.class, next).setup().get();
    }

    private static CharlesListFragment openCaptureList(DebugActivity debug) {
        ViewGroup panel = debug.findViewById(R.id.debug_panel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if (child instanceof Button && "Charles".contentEquals(((Button) child).getText())) {
                child.performClick();
            }
        }
        return until(() -> debug.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CharlesListFragment
                ? (CharlesListFragment) debug.getSupportFragmentManager().findFragmentById(R.id.container) : null);
    }

    /** Whether a row of the list shows a url with this path. */
    private static Boolean rowWithPath(CharlesListFragment list, String path) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 10000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            String url = ((TextView) rows.getChildAt(i).findViewById(R.id.tvUrl)).getText().toString();
            if (url.contains(path)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theMineTabsRequestShowsInTheCaptureList() {
        CharlesListFragment list = openCaptureList(debugScreenAfterMineTab());
        until(() -> rowWithPath(list, USER_INFO) ? true : null);
    }

    @Test
    public void clearEmptiesTheList() {
        CharlesListFragment list = openCaptureList(debugScreenAfterMineTab());
        until(() -> rowWithPath(list, USER_INFO) ? true : null);
        list.getView().findViewById(R.id.btnClear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        until(() -> rowWithPath(list, USER_INFO) ? null : true);
        assertEquals("0个接口代理中", ((TextView) list.getView().findViewById(R.id.btnProxyCount)).getText().toString());
    }
}
