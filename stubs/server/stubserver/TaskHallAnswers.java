package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The task hall's lists: mutual fans (cars and media tasks), fans growth, hire, warm-up, submission. */
final class TaskHallAnswers {
    private TaskHallAnswers() {}

    static void install(StubServer s) {
        s.answer("/api/v1/mutualFans/list", Map.of("isEnd", 1, "taskList", List.of(
                Map.of("id", 501, "itemType", 1, "taskIcon", "车", "taskTitle", "互粉车", "taskNo", "A501",
                        "taskRemain", 3, "inTask", 0))));

        // fans growth: its filter's platforms, and rows that name the filter they were asked with;
        // a parameter outside its filter is refused
        s.answer("/api/v2/task/fansInc/publish/platformList", Map.of("entities", List.of(
                Map.of("id", 1, "platformName", "抖音", "taskCount", 3),
                Map.of("id", 2, "platformName", "快手", "taskCount", 1))));
        Set<String> fansFilter = Set.of("wp", "sortType", "filterType", "platformIds",
                "askMinFansCount", "askMaxFansCount", "askMinAwemeCount", "askMaxAwemeCount", "askMinPrice");
        s.on("/api/v1/fansInc/publish/listV2", (p, b) -> {
            for (String key : p.keySet()) if (!fansFilter.contains(key)) return new StatusReply(4001, "不支持的筛选条件：" + key, null);
            String min = p.get("askMinFansCount");
            String title = min == null ? "涨粉任务" : "粉丝" + min + "起";
            return Map.of("isEnd", 1, "taskList", List.of(Map.of("id", 601, "itemType", 1, "taskIcon", "粉",
                    "taskTitle", title, "taskNo", p.getOrDefault("platformIds", "全部"), "taskRemain", 2)));
        });

        // hire tasks: the filter's options, and rows that name the filter they were asked with
        s.answer("/api/v3/task/hire/common/page_init_info", Map.of(
                "platformList", List.of(Map.of("name", "抖音", "value", "1"), Map.of("name", "快手", "value", "2")),
                "taskTypeList", List.of(Map.of("name", "视频", "value", "11"))));
        s.on("/api/v1/task/hireList/list", (p, b) -> {
            String platform = "平台" + p.getOrDefault("platformId", "全部");
            Map<String, Object> row = new LinkedHashMap<>(Map.of("id", 701, "itemType", 6, "taskIcon", "牛",
                    "taskTitle", "牛人任务 " + platform, "taskHighContent", platform, "buttonName", "报名", "taskMoneyPer", "5"));
            // its places are those of hire task 11
            synchronized (HomeAnswers.HIRE_TASKS) {
                int[] t = HomeAnswers.HIRE_TASKS.get(11);
                row.put("taskApplyNum", t[1]);
                row.put("taskTotalNum", t[0]);
                row.put("taskRemainNum", t[0] - t[1]);
            }
            row.put("taskEndTime", "12-31 23:59截止");
            row.put("taskUserNickname", "小甲");
            row.put("taskUrl", s.baseUrl() + "h5/hire?id=11");
            return Map.of("isEnd", 1, "taskList", List.of(row));
        });

        // mutual-fans media tasks: the platforms, and each platform's tasks
        List<Map<String, Object>> platforms = List.of(Map.of("id", 1, "name", "抖音"), Map.of("id", 2, "name", "快手"));
        s.answer("/api/v1/mutualFans/platform/list", platforms);
        s.on("/api/v1/mutualFans/mediaTaskList", (p, b) -> {
            String id = p.getOrDefault("platformId", "1");
            String name = "快手";
            for (Map<String, Object> m : platforms) if (String.valueOf(m.get("id")).equals(id)) name = (String) m.get("name");
            return Map.of("isEnd", 1, "taskList", List.of(Map.of("id", 510 + Integer.parseInt(id), "itemType", 1, "taskIcon", "粉",
                    "taskTitle", name + "互粉", "taskNo", "M" + id, "taskRemain", 5, "inTask", 0)));
        });

        // warm-up (flow) tasks, found by the search text sent
        s.on("/api/v1/flow/task/list", (p, b) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : List.of(row(s, 901, "直播间暖场", "2", 10, 3), row(s, 902, "新品发布暖场", "1", 20, 15))) {
                String search = p.get("search");
                if (search == null || ((String) t.get("taskTitle")).contains(search)) rows.add(t);
            }
            return Map.of("isEnd", 1, "taskList", rows);
        });

        // submission tasks: found by the search text sent, sorted as the bar's sort types mean (1 the highest
        // reward first, 2 the nearest deadline first, 3 the newest first); the newest of them is the one the
        // home settings name
        List<Map<String, Object>> contributions = List.of(row(s, 801, "美食探店投稿", "30", 20, 8), row(s, 802, "旅行vlog投稿", "50", 10, 2));
        contributions.get(0).put("taskEndTimeDate", "12-20截止");
        s.on("/api/v1/task/contribute/listV3", (p, b) -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : contributions) {
                String search = p.get("search");
                if (search == null || ((String) t.get("taskTitle")).contains(search)) rows.add(t);
            }
            String sort = p.getOrDefault("sortType", "0");
            if (sort.equals("1")) rows.sort(Comparator.comparing(t -> -Double.parseDouble((String) t.get("taskMoneyMax"))));
            if (sort.equals("2")) rows.sort(Comparator.comparing(t -> (String) t.get("taskEndTimeDate")));
            if (sort.equals("3")) rows.sort(Comparator.comparing(t -> -(Integer) t.get("id")));
            return Map.of("isEnd", 1, "taskList", rows);
        });
        s.answer("/api/v1/task/contribute/getNewTaskId", Map.of("newestTaskId", "802"));
    }

    /** A submission-style row (itemType 2): its reward, places and how many signed up. */
    private static Map<String, Object> row(StubServer s, int id, String title, String money, int total, int applied) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("itemType", 2);
        m.put("taskIcon", "投");
        m.put("taskTitle", title);
        m.put("userJoinedButton", "去报名");
        m.put("taskMoneyMax", money);
        m.put("remainApplyCount", total - applied);
        m.put("taskEndTimeDate", "12-31截止");
        m.put("nickname", "小乙");
        m.put("hasApplyCount", applied);
        m.put("totalApplyCount", total);
        m.put("link", s.baseUrl() + "h5/task?id=" + id);
        return m;
    }
}
