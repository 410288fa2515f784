package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import java.util.Map;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.prilanor.android.R;
import com.prilanor.android.mine.ui.PhoneBindDialogFragment;
import com.prilanor.android.mine.ui.activity.UserInfoDetailActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import utils.KvStore;

/** User info (/my/userInfoActivity): the bound phone, binding another one in the dialog. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static DialogFragment bindDialog(UserInfoDetailActivity page) {
        return until(() -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof PhoneBindDialogFragment && f.getView() != null) return (DialogFragment) f;
            }
            return null;
        });
    }

    @Test
    public void aPhoneBoundInTheDialogShowsOnTheScreen() {
        KvStore.putString("login_token", "t1");
        UserInfoDetailActivity page = LoginTest.open("/my/userInfoActivity", UserInfoDetailActivity.class);
        assertEquals("13800001111", WalletTest.textWhen(page, R.id.tv_phone_value, "13800001111"));
        // the phone row
        ((View) page.findViewById(R.id.tv_phone_value).getParent().getParent()).performClick();
        DialogFragment dialog = bindDialog(page);

        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.et_phone)).setText("13900002222");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.getView().findViewById(R.id.et_code)).setText("1234");
        dialog.getView().findViewById(R.id.tv_confirm).performClick();

        assertEquals("13900002222", WalletTest.textWhen(page, R.id.tv_phone_value, "13900002222"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithoutAPhoneIsAskedToBindOne() {
        StubServer.Handler profile = server.handler("/app/v2/user/info");
        server.on("/app/v2/user/info", (params, body) -> Map.of("userInfo", Map.of("userId", "u2", "nickName", "新用户")));
        try {
            UserInfoDetailActivity page = LoginTest.open("/my/userInfoActivity", UserInfoDetailActivity.class);
            assertEquals("立即绑定", WalletTest.textWhen(page, R.id.tv_phone_value, "立即绑定"));
        } finally {
            server.on("/app/v2/user/info", profile);
        }
    }
}
