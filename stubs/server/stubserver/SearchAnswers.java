// Stand-in answers for the global search.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class SearchAnswers {
    private SearchAnswers() {
    }

    /** What the stand-in can find: search type, title. */
    private static final String[][] CATALOG = {
            {"course", "短视频剪辑入门"},
            {"course", "直播带货实战"},
            {"course", "口播文案写作"},
            {"task", "剪辑一条探店视频"},
            {"task", "直播间互动任务"},
            {"task", "文案改写任务"},
    };

    static void install(StubServer s) {
        // global search: the entries of the asked type (every type when none is sent) whose title holds the keyword
        s.on("/api/v1/search", (params, body) -> {
            String keyword = params.getOrDefault("keyword", "");
            String type = params.get("type");
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] entry : CATALOG) {
                if ((type == null || type.equals(entry[0])) && !keyword.isEmpty() && entry[1].contains(keyword)) {
                    list.add(Map.of("title", entry[1]));
                }
            }
            return Map.of("list", list);
        });
    }
}
