package com.prilanor.android.debug;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.testmodel.DebugActivity;
import com.prilanor.android.testmodel.EnvConfigView;
import com.prilanor.android.ui.main.MainActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import utils.KvStore;

/** The mine tab's hidden entry opens the debug screen: its environment panel and the app's log lines. */
@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {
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
        KvStore.putString("login_userId", "u42");
    }

    /** The panel's view of this class (and text, for a button); fails when there is none. */
    static <T extends View> T child(ViewGroup panel, Class<T> type, String text) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            View child = panel.getChildAt(i);
            if (type.isInstance(child) && (text == null || text.contentEquals(((TextView) child).getText()))) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + text + " in the panel");
    }

    @Test
    public void hiddenEntryShowsTheEnvironmentPanelAndTheAppsLogLines() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra(MainActivity.TAB_EXTRA, "我的");
        MainActivity host = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        until(() -> "草莓用户...".equals(((TextView) host.findViewById(R.id.tvName)).getText().toString()) ? true : null);

        View entry = host.findViewById(R.id.debug_entry);
        for (int i = 0; i < 11; i++) {
            entry.performClick();
        }
        assertEquals("注意,当前调试模式", ((TextView) entry).getText().toString());
        entry.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());

        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        ViewGroup panel = debug.findViewById(R.id.debug_panel);
        EnvConfigView env = child(panel, EnvConfigView.class, null);
        Button logEntry = child(panel, Button.class, "日志");
        assertEquals("当前域名:" + server.baseUrl(), ((TextView) env.findViewById(R.id.tvNowUrl)).getText().toString());
        assertEquals("u42", ((TextView) env.findViewById(R.id.tvTitle)).getText().toString());

        ((EditText) env.findViewById(R.id.etWeb)).setText(" " + server.baseUrl() + "page.html ");
        env.findViewById(R.id.btnWebJump).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.baseUrl() + "page.html", web.getStringExtra("url"));

        logEntry.performClick();
        String line = until(() -> {
            RecyclerView list = debug.findViewById(R.id.rvDebugLog);
            if (list == null || list.getAdapter() == null) return null;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 3000);
            for (int i = 0; i < list.getChildCount(); i++) {
                String text = ((TextView) list.getChildAt(i).findViewById(R.id.tvDebugLog)).getText().toString();
                if (text.contains("@@Sign")) return text;
            }
            return null;
        });
        assertTrue(line, line.contains("D/@@Sign: md5Sign:"));
    }

    @Test
    public void aLineWrittenWhileTheLogPageShowsComesInLast() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)).setup().get();
        ViewGroup panel = debug.findViewById(R.id.debug_panel);
        child(panel, Button.class, "日志").performClick();
        RecyclerView list = until(() -> debug.findViewById(R.id.rvDebugLog));

        util.LogUtils.e("DebugLogTest", "written while showing");
        String last = until(() -> {
            int count = list.getAdapter().getItemCount();
            if (count == 0) return null;
            list.measure(0, 0);
            list.layout(0, 0, 1000, 100000);
            String text = ((TextView) list.findViewHolderForAdapterPosition(count - 1).itemView).getText().toString();
            return text.contains("DebugLogTest") ? text : null;
        });
        assertTrue(last, last.endsWith("E/DebugLogTest: written while showing"));
    }

    @Test
    public void linesWrittenInTheSameMillisecondAllShowWhenTheLogPageOpens() {
        util.LogUtils.e("DebugLogBurst", "warm-up");
        for (int i = 0; i < 5; i++) {
            util.LogUtils.e("DebugLogBurst", "line " + i);
        }
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DebugActivity.class)).setup().get();
        child(debug.findViewById(R.id.debug_panel), Button.class, "日志").performClick();
        RecyclerView list = until(() -> debug.findViewById(R.id.rvDebugLog));
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? true : null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 100000);
        int shown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tvDebugLog)).getText().toString().contains("DebugLogBurst: line ")) shown++;
        }
        assertEquals(5, shown);
    }
}
