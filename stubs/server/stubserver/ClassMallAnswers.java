// Stand-in answers of issue 7's screens: class mall orders and refunds, training camp orders and refunds.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ClassMallAnswers {
    private ClassMallAnswers() {
    }

    static void install(StubServer s) {
        Map<String, JsonObject> refunds = new ConcurrentHashMap<>();
        refunds(s, "/api/v1/course", refunds);
        refunds(s, "/api/v1/training", refunds);
    }

    /** Order detail by its number, refund application kept under a new refund number, its detail read back. */
    private static void refunds(StubServer s, String base, Map<String, JsonObject> refunds) {
        s.on(base + "/order/detail", (params, body) -> order(params.getOrDefault("orderNo", "")));
        s.on(base + "/refund/apply", (query, body) -> {
            Map<String, String> params = fields(query, body);
            String orderNo = params.getOrDefault("orderNo", "");
            String refundNo = "R" + orderNo + "-" + (refunds.size() + 1);
            JsonObject refund = new JsonObject();
            refund.addProperty("refundNo", refundNo);
            refund.addProperty("orderNo", orderNo);
            refund.addProperty("reason", params.getOrDefault("reason", ""));
            refund.addProperty("realAmount", order(orderNo).get("realAmount").getAsString());
            refund.addProperty("refundStatus", 0);
            refunds.put(refundNo, refund);
            JsonObject answer = new JsonObject();
            answer.addProperty("refundNo", refundNo);
            return answer;
        });
        s.on(base + "/refund/detail", (params, body) -> refunds.get(params.getOrDefault("refundNo", "")));
    }

    /** The form fields, or the fields of a JSON body (the sign interceptor sends forms as JSON). */
    private static Map<String, String> fields(Map<String, String> params, String body) {
        Map<String, String> out = new java.util.LinkedHashMap<>(params);
        if (body != null && body.trim().startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e ->
                    out.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
        }
        return out;
    }

    private static JsonObject order(String orderNo) {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderType", 0);
        order.addProperty("courseId", 7001);
        order.addProperty("albumId", 0);
        order.addProperty("title", "短视频运营入门课");
        order.addProperty("coverImage", "");
        order.addProperty("duration", "12:30");
        order.addProperty("amount", "99.00");
        order.addProperty("realAmount", "89.00");
        return order;
    }
}
