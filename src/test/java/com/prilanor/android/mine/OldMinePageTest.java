package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.fragment.MineFragment;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import utils.KvStore;

/** The older mine page (built, reached by no route): the user's header from the server, and signing in. */
@RunWith(RobolectricTestRunner.class)
public class OldMinePageTest {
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

    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void headerShowsTheUserAndSigningInShowsTheReward() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();

        assertEquals("草莓用户一号", WalletTest.textWhen(host, R.id.name_text, "草莓用户一号"));
        // the same figures as the user's wallet on the mine tab
        assertEquals("50", WalletTest.textWhen(host, R.id.coin_text, "50"));
        assertEquals("QC1234", WalletTest.text(host, R.id.invite_code_text));

        host.findViewById(R.id.withdraw_button).performClick();
        DialogFragment result = WalletTest.dialog(host, "CommonDialogFragment");
        assertTrue(until(() -> shows(result.getView(), "+10") ? true : null));
        // the header reloads after signing in and reads as signed
        assertTrue(until(() -> shows(host.findViewById(android.R.id.content), "已签到") ? true : null));
    }
}
