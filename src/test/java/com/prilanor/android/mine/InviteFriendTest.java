package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.R;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.mine.ui.activity.InviteFriendActivity;
import com.prilanor.android.mine.ui.activity.MyAccountActivity;
import com.prilanor.android.mine.ui.activity.VerifyOldPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Invite friends (/share/index) and account and security (/mine/myAccountActivity). */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void invitePostersShowAndTheOneOnShowIsTheOneToSave() {
        InviteFriendActivity page = LoginTest.open("/share/index", InviteFriendActivity.class);
        ViewPager2 pager = page.findViewById(R.id.view_pager);
        until(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2 ? pager : null);
        assertEquals(server.baseUrl() + "cos/invite-1.png", page.getViewModel().getImageUrl().get());
        pager.setCurrentItem(1, false);
        assertEquals(server.baseUrl() + "cos/invite-2.png", until(() -> page.getViewModel().getImageUrl().get().endsWith("invite-2.png") ? page.getViewModel().getImageUrl().get() : null));
    }

    @Test
    public void changingTheBoundPhoneStartsWithThePhoneCheck() {
        utils.KvStore.putString("login_token", "t1");
        MyAccountActivity page = LoginTest.open("/mine/myAccountActivity", MyAccountActivity.class);
        assertEquals("13800001111", WalletTest.textWhen(page, R.id.tvMyPhone, "13800001111"));
        assertEquals("未绑定", WalletTest.text(page, R.id.tvMyWeixin));
        page.findViewById(R.id.llMyPhone).performClick();
        DialogFragment check = WalletTest.dialog(page, "safety_verification");
        assertEquals("138", ((TextView) check.getView().findViewById(R.id.tv_phone_prefix)).getText().toString());
        // the middle four digits go into the code boxes: a wrong number is refused and the boxes empty
        EditText digits = (EditText) ((ViewGroup) check.getView().findViewById(R.id.verify_code_view)).getChildAt(1);
        digits.setText("1234");
        check.getView().findViewById(R.id.tvSave).performClick();
        until(() -> "手机号验证失败，请重新输入".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("", digits.getText().toString());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // the user's own number goes on to the old phone's code
        digits.setText("0000");
        LoginTest.afterClickInterval();
        check.getView().findViewById(R.id.tvSave).performClick();
        Intent next = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(VerifyOldPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theCodeWeChatHandsBackBindsThatWeChat() {
        // a user of its own, whom the other test's page doesn't see bound
        utils.KvStore.putString("login_token", "t13700000000");
        MyAccountActivity page = LoginTest.open("/mine/myAccountActivity", MyAccountActivity.class);
        assertEquals("13700000000", WalletTest.textWhen(page, R.id.tvMyPhone, "13700000000"));
        // as the WeChat entry delivers the code of the login the WeChat row asked for
        LiveEventBus.get(LiveDataBusEvent.login.WECHAT_LOGIN, String.class).post("abc");
        assertEquals("微信用户abc", WalletTest.textWhen(page, R.id.tvMyWeixin, "微信用户abc"));
    }
}
