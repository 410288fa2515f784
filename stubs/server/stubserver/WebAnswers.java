// Stand-in answers for the web container's paths: recharge orders (never paid) and the partner app's download.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class WebAnswers {
    private WebAnswers() {
    }

    static void install(StubServer s) {
        AtomicInteger bills = new AtomicInteger();
        Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
        // a recharge order for what the app asks; its order string carries the amount and channel
        s.on("/api/v1/wallet/coin/docharge", (params, body) -> {
            String billNo = "bill-" + bills.incrementAndGet();
            orders.put(billNo, params);
            JsonObject order = new JsonObject();
            order.addProperty("billNo", billNo);
            order.addProperty("orderInfo", "amount=" + params.getOrDefault("amount", "") + "&coin=" + params.getOrDefault("coin", "")
                    + "&payChannel=" + params.getOrDefault("payChannel", "") + "&billNo=" + billNo);
            return order;
        });
        // payment always answers unpaid: no result for any bill
        s.on("/api/v1/wallet/coin/chargeResult", (params, body) -> null);
        JsonObject app = new JsonObject();
        app.addProperty("url", s.baseUrl() + "cos/partner-app.apk");
        app.addProperty("fileMD5", "");
        s.answer("/api/v1/app/download", app);
    }
}
