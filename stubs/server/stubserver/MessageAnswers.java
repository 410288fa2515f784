package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.ToIntFunction;

/**
 * Messages and IM: message categories and their order, per-type lists that reads and deletes change, unread counts,
 * conversations; each user's own (a visitor has none).
 */
final class MessageAnswers {
    private MessageAnswers() {}

    /** Messages a page of a message list holds. */
    private static final int PAGE = 2;

    /** The ids of a message type's messages: two, three for task messages (type 2); none for a visitor. */
    private static List<String> messageIds(String user, int type) {
        List<String> ids = new ArrayList<>();
        for (int n = 1; user != null && n <= (type == 2 ? 3 : 2); n++) ids.add(type + "-" + n);
        return ids;
    }

    static void install(StubServer s) {
        // the paths of a message box, each answered from the box of the user the request's token names
        s.perUser((user, on) -> box(s, user, on));
        s.answer("/api/v1/messageBox/hireEmergentMessage", List.of());
        // the IM account and signature of the user who asks
        s.on("/api/v1/task/contribute/tencent/getImUserSig", (p, b) -> s.user() == null
                ? new StatusReply(1002, "请先登录", null) : Map.of("userId", s.user(), "userSig", "sig-" + s.user()));
        s.on("/api/v1/im/getInfo", (p, b) -> Map.of("uid", p.getOrDefault("uid", ""), "nickname", "用户" + p.getOrDefault("uid", "")));
        s.on("/api/v1/im/get_virtual_phone", (p, b) -> Map.of("phone", "17000000000"));
        s.answer("/api/v1/task/contribute/afterSale/getRelationship", Map.of("type", 0));
    }

    /** The message box of [user] (null: a visitor's, with the categories alone and no messages or conversations), its paths given to [on]. */
    private static void box(StubServer s, String user, BiConsumer<String, StubServer.Handler> on) {
        // per type: ids of the messages (task messages, type 2, run to a second page), which are read, which are deleted
        Set<String> read = new HashSet<>();
        Set<String> deleted = new HashSet<>();
        // a clear of message type 0 reads every type
        boolean[] allRead = {false};
        ToIntFunction<Integer> unreadOf = type -> (int) messageIds(user, type).stream()
                .filter(id -> !deleted.contains(id) && !read.contains(id) && !allRead[0]).count();
        // the categories the settings screen ranks: bizType -> title
        Map<Integer, String> titles = new LinkedHashMap<>();
        titles.put(1, "系统消息");
        titles.put(2, "任务消息");
        titles.put(5, "钱包消息");
        titles.put(6, "监控消息");
        List<Integer> rank = new ArrayList<>(titles.keySet());
        on.accept("/api/v1/messageBox/messageInfo", (p, b) -> {
            List<Map<String, Object>> niches = new ArrayList<>();
            for (Integer type : rank) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("messageBizType", type);
                item.put("title", titles.get(type));
                item.put("coverImage", Map.of("url", s.baseUrl() + "img/message" + type + ".png"));
                item.put("unreadCount", unreadOf.applyAsInt(type));
                // a category opens its messages
                item.put("link", type == 5 ? "/message/wallet" : type == 6 ? "/message/monitor"
                        : "/message/common?message_type_key=" + type + "&message_title=" + titles.get(type));
                niches.add(item);
            }
            Map<String, Object> resource = new LinkedHashMap<>();
            resource.put("type", 1);
            resource.put("niches", niches);
            // the pinned entry of the message page
            Map<String, Object> pinned = new LinkedHashMap<>();
            pinned.put("type", 2);
            pinned.put("title", "官方公告");
            pinned.put("niches", List.of(Map.of("messageBizType", 1, "title", "新版本上线", "link", "")));
            // a visitor gets the categories alone, none unread
            return Map.of("resources", user == null ? List.of(resource) : List.of(resource, pinned));
        });
        on.accept("/api/v1/messageBox/inTurnSettings", (p, b) -> {
            List<Integer> sent = new ArrayList<>();
            for (String part : p.getOrDefault("bizTypes", "").split(",")) {
                if (!part.isEmpty()) sent.add(Integer.valueOf(part));
            }
            rank.removeAll(sent);
            rank.addAll(0, sent);
            return null;
        });

        StubServer.Handler list = (p, b) -> {
            int type = Integer.parseInt(p.getOrDefault("messageType", "0"));
            List<String> ids = messageIds(user, type);
            String wp = p.getOrDefault("wp", "");
            int from = wp.isEmpty() ? 0 : Integer.parseInt(wp);
            int to = Math.min(ids.size(), from + PAGE);
            List<Map<String, Object>> items = new ArrayList<>();
            int unread = unreadOf.applyAsInt(type);
            for (String id : ids.subList(from, to)) {
                if (deleted.contains(id)) continue;
                boolean isRead = read.contains(id) || allRead[0];
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", id);
                item.put("messageType", type);
                item.put("title", "消息 " + id);
                item.put("content", "内容 " + id);
                // the lists read time and unreadCount, the commission list messageTime and isRead
                item.put("time", "2026-12-16 10:00");
                item.put("messageTime", "2026-12-16 10:00");
                item.put("unreadCount", isRead ? 0 : 1);
                item.put("isRead", isRead ? 1 : 0);
                // a task message leads to the task list
                if (type == 2) item.put("url", "/task/list?taskIndex=niuren");
                items.add(item);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("list", items);
            page.put("unreadInfo", Map.of("unreadCount", unread, "totalUnreadCount", unread));
            page.put("wp", String.valueOf(to));
            page.put("isEnd", to >= ids.size());
            return page;
        };
        on.accept("/api/v1/messageBox/getUserMessageV2", list);
        on.accept("/api/v1/messageBox/getUserMessage", list);
        on.accept("/api/v1/messageBox/read", (p, b) -> {
            String type = p.getOrDefault("messageType", "");
            if ("2".equals(p.get("type")) && "0".equals(type)) {
                allRead[0] = true;
            } else if ("2".equals(p.get("type"))) {
                read.addAll(messageIds(user, Integer.parseInt(type)));
            } else {
                read.add(p.getOrDefault("id", ""));
            }
            return null;
        });
        on.accept("/api/v1/messageBox/delUserMessage", (p, b) -> {
            deleted.add(p.getOrDefault("id", ""));
            return null;
        });
        // the unread messages of the tab's types (task, wallet, commission, and the settings' categories)
        on.accept("/api/v1/messageBox/getUnreadCounts", (p, b) -> {
            int total = 0;
            for (int type : new int[] {1, 2, 3, 4, 5, 6, 7}) total += unreadOf.applyAsInt(type);
            return Map.of("totalCount", total);
        });
        // IM conversations: with the first two of u1, u2, u3 who are not this user; a delete removes one
        Set<String> imDeleted = new HashSet<>();
        on.accept("/api/v1/im/list", (p, b) -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (String uid : Arrays.asList("u1", "u2", "u3")) {
                if (user == null || uid.equals(user) || imDeleted.contains(uid) || items.size() == 2) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", uid);
                item.put("fromUserId", uid);
                item.put("fromNickname", "用户" + uid);
                item.put("lastMessage", "你好");
                item.put("time", "10:00");
                items.add(item);
            }
            return Map.of("list", items, "wp", "", "isEnd", true);
        });
        on.accept("/api/v1/im/delete", (p, b) -> {
            imDeleted.add(p.getOrDefault("id", ""));
            return null;
        });
    }
}
