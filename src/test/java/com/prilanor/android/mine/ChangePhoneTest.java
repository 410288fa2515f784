package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static com.prilanor.android.mine.LoginTest.afterClickInterval;
import static com.prilanor.android.mine.WalletTest.text;
import static com.prilanor.android.mine.WalletTest.textWhen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.BindingNewPhoneActivity;
import com.prilanor.android.mine.ui.activity.VerifyOldPhoneActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import router.AppRouter;
import stubserver.StubServer;

/** Change phone: the old number's code, then the new number, which the server then holds. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static VerifyOldPhoneActivity oldPhonePage() {
        IBaseApp.getInstance().setAppState(1);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putString("phone_number", "13800001111");
        AppRouter.navigate(RuntimeEnvironment.getApplication(), "/my/verifyOldPhone", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(VerifyOldPhoneActivity.class, intent).setup().get();
    }

    @Test
    public void oldPhoneCodeLeadsToBindingTheNewPhone() {
        VerifyOldPhoneActivity old = oldPhonePage();
        assertEquals("13800001111", textWhen(old, R.id.etPhone, "13800001111"));
        // next waits for a code, as an emptied field leaves it
        assertEquals("下一步", text(old, R.id.next));
        assertFalse(old.findViewById(R.id.next).isEnabled());
        ((EditText) old.findViewById(R.id.etVerifyCode)).setText("1234");
        old.findViewById(R.id.next).performClick();
        Intent next = until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(BindingNewPhoneActivity.class.getName(), next.getComponent().getClassName());

        BindingNewPhoneActivity fresh = Robolectric.buildActivity(BindingNewPhoneActivity.class, next).setup().get();
        assertEquals("请输入新手机号", ((EditText) fresh.findViewById(R.id.etPhone)).getHint().toString());
        assertFalse(fresh.findViewById(R.id.next).isEnabled());
        ((EditText) fresh.findViewById(R.id.etPhone)).setText("1390000");
        ((EditText) fresh.findViewById(R.id.etVerifyCode)).setText("5678");
        fresh.findViewById(R.id.next).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) fresh.findViewById(R.id.etPhone)).setText("13900002222");
        afterClickInterval();
        fresh.findViewById(R.id.next).performClick();
        until(() -> "手机号更换成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertTrue(until(() -> fresh.isFinishing() ? true : null));
    }

    @Test
    public void oldPhoneRefusesAWrongCode() {
        VerifyOldPhoneActivity old = oldPhonePage();
        ((EditText) old.findViewById(R.id.etVerifyCode)).setText("12");
        old.findViewById(R.id.next).performClick();
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void oldPhonePageNeedsABoundNumber() {
        IBaseApp.getInstance().setAppState(1);
        VerifyOldPhoneActivity page = Robolectric.buildActivity(VerifyOldPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VerifyOldPhoneActivity.class)).setup().get();
        assertEquals("请先绑定手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
