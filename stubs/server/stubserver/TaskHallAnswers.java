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
    }
}
