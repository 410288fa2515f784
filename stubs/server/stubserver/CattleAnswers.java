package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hire (cattle-people) task publishing: the form's settings, the pre-check against the wallet's
 * coins and cash (answered by the wallet's own answers), publishing by token and editing.
 */
public final class CattleAnswers {
    private static final Gson GSON = new Gson();
    /** Lowest unit price (hundredths of a coin) and service fee (percent). */
    static final int PER_MIN_MONEY = 100;
    static final int SERVICE_FEE = 10;

    /** Published tasks: id -> the fields the app sent (plus taskId). */
    static final Map<String, Map<String, Object>> TASKS = new ConcurrentHashMap<>();
    /** Pre-checked forms waiting to be published: token -> fields. */
    private static final Map<String, Map<String, String>> PENDING = new ConcurrentHashMap<>();
    private static int nextId = 100;

    private CattleAnswers() {}

    /** A published task's field as the app sent it, null when there is no such task. */
    public static String taskField(String taskId, String key) {
        Map<String, Object> task = TASKS.get(taskId);
        Object value = task == null ? null : task.get(key);
        return value == null ? null : String.valueOf(value);
    }

    static void install(StubServer s) {
        TASKS.clear();
        PENDING.clear();
        synchronized (CattleAnswers.class) {
            nextId = 100;
        }
        Map<String, Object> seeded = new LinkedHashMap<>();
        seeded.put("taskId", "11");
        seeded.put("taskContent", "关注账号并截图");
        seeded.put("taskMoneyPer", 150);
        seeded.put("taskApplyLimit", 2);
        seeded.put("taskFansRequire", 100);
        seeded.put("limitSecond", 5400);
        seeded.put("introImage", List.of(Map.of("name", "intro.png", "fileName", "intro.png")));
        TASKS.put("11", seeded);

        s.on("/api/v1/task/hire/publish/info", (p, b) -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("perMinMoney", PER_MIN_MONEY);
            info.put("serviceFee", SERVICE_FEE);
            info.put("blacklistStatus", 0);
            String taskId = p.get("taskId");
            if (taskId != null && !taskId.isEmpty()) {
                Map<String, Object> task = TASKS.get(taskId);
                if (task == null) return new StatusReply(160002, "任务不存在", null);
                info.put("taskInfo", task);
            }
            return info;
        });

        s.on("/api/v1/task/hire/publish/check", (p, b) -> {
            int price = Integer.parseInt(p.getOrDefault("taskMoneyPer", "0"));
            int quota = Integer.parseInt(p.getOrDefault("taskApplyLimit", "0"));
            if (price < PER_MIN_MONEY) return new StatusReply(4002, "单价不能低于" + PER_MIN_MONEY / 100 + "轻币", null);
            if (quota < 1 || quota > 10000) return new StatusReply(4002, "名额应在1到10000之间", null);
            // coins: unit price x takers plus the service fee, rounded up
            BigDecimal cost = BigDecimal.valueOf((long) price * quota).multiply(BigDecimal.valueOf(100 + SERVICE_FEE))
                    .divide(BigDecimal.valueOf(10000), 0, RoundingMode.UP);
            JsonObject wallet = (JsonObject) s.result("/api/v1/wallet/coin/chargeInfo", Map.of());
            BigDecimal coin = new BigDecimal(wallet.getAsJsonObject("coin").get("balance").getAsString());
            BigDecimal cash = new BigDecimal(wallet.getAsJsonObject("amount").get("balance").getAsString());
            BigDecimal rate = new BigDecimal(wallet.getAsJsonObject("exchange").get("rate").getAsString());
            Map<String, Object> bean = new LinkedHashMap<>();
            if (coin.compareTo(cost) >= 0) {
                String token = "t" + System.nanoTime();
                PENDING.put(token, new LinkedHashMap<>(p));
                bean.put("taskToken", token);
                bean.put("confirmContent", "本次发布将消耗" + cost.toPlainString() + "轻币，确认发布吗？");
                return bean;
            }
            BigDecimal need = cost.subtract(coin);
            BigDecimal needCash = need.divide(rate, 0, RoundingMode.UP);
            if (cash.compareTo(needCash) >= 0) {
                bean.put("msg", "轻币不足，是否用" + needCash.toPlainString() + "元现金兑换轻币？");
                bean.put("needExchange", needCash.toPlainString());
                return new StatusReply(40002, "轻币不足", bean);
            }
            bean.put("msg", "轻币不足，还需" + need.toPlainString() + "轻币，是否去充值？");
            bean.put("needChargeCoin", need.toPlainString());
            bean.put("needChargeMoney", need.divide(rate, 2, RoundingMode.UP).toPlainString());
            return new StatusReply(40001, "轻币不足", bean);
        });

        s.on("/api/v1/task/hire/publish/submit", (p, b) -> {
            Map<String, String> form = PENDING.remove(p.getOrDefault("taskToken", ""));
            if (form == null) return new StatusReply(4002, "发布信息已失效，请重新提交", null);
            String id;
            synchronized (CattleAnswers.class) {
                id = String.valueOf(nextId++);
            }
            Map<String, Object> task = new LinkedHashMap<>();
            task.put("taskId", id);
            form.forEach((k, v) -> task.put(k, k.endsWith("Image") ? GSON.fromJson(v, new TypeToken<List<Map<String, String>>>() {}.getType()) : v));
            TASKS.put(id, task);
            // the hire list's providers read its places
            synchronized (HomeAnswers.HIRE_TASKS) {
                HomeAnswers.HIRE_TASKS.put(Integer.parseInt(id), new int[]{Integer.parseInt(form.get("taskApplyLimit")), 0});
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("taskId", id);
            result.put("msg", "发布成功，等待牛人报名");
            return result;
        });

        // an edit keeps the price and places; an unknown task cannot be edited (160001)
        s.on("/api/v1/task/hire/publish/update", (p, b) -> {
            Map<String, Object> task = TASKS.get(p.getOrDefault("taskId", ""));
            if (task == null) return new StatusReply(160001, "任务不存在或已下架，无法修改", null);
            p.forEach((k, v) -> {
                if (!k.equals("taskMoneyPer") && !k.equals("taskApplyLimit")) {
                    task.put(k, k.endsWith("Image") ? GSON.fromJson(v, new TypeToken<List<Map<String, String>>>() {}.getType()) : v);
                }
            });
            return null;
        });
    }
}
