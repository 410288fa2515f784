package com.prilanor.android.mine;

import static com.prilanor.android.Drive.until;
import static com.prilanor.android.mine.WalletTest.text;
import static com.prilanor.android.mine.WalletTest.textWhen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilanor.android.R;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.activity.CashInActivity;
import com.prilanor.android.mine.ui.activity.IncomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

/** Coin recharge: reached from a coin record, a tier paid through the default channel answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CashInTest {
    private static StubServer server;
    private static final AtomicReference<Map<String, String>> order = new AtomicReference<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        server.on("/api/v1/wallet/coin/docharge", (params, body) -> {
            order.set(params);
            com.google.gson.JsonObject o = new com.google.gson.JsonObject();
            o.addProperty("billNo", "bill-t");
            o.addProperty("orderInfo", "order-t");
            return o;
        });
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The pay button takes one tap in 3 s (on the app's clock). */
    private static void afterPayInterval() {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(4));
    }

    @Test
    public void aTierFromACoinRecordIsOrderedAndAnswersUnpaid() {
        IBaseApp.getInstance().setAppState(1);
        Intent toIncome = new Intent(RuntimeEnvironment.getApplication(), IncomeActivity.class).putExtra("index", "3");
        IncomeActivity income = Robolectric.buildActivity(IncomeActivity.class, toIncome).setup().get();
        textWhen(income, R.id.tvTitle, "充值轻币");
        ((RecyclerView) income.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CashInActivity.class.getName(), next.getComponent().getClassName());
        CashInActivity page = Robolectric.buildActivity(CashInActivity.class, next).setup().get();

        assertEquals("50", textWhen(page, R.id.tvCoinBalance, "50"));
        RecyclerView tiers = until(() -> {
            // the tiers are applied 100 ms after they arrive
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
            RecyclerView r = page.findViewById(R.id.rvCashIn);
            return r.getChildCount() == 3 ? r : null;
        });
        tiers.getChildAt(1).findViewById(R.id.clCoins).performClick();
        assertEquals("立即充值 ¥30", text(page, R.id.tvSumCoins));
        page.findViewById(R.id.flPayAgreeSelect).performClick();
        // the pay channels come from their own request, and list their names
        RecyclerView channels = until(() -> {
            RecyclerView r = page.findViewById(R.id.rvCashType);
            return r.getChildCount() == 2 ? r : null;
        });
        assertEquals("支付宝支付", ((TextView) channels.getChildAt(0).findViewById(R.id.tvCashType)).getText().toString());
        afterPayInterval();
        page.findViewById(R.id.tvSumCoins).performClick();

        until(order::get);
        DialogFragment cancelled = until(() -> {
            DialogFragment d = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("NewCommonDialogFragment");
            return d != null && d.getView() != null ? d : null;
        });
        assertEquals("您已取消充值", ((TextView) cancelled.getView().findViewById(R.id.title)).getText().toString());
        assertEquals("30", order.get().get("amount"));
        assertEquals("300", order.get().get("coin"));
        assertEquals("p30", order.get().get("procuctId"));
        assertEquals("alipay", order.get().get("payChannel"));
    }

    @Test
    public void typedCoinsBelowTheMinimumAreRefused() {
        IBaseApp.getInstance().setAppState(1);
        CashInActivity page = LoginTest.open("/account/cashin", CashInActivity.class);
        textWhen(page, R.id.tvCoinBalance, "50");
        page.findViewById(R.id.flPayAgreeSelect).performClick();
        ((android.widget.EditText) page.findViewById(R.id.etCashInCoins)).setText("0.05");
        afterPayInterval();
        page.findViewById(R.id.tvSumCoins).performClick();
        assertEquals("轻币至少为0.1", ShadowToast.getTextOfLatestToast());
    }
}
