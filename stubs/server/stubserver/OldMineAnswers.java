// Stand-in answers for the older mine page: the user center (the profile and wallet the mine answers give, with
// the commission, today's sign-in state and menu blocks), sign-in, which marks today as signed
// so the next read and a second sign-in see it, and the sign-in reminder switch.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

final class OldMineAnswers {
    private OldMineAnswers() {
    }

    static void install(StubServer s) {
        AtomicBoolean signed = new AtomicBoolean();
        AtomicInteger noticeSwitch = new AtomicInteger();
        StubServer.Handler profile = s.handler("/app/v2/user/info");
        s.on("/app/v2/user/info", (params, body) -> {
            JsonObject bean = profile != null ? (JsonObject) profile.handle(params, body) : new JsonObject();
            JsonObject commission = new JsonObject();
            commission.addProperty("inviteCode", "QC1234");
            commission.addProperty("icon", "");
            bean.add("commission", commission);
            JsonObject sign = new JsonObject();
            sign.addProperty("signStatus", signed.get() ? 1 : 0);
            sign.addProperty("showFlag", 1);
            sign.addProperty("link", s.baseUrl() + "app/sign");
            bean.add("sign", sign);
            JsonArray resources = new JsonArray();
            resources.add(block(2, entry("帮助中心", "link", s.baseUrl() + "app/help-center")));
            resources.add(block(4, entry("邀请有礼", "alert", "活动即将开始")));
            bean.add("resources", resources);
            return bean;
        });
        s.on("/app/v2/sign/sign", (params, body) -> {
            if (!signed.compareAndSet(false, true)) return new StatusReply(4005, "今天已经签到过了", null);
            JsonObject bean = new JsonObject();
            bean.addProperty("score", "10");
            bean.addProperty("content", "连续签到1天");
            bean.addProperty("noticeSwitch", noticeSwitch.get());
            bean.addProperty("link", s.baseUrl() + "app/sign");
            return bean;
        });
        s.on("/app/v2/sign/noticeSwitch", (params, body) -> {
            noticeSwitch.set("1".equals(params.get("noticeSwitch")) ? 1 : 0);
            return null;
        });
    }

    private static JsonObject block(int type, JsonObject... entries) {
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        JsonArray list = new JsonArray();
        for (JsonObject e : entries) list.add(e);
        block.add("list", list);
        return block;
    }

    private static JsonObject entry(String title, String actionType, String content) {
        JsonObject e = new JsonObject();
        e.addProperty("title", title);
        e.addProperty("image", "");
        e.addProperty("actionType", actionType);
        e.addProperty("content", content);
        return e;
    }
}
