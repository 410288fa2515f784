package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static com.prilanor.android.mine.LoginTest.afterClickInterval;
import static com.prilanor.android.mine.LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.R;
import com.prilanor.android.mine.ui.activity.AccountSettingActivity;
import com.prilanor.android.mine.ui.activity.CashInResultActivity;
import com.prilanor.android.mine.ui.activity.CashOutActivity;
import com.prilanor.android.mine.ui.activity.CoinExchangeActivity;
import com.prilanor.android.mine.ui.activity.ExchangeActivity;
import com.prilanor.android.mine.ui.activity.logoff.LogoffAccountActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;
import utils.KvStore;

/** Wallet pages: payee account, cash out, balance convert, coin exchange, recharge result, logoff notice. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @org.junit.Before
    public void signedIn() {
        KvStore.putString("login_token", "t1");
    }

    static String text(FragmentActivity page, int id) {
        View view = page.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    static String textWhen(FragmentActivity page, int id, String expected) {
        return until(() -> expected.equals(text(page, id)) ? expected : null);
    }

    /** The text of [id] once the page has filled it. */
    static String filledText(FragmentActivity page, int id) {
        return until(() -> {
            String t = text(page, id);
            return t == null || t.isEmpty() ? null : t;
        });
    }

    static DialogFragment dialog(FragmentActivity page, String tag) {
        return until(() -> {
            DialogFragment d = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag);
            return d != null && d.getView() != null ? d : null;
        });
    }

    /** Sets the payee account the server holds, as the account page would. */
    static void saveAccountOnServer(String name, String aliPay) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "api/v2/wallet/withdraw/changeAccount").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("x-token", "t1");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("name=" + name + "&aliPayAccount=" + aliPay).getBytes(StandardCharsets.UTF_8));
        }
        c.getResponseCode();
    }

    @Test
    public void payeeAccountIsSavedWithTheCodeSentToTheBoundPhone() {
        AccountSettingActivity page = open("/account/setting", AccountSettingActivity.class);
        ((EditText) page.findViewById(R.id.etName)).setText("李四");
        ((EditText) page.findViewById(R.id.etAlipay)).setText("li4@pay.example");
        page.findViewById(R.id.tvSave).performClick();
        DialogFragment codeDialog = dialog(page, "save_acount_dialog");
        assertEquals("13800001111", ((TextView) codeDialog.getView().findViewById(R.id.tvSavePhone)).getText().toString());
        codeDialog.getView().findViewById(R.id.tvSaveConfirm).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) codeDialog.getView().findViewById(R.id.etSaveCode)).setText("2468");
        afterClickInterval();
        codeDialog.getView().findViewById(R.id.tvSaveConfirm).performClick();
        dialog(page, "show_common_dialog");

        CashOutActivity cashOut = open("/account/cashout", CashOutActivity.class);
        assertEquals("li4@pay.example", textWhen(cashOut, R.id.tvAccount, "li4@pay.example"));
    }

    @Test
    public void cashOutShowsTheFiguresThenApplies() throws Exception {
        saveAccountOnServer("Wang", "wang@pay.example");
        CashOutActivity page = open("/account/cashout", CashOutActivity.class);
        String before = until(() -> {
            String t = text(page, R.id.etHint);
            return t == null || t.isEmpty() || "wang@pay.example".equals(text(page, R.id.tvAccount)) == false ? null : t;
        });
        ((EditText) page.findViewById(R.id.etCashOut)).setText("10");
        assertEquals("提现", text(page, R.id.tv2CashOut));
        page.findViewById(R.id.tv2CashOut).performClick();
        DialogFragment apply = dialog(page, "cash_out_dialog");
        assertEquals("9.90", ((TextView) apply.getView().findViewById(R.id.tvCashShow)).getText().toString());
        apply.getView().findViewById(R.id.tvComfirm).performClick();

        CashOutActivity again = open("/account/cashout", CashOutActivity.class);
        String expected = new java.math.BigDecimal(before).subtract(java.math.BigDecimal.TEN).toPlainString();
        assertEquals(expected, textWhen(again, R.id.etHint, expected));
    }

    @Test
    public void cashOutRefusesMoreThanTheBalance() throws Exception {
        saveAccountOnServer("Wang", "wang@pay.example");
        CashOutActivity page = open("/account/cashout", CashOutActivity.class);
        textWhen(page, R.id.tvAccount, "wang@pay.example");
        ((EditText) page.findViewById(R.id.etCashOut)).setText("100000");
        page.findViewById(R.id.tv2CashOut).performClick();
        assertEquals("可用余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("全部提现", text(page, R.id.tvAll));
    }

    @Test
    public void cashOutAmountKeepsTwoDecimalsWhereverADigitIsTyped() {
        CashOutActivity page = open("/account/cashout", CashOutActivity.class);
        EditText amount = page.findViewById(R.id.etCashOut);
        amount.setText("12.34");
        amount.getText().insert(3, "9");
        assertEquals("12.34", amount.getText().toString());
    }

    @Test
    public void scoreConvertsIntoCash() {
        ExchangeActivity page = open("/withdraw/index", ExchangeActivity.class);
        String score = filledText(page, R.id.tvScoreLeft);
        page.findViewById(R.id.tvExchange).performClick();
        String left = until(() -> {
            ExchangeActivity next = open("/withdraw/index", ExchangeActivity.class);
            String t = filledText(next, R.id.tvScoreLeft);
            return t.equals(score) ? null : t;
        });
        assertEquals("0", left);
    }

    @Test
    public void cashExchangesIntoCoinsAtTheServersRate() {
        CoinExchangeActivity page = open("/coin/exchange", CoinExchangeActivity.class);
        String coins = filledText(page, R.id.tv_coin_balance);
        ((EditText) page.findViewById(R.id.et_input)).setText("2");
        page.findViewById(R.id.tv_exchange).performClick();
        DialogFragment confirm = until(() -> {
            for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
            }
            return null;
        });
        confirm.getView().findViewById(R.id.ok).performClick();
        String expected = new java.math.BigDecimal(coins).add(new java.math.BigDecimal("20")).toPlainString();
        assertEquals(expected, textWhen(page, R.id.tv_coin_balance, expected));
    }

    @Test
    public void coinsForCashFillsAllTheCoinsHeld() {
        CoinExchangeActivity page = open("/coin/exchange?page_type=1", CoinExchangeActivity.class);
        String coins = filledText(page, R.id.tv_coin_balance);
        afterClickInterval();
        page.findViewById(R.id.tvAll).performClick();
        assertEquals(String.valueOf(Double.parseDouble(coins)), text(page, R.id.et_input));
    }

    @Test
    public void rechargeResultReportsNotPaidAfterPolling() {
        com.prilanor.android.ibase.IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashInResultActivity.class);
        intent.putExtra("cash_bean_key", "{\"billNo\":\"b1\",\"status\":0,\"payResult\":\"ok\"}");
        intent.putExtra("pay_channel", "支付宝");
        CashInResultActivity page = Robolectric.buildActivity(CashInResultActivity.class, intent).setup().get();
        Supplier<String> failed = () -> "充值失败".equals(text(page, R.id.tvLoadingText)) ? "failed" : null;
        long end = System.currentTimeMillis() + 20_000;
        while (failed.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        assertEquals("failed", failed.get());
        assertEquals("请检查支付宝账户是否正确", text(page, R.id.tvLoadingHint));
        assertEquals("联系客服", text(page, R.id.tvConnectCS));
        assertEquals(true, page.findViewById(R.id.tvConnectCS).isShown());
    }

    @Test
    public void logoffNoticeShowsTheBalancesLeft() {
        LogoffAccountActivity page = open("/logoff/LogoffAccount", LogoffAccountActivity.class);
        String cash = until(() -> {
            String t = text(page, R.id.tvCashBalance);
            return t != null && t.endsWith("元") ? t : null;
        });
        assertEquals(true, cash.matches("[0-9.]+元"));
        assertEquals("QC1234", textWhen(page, R.id.inviteId, "QC1234"));
        assertEquals("取消", text(page, R.id.tvCancel));
        assertEquals("下一步", text(page, R.id.tvConfirm));
    }
}
