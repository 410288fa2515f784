package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Home and task lists, hire tasks (their takers and publishers), huguan rooms. */
final class HomeAnswers {
    private HomeAnswers() {}

    /** Hire tasks: id -> {taskApplyLimit, taskApplyProgress}; ids in listed order. */
    static final Map<Integer, int[]> HIRE_TASKS = new LinkedHashMap<>();
    /** Applications: applyId -> the last status the app sent for it. */
    static final Map<String, String> APPLY_STATUS = new ConcurrentHashMap<>();

    static void install(StubServer s) {
        // the publish chooser's rows
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(row(s, "互粉任务", "发布互粉上车任务", "prilanor://huguanhall/create"));
        rows.add(row(s, "牛人任务", "雇佣牛人完成任务", "prilanor://cattlePeople/publish"));
        s.answer("/api/v3/home/publish/pageInfo", Map.of("btnItems", rows));

        // hire tasks
        synchronized (HIRE_TASKS) {
            HIRE_TASKS.clear();
            HIRE_TASKS.put(11, new int[]{2, 1});
            HIRE_TASKS.put(12, new int[]{3, 3});
            HIRE_TASKS.put(13, new int[]{5, 0});
        }
        APPLY_STATUS.clear();
        s.on("/api/v1/task/hire/page/detail", (p, b) -> {
            int id = Integer.parseInt(p.getOrDefault("id", "0"));
            synchronized (HIRE_TASKS) {
                int[] t = HIRE_TASKS.get(id);
                if (t == null) return null;
                return Map.of("id", id, "taskApplyLimit", t[0], "taskApplyProgress", t[1]);
            }
        });
        // the next hire task after the one sent, 0 when it was the last
        s.on("/api/v1/task/hire/page/nextId", (p, b) -> {
            int id = Integer.parseInt(p.getOrDefault("id", "0"));
            synchronized (HIRE_TASKS) {
                boolean seen = false;
                for (Integer k : HIRE_TASKS.keySet()) {
                    if (seen) return Map.of("id", k);
                    if (k == id) seen = true;
                }
            }
            return Map.of("id", 0);
        });
        // a taker's action on an application (remind, done, complete)
        s.on("/api/v1/task/hire/op/apply/handle", (p, b) -> {
            APPLY_STATUS.put(p.getOrDefault("applyId", ""), p.getOrDefault("status", ""));
            return null;
        });
        // a publisher's action; status 1 passes the applicant and takes one place
        s.on("/api/v1/task/hire/op/publish/handle", (p, b) -> {
            String status = p.getOrDefault("status", "");
            APPLY_STATUS.put(p.getOrDefault("applyId", ""), status);
            if ("1".equals(status)) {
                synchronized (HIRE_TASKS) {
                    int[] t = HIRE_TASKS.get(Integer.parseInt(p.getOrDefault("taskId", "0")));
                    if (t != null) t[1]++;
                }
            }
            return null;
        });

        // huguan: platforms and self-media accounts; setDefault moves the default mark
        List<Map<String, Object>> platforms = new ArrayList<>();
        platforms.add(Map.of("id", 1, "name", "抖音"));
        platforms.add(Map.of("id", 2, "name", "快手"));
        s.answer("/api/v1/followroom/platform/list", Map.of("list", platforms));
        MEDIA_ACCOUNTS.clear();
        MEDIA_ACCOUNTS.add(account("m1", "1", "小甲", 1));
        MEDIA_ACCOUNTS.add(account("m2", "1", "小乙", 0));
        MEDIA_ACCOUNTS.add(account("m3", "2", "小丙", 1));
        s.on("/api/v1/followroom/media/accountList", (p, b) -> {
            String platformId = p.get("platformId");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (MEDIA_ACCOUNTS) {
                for (Map<String, Object> a : MEDIA_ACCOUNTS) {
                    if (platformId == null || platformId.equals(a.get("platform"))) list.add(new LinkedHashMap<>(a));
                }
            }
            return Map.of("list", list);
        });
        s.on("/api/v1/followroom/media/setDefault", (p, b) -> {
            String id = p.getOrDefault("id", "");
            synchronized (MEDIA_ACCOUNTS) {
                Object platform = null;
                for (Map<String, Object> a : MEDIA_ACCOUNTS) if (id.equals(a.get("id"))) platform = a.get("platform");
                for (Map<String, Object> a : MEDIA_ACCOUNTS) {
                    if (a.get("platform").equals(platform)) a.put("isDefault", id.equals(a.get("id")) ? 1 : 0);
                }
            }
            return null;
        });
    }

    /** Self-media accounts: id, platform, nickName, isDefault. */
    static final List<Map<String, Object>> MEDIA_ACCOUNTS = new ArrayList<>();

    private static Map<String, Object> account(String id, String platform, String nickName, int isDefault) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("platform", platform);
        m.put("nickName", nickName);
        m.put("isDefault", isDefault);
        return m;
    }

    private static Map<String, Object> row(StubServer s, String title, String remark, String link) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("icon", s.baseUrl() + "img/publish.png");
        m.put("taskTitle", title);
        m.put("remark", remark);
        m.put("link", link);
        return m;
    }
}
