package com.prilanor.android.web;

import static com.prilanor.android.Drive.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.prilanor.android.R;
import com.prilanor.android.common.provider.PayDialogProvider;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.pay.aliscan.AliScanDialog;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import stubserver.StubServer;
import webbridge.WebJsInterface;
import wendu.dsbridge.CompletionHandler;

/** Recharging through the pay dialog provider (an Alipay order, or the scan-to-pay dialog) or a page's native_pay; payment answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static WebViewActivity openPage() {
        IBaseApp.getInstance().setAppState(1);
        Intent intent = new Intent().putExtra("url", "https://example.test/recharge").putExtra("isAddSystemParams", "false");
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
    }

    /** Keeps what the app sent to the order path, answering like the stand-in does. */
    private static AtomicReference<Map<String, String>> recordOrders() {
        AtomicReference<Map<String, String>> sent = new AtomicReference<>();
        server.on("/api/v1/wallet/coin/docharge", (params, body) -> {
            sent.set(params);
            return Map.of("billNo", "bill-test", "orderInfo", "order-for-" + params.get("amount"));
        });
        return sent;
    }

    @Test
    public void alipayOrderIsCreatedForTheAmountAndAnswersUnpaid() {
        openPage();
        AtomicReference<Map<String, String>> sent = recordOrders();
        AtomicReference<Integer> failure = new AtomicReference<>();
        AtomicReference<Boolean> paid = new AtomicReference<>(false);

        new PayDialogProvider().aliPayCreateOrder("100", "10", () -> {
            paid.set(true);
            return Unit.INSTANCE;
        }, code -> {
            failure.set(code);
            return Unit.INSTANCE;
        });

        assertEquals(6001, (int) until(failure::get));
        assertEquals(false, paid.get());
        assertEquals("10", sent.get().get("amount"));
        assertEquals("100", sent.get().get("coin"));
        assertEquals("alipay", sent.get().get("payChannel"));
    }

    @Test
    public void scanDialogShowsTheAmountAndLeavingItAnswersUnpaid() {
        WebViewActivity page = openPage();
        AtomicReference<Map<String, String>> sent = recordOrders();
        AtomicReference<Integer> failure = new AtomicReference<>();

        new PayDialogProvider().showPayDialog("50", "5", () -> Unit.INSTANCE, code -> {
            failure.set(code);
            return Unit.INSTANCE;
        });

        AliScanDialog dialog = until(() -> (AliScanDialog) page.getSupportFragmentManager().findFragmentByTag("show_ali_scan_tag"));
        until(sent::get);
        TextView title = until(() -> dialog.getView() == null ? null : (TextView) dialog.getView().findViewById(R.id.tvTitle));
        assertTrue(title.getText().toString().contains("5"));
        assertEquals("50", sent.get().get("coin"));

        dialog.getView().findViewById(R.id.ivBack).performClick();
        assertEquals(6001, (int) until(failure::get));
    }

    @Test
    public void pagePaymentLeftUnpaidAnswersCancelled() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        new WebJsInterface(openPage()).qingdouH5ToApp("{\"type\":\"native_pay\",\"data\":{\"payChannel\":\"\",\"payInfo\":\"order-1\"}}",
                new CompletionHandler<String>() {
                    @Override public void complete(String retValue) { answer.set(retValue); }
                    @Override public void complete() { }
                    @Override public void setProgressData(String value) { }
                });
        JSONObject data = new JSONObject(until(answer::get)).getJSONObject("data");
        assertEquals(2, data.getInt("result"));
        assertEquals("6001", new JSONObject(data.getString("payResult")).getString("resultStatus"));
    }
}
