// Stand-in answers for the mine area's paths: login, phone binding, real-name info.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

final class MineAnswers {
    private static final Gson GSON = new Gson();

    private MineAnswers() {
    }

    static void install(StubServer s) {
        s.on("/common/sms/sendVerifyCode", (params, body) -> null);
        // login and phone binding read a JSON body; a phone login answers a logged-in user with a bound phone
        s.on("/api/v1/user/login", (params, body) -> login(json(body), true));
        s.on("/api/v1/user/bindPhone", (params, body) -> login(json(body), true));
        s.on("/api/v1/user/giveUpLogoff", (params, body) -> null);
        JsonObject cert = new JsonObject();
        cert.addProperty("realName", "张三");
        cert.addProperty("idCard", "1101**********1234");
        cert.addProperty("certificateName", "身份证");
        s.answer("/api/v2/user/certificationInfo", cert);
    }

    private static Map<String, String> json(String body) {
        Map<String, String> map = GSON.fromJson(body == null || body.isEmpty() ? "{}" : body, new TypeToken<Map<String, String>>() { }.getType());
        return map;
    }

    private static JsonObject login(Map<String, String> sent, boolean bound) {
        JsonObject bean = new JsonObject();
        String who = sent.get("phone") != null ? sent.get("phone") : "wx" + sent.get("code");
        bean.addProperty("userId", "u" + who);
        bean.addProperty("token", "t" + who);
        bean.addProperty("isBindPhone", bound);
        bean.addProperty("isLogoff", false);
        return bean;
    }
}
