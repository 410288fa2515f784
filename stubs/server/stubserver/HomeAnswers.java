package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Home and task lists, hire tasks (their takers and publishers), huguan rooms. */
final class HomeAnswers {
    /** Bubble types the app asked to clear. */
    public static final List<String> CLEARED_BUBBLES = java.util.Collections.synchronizedList(new ArrayList<>());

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
        rows.add(row(s, "投稿任务", "发布投稿任务", "prilanor://manuscript/publish"));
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

        // the home page: top tabs, blocks, the "my task" float; the media account at its head
        List<Map<String, Object>> tabs = new ArrayList<>();
        tabs.add(Map.of("code", "tuijian", "name", "推荐"));
        tabs.add(Map.of("code", "renwu", "name", "任务", "link", s.baseUrl() + "h5/task"));
        List<Map<String, Object>> sections = new ArrayList<>();
        sections.add(Map.of("type", 1, "list", List.of(
                Map.of("title", "互关大厅", "content", "/huguanhall/index", "coverImage", Map.of("url", s.baseUrl() + "img/banner1.png")),
                Map.of("title", "任务大厅", "content", "/task/list", "coverImage", Map.of("url", s.baseUrl() + "img/banner2.png")))));
        sections.add(Map.of("type", 2, "title", "常用", "list", List.of(
                Map.of("title", "发布任务", "content", "/publish/task"),
                Map.of("title", "我的房间", "content", "/huguanhall/joined"))));
        Map<String, Object> home = new LinkedHashMap<>();
        home.put("homeTabs", tabs);
        home.put("resources", sections);
        home.put("menus", List.of(
                Map.of("icon", s.baseUrl() + "img/menu1.png", "title", "互关大厅", "link", "/huguanhall/index"),
                Map.of("icon", s.baseUrl() + "img/menu2.png", "title", "任务大厅", "link", "/task/list"),
                Map.of("icon", s.baseUrl() + "img/menu3.png", "title", "发布任务", "link", "/publish/task", "hotIcon", s.baseUrl() + "img/hot.png")));
        home.put("taskTypes", List.of(
                Map.of("img", s.baseUrl() + "img/type1.png", "link", "/task/list?taskIndex=tougao"),
                Map.of("img", s.baseUrl() + "img/type2.png", "link", "/task/list?taskIndex=zhangfen")));
        home.put("myTask", Map.of("title", "我的任务", "content", "/task/list?taskIndex=hufen"));
        home.put("taskList", List.of(Map.of("tabKey", "hufen", "tabName", "互关"), Map.of("tabKey", "tougao", "tabName", "投稿")));
        home.put("qcaoManualFansValid", 0);
        s.answer("/api/v3/home/index", home);
        // the task hall /task/list: its tabs, their bubbles, the "more tasks" float; a cleared bubble is kept
        s.answer("/api/v3/home/taskIndexList", Map.of("taskList", List.of(Map.of("tabKey", "hufen", "tabName", "互粉"),
                Map.of("tabKey", "tougao", "tabName", "投稿"), Map.of("tabKey", "zhangfen", "tabName", "订阅"),
                Map.of("tabKey", "yinliu", "tabName", "暖场"), Map.of("tabKey", "niuren", "tabName", "牛人"))));
        s.answer("/api/v2/index/personal/tabBubble", List.of(Map.of("type", 1, "tabKey", "tougao", "content", "新", "showFlag", 1, "num", 1)));
        s.answer("/api/v2/index/personal/moreTaskBubble", Map.of("type", 21, "showFlag", 1, "num", 3));
        s.on("/api/v2/index/personal/clearBubble", (p, b) -> {
            CLEARED_BUBBLES.add(p.getOrDefault("type", ""));
            return null;
        });
        // the campaign pop-up: a free-coupon campaign (type 1) is running, so its float and dialog show
        s.answer("/api/v3/home/popup", Map.of("type", 1, "showFlag", 1, "popImage", Map.of("url", s.baseUrl() + "img/campaign.png"),
                "fansCar", Map.of("content", "/huguanhall/create"), "fansInc", Map.of("content", "/task/list?taskIndex=zhangfen")));
        s.answer("/api/v2/home/mediaAccount", Map.of("nickName", "小甲", "avatar", s.baseUrl() + "img/avatar.png", "link", "/mediaAccount/listPage"));
        // the course albums: the class mall's courses, each opening its course page
        List<Map<String, Object>> albums = new ArrayList<>();
        for (String[] c : ClassDetailAnswers.COURSES) {
            albums.add(Map.of("id", Long.parseLong(c[0]), "title", c[1], "price", c[3], "link", "/classmall/classDetail?courseId=" + c[0]));
        }
        s.answer("/app/v2/course/home/albumList", Map.of("isEnd", 1, "list", albums));

        // huguan hall: head, room lists (the hall's by platform, mine by group), loop re-reads
        s.answer("/api/v1/followroom/room/homeInfo", Map.of(
                "niches", List.of(Map.of("actionType", "link", "content", "/huguanhall/create", "coverImage", Map.of("url", s.baseUrl() + "img/hg.png"))),
                "rollList", List.of(Map.of("nickName", "小甲同学", "roomCapacity", 50, "earnAmount", "12.5")),
                "platformList", List.of(Map.of("id", 0, "name", "全部"), Map.of("id", 1, "name", "抖音"), Map.of("id", 2, "name", "快手")),
                "huguanLink", "/huguanhall/joined"));
        ROOMS.clear();
        ROOMS.add(room(101, "抖音互关50人房", 1, "抖音", 50, 12, 3));
        ROOMS.add(room(102, "快手互关20人房", 2, "快手", 20, 20, 0));
        ROOMS.add(room(103, "抖音互关10人房", 1, "抖音", 10, 4, 6));
        s.on("/api/v1/followroom/room/list", (p, b) -> {
            int platformId = Integer.parseInt(p.getOrDefault("platformId", "0"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (ROOMS) {
                for (Map<String, Object> r : ROOMS) {
                    if (platformId == 0 || platformId == (int) r.get("platformId")) list.add(new LinkedHashMap<>(r));
                }
            }
            return Map.of("isEnd", 1, "list", list);
        });
        s.on("/api/v1/followroom/room/loopList", (p, b) -> {
            List<String> ids = List.of(p.getOrDefault("roomId", "").split(","));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (ROOMS) {
                for (Map<String, Object> r : ROOMS) if (ids.contains(String.valueOf(r.get("id")))) list.add(new LinkedHashMap<>(r));
            }
            return Map.of("isEnd", 1, "list", list);
        });
        s.on("/api/v1/followroom/room/myList", (p, b) -> {
            // selectType: the sum of the checked groups (1 joined, 2 created, 4 to urge); 0 all
            int select = Integer.parseInt(p.getOrDefault("selectType", "0"));
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (ROOMS) {
                for (Map<String, Object> r : ROOMS) {
                    int group = (int) r.get("id") == 101 ? 2 : 1;
                    if (select == 0 || (select & group) != 0) list.add(new LinkedHashMap<>(r));
                }
            }
            return Map.of("isEnd", 1, "list", list);
        });

        // huguan: platforms and self-media accounts; setDefault moves the default mark
        // (with the account form's flags: which of account and homepage link each platform asks for)
        s.answer("/api/v1/followroom/platform/list", Map.of("list", List.of(HuguanAnswers.MEDIA_PLATFORMS.get("1"), HuguanAnswers.MEDIA_PLATFORMS.get("2"))));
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

    /** Rooms of the hall: id, title, platformId, platformName, roomCapacity, joinNum, surplusFreeNum, link. */
    static final List<Map<String, Object>> ROOMS = new ArrayList<>();

    private static Map<String, Object> room(int id, String title, int platformId, String platformName, int capacity, int joined, int free) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("title", title);
        m.put("platformId", platformId);
        m.put("platformName", platformName);
        m.put("roomCapacity", capacity);
        m.put("joinNum", joined);
        m.put("surplusFreeNum", free);
        m.put("link", "/huguanhall/room?id=" + id);
        return m;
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
