// Stand-in answers of the class mall's course detail: the courses the search, order and refund answers name.
package stubserver;

import com.google.gson.JsonObject;

final class ClassDetailAnswers {
    private ClassDetailAnswers() {
    }

    /** The courses: id, title, duration, price (the course search recommends these). */
    static final String[][] COURSES = {
            {"7001", "短视频运营入门课", "12:30", "99"},
            {"7002", "推荐课程2", "12:00", "9.90"}};

    static void install(StubServer s) {
        s.on("/api/v1/course/course/detail", (params, body) -> {
            String id = params.getOrDefault("courseId", "");
            for (String[] c : COURSES) {
                if (!c[0].equals(id)) continue;
                JsonObject course = new JsonObject();
                course.addProperty("id", Long.parseLong(c[0]));
                course.addProperty("title", c[1]);
                course.addProperty("coverImage", "");
                course.addProperty("duration", c[2]);
                course.addProperty("price", c[3]);
                course.addProperty("detailImage", "https://example.com/course/" + id + "/1.jpg;https://example.com/course/" + id + "/2.jpg");
                return course;
            }
            return new StatusReply(4001, "课程不存在", null);
        });
    }
}
