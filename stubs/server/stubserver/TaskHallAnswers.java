package stubserver;

import java.util.List;
import java.util.Map;

/** The task hall's lists: mutual fans, fans growth, hire. */
final class TaskHallAnswers {
    private TaskHallAnswers() {}

    static void install(StubServer s) {
        s.answer("/api/v1/mutualFans/list", Map.of("isEnd", 1, "taskList", List.of(
                Map.of("id", 501, "itemType", 1, "taskIcon", "车", "taskTitle", "互粉车", "taskNo", "A501",
                        "taskRemain", 3, "inTask", 0))));

        // fans growth: its filter's platforms, and rows that name the filter they were asked with
        s.answer("/api/v2/task/fansInc/publish/platformList", Map.of("entities", List.of(
                Map.of("id", 1, "platformName", "抖音", "taskCount", 3),
                Map.of("id", 2, "platformName", "快手", "taskCount", 1))));
        s.on("/api/v1/fansInc/publish/listV2", (p, b) -> {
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
            return Map.of("isEnd", 1, "taskList", List.of(Map.of("id", 701, "itemType", 6, "taskIcon", "牛",
                    "taskTitle", "牛人任务 " + platform, "taskHighContent", platform, "buttonName", "报名", "taskMoneyPer", "5")));
        });
    }
}
