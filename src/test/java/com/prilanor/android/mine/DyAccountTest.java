package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.account.douyin.account.DyAccountActivity;
import com.prilanor.android.account.douyin.switch_account.DyAccountSwitchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;

/** My Douyin accounts: switching the default one closes the switch page; unbinding drops an account. */
@RunWith(RobolectricTestRunner.class)
public class DyAccountTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The page's account rows, once there are this many. */
    private static RecyclerView rows(FragmentActivity page, int count) {
        return until(() -> {
            RecyclerView r = page.findViewById(R.id.recycler_view);
            return r.getChildCount() == count ? r : null;
        });
    }

    private static String name(RecyclerView rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tv_nick_name)).getText().toString();
    }

    @Test
    public void switchingMakesTheAccountTheDefaultAndUnbindingDropsOne() {
        DyAccountSwitchActivity switchPage = LoginTest.open("/accountExchange/index", DyAccountSwitchActivity.class);
        RecyclerView choices = rows(switchPage, 2);
        assertEquals("抖音号二", name(choices, 1));
        choices.getChildAt(1).performClick();
        assertTrue(until(() -> switchPage.isFinishing() ? true : null));

        DyAccountActivity page = LoginTest.open("/myDouyin/index", DyAccountActivity.class);
        RecyclerView accounts = rows(page, 2);
        assertEquals("抖音号二", name(accounts, 0));
        accounts.getChildAt(1).findViewById(R.id.tv_unbind).performClick();
        DialogFragment confirm = WalletTest.dialog(page, "authConfirmDialog");
        // the confirm button waits out its countdown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        confirm.getView().findViewById(R.id.tvRight).performClick();
        assertEquals("抖音号二", name(rows(page, 1), 0));
    }
}
