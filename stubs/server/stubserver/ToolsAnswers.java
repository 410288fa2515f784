// Stand-in answers for the monitors, integrity, ranks, teleprompter and creator tools area.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class ToolsAnswers {
    private ToolsAnswers() {
    }

    /** Banned words known to the stand-in: word, pinyin, category (1-4). */
    private static final String[][] BANNED = {
            {"最好", "zui hao", "1"},
            {"赚钱", "zhuan qian", "2"},
            {"微信", "wei xin", "3"},
            {"医治", "yi zhi", "4"},
    };

    static void install(StubServer s) {
        // banned-word check: the words of the asked categories found in the text
        s.on("/app/v1/banned_words/index", (params, body) -> {
            String text = params.getOrDefault("words", "");
            List<String> types = Arrays.asList(params.getOrDefault("type", "").split(","));
            List<Map<String, Object>> found = new ArrayList<>();
            for (String[] w : BANNED) {
                if (text.contains(w[0]) && types.contains(w[2])) {
                    found.add(map("words", w[0], "pinyin", w[1], "type", Integer.parseInt(w[2])));
                }
            }
            return map("words", found);
        });

        // account diagnosis and its history: each diagnosis run adds a record, deleting removes it
        s.answer("/app/v1/dy_auth/getDefaultAuth", map("isAuth", 1, "nickname", "抖音小号", "avatar", s.baseUrl() + "img/avatar.png", "openId", "dy-open-1"));
        List<Map<String, Object>> history = new CopyOnWriteArrayList<>();
        s.on("/app/v1/diagnose/list", (params, body) -> history);
        s.on("/app/v1/app_diagnose/diagnose", (params, body) -> {
            String id = String.valueOf(history.size() + 1);
            String url = s.baseUrl() + "app/diagnose/report?id=" + id;
            history.add(0, map("id", id, "nickname", "抖音小号", "createTime", "2026-12-16 10:00", "score", 86, "url", url));
            return map("id", id, "score", 86, "url", url);
        });
        s.on("/app/v2/diagnose/deleteRecord", (params, body) -> {
            history.removeIf(item -> item.get("id").equals(params.get("id")));
            return null;
        });

        // official account card
        s.answer("/app/v1/index/officialStar", map("name", "创作助手", "desc", "关注公众号，获取最新任务", "avatar", s.baseUrl() + "img/official.png",
                "qrCode", s.baseUrl() + "img/official-qr.png", "shareTitle", "创作助手公众号", "shareContent", "扫码关注公众号"));

        // voice prompter: the reading of the script sent, about 4 characters a second
        s.on("/app/v1/prompter/prompter", (params, body) -> {
            String content = params.getOrDefault("content", "");
            return map("audioUrl", s.baseUrl() + "audio/prompter.mp3?len=" + content.length(), "duration", (content.length() + 3) / 4);
        });

        // hot video rank: its date line and ranked rows, in two pages
        s.on("/api/v1/dataRank/hotVideo/list", (params, body) -> {
            boolean second = "2".equals(params.get("wp"));
            List<Map<String, Object>> list = new ArrayList<>();
            int from = second ? 4 : 1;
            for (int i = from; i < from + 3; i++) {
                list.add(map("rank", i, "title", "热门视频" + i, "hotValue", 1000 - i, "link", s.baseUrl() + "video/hot" + i));
            }
            return map("formatData", "2026-12-16 更新", "wp", second ? "" : "2", "list", list);
        });

        // review-mode ranks (on the fixed host the app sends here): hot influencers and hot videos, paged by the
        // cursor wp, base64 of {"page": rows per page, "offset": first row}; the last page ends the list
        List<Map<String, Object>> stars = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            stars.add(map("nickname", "热门达人" + i, "avatar", s.baseUrl() + "img/star" + i + ".png", "hotValue", (10 - i) + ".8w", "link", s.baseUrl() + "star/" + i));
        }
        List<Map<String, Object>> hotVideos = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            hotVideos.add(map("title", "审核热门视频" + i, "cover", s.baseUrl() + "img/video" + i + ".png", "hotValue", (13 - i) + "w", "link", s.baseUrl() + "video/" + i));
        }
        s.on("/internal/v1/app_hot_star/index", (params, body) -> rankPage(stars, params.get("wp")));
        s.on("/internal/v1/app_hot_video/index", (params, body) -> rankPage(hotVideos, params.get("wp")));

        // my integrity score: the month's header, its details (two pages), how to raise it, the breakdown, the banner
        s.on("/api/v3/honest/detailCommon", (params, body) -> {
            String month = params.getOrDefault("month", "");
            return map("showFlag", 1, "monthScore", "96", "monthRank", month.endsWith("01") ? "" : "12", "totalScore", "480", "totalRank", "30",
                    "monthLink", s.baseUrl() + "app/credit-rank?type=month&month=" + month, "totalLink", s.baseUrl() + "app/credit-rank?type=total",
                    "instruction", "诚信分由每月完成任务的情况计算");
        });
        s.on("/api/v1/honest/page/detailList", (params, body) -> {
            String month = params.getOrDefault("month", "");
            boolean second = "2".equals(params.get("wp"));
            List<Map<String, Object>> list = new ArrayList<>();
            int from = second ? 3 : 1;
            for (int i = from; i < from + 2; i++) {
                list.add(map("title", month + " 按时完成任务" + i, "time", month.substring(0, Math.min(4, month.length())) + "-12-0" + i, "score", "+" + i));
            }
            return map("list", list, "wp", second ? "" : "2", "isEnd", second ? 1 : 0);
        });
        s.answer("/api/v3/honest/detailRise", map("list", Arrays.asList(
                map("title", "按时完成任务", "desc", "每完成一个任务加1分"),
                map("title", "认证抖音账号", "desc", "认证后一次加5分"))));
        s.on("/api/v3/honest/constitute", (params, body) -> {
            boolean total = "2".equals(params.get("type"));
            return map("list", Arrays.asList(
                    map("name", total ? "累计任务分" : "本月任务分", "score", total ? "400" : "80", "childList", Arrays.asList(
                            map("name", "完成任务", "score", total ? "380" : "75"),
                            map("name", "好评", "score", total ? "20" : "5"))),
                    map("name", "账号分", "score", total ? "80" : "16")));
        });
        s.answer("/api/v3/honest/banners", map("type", 1, "niches", Arrays.asList(
                map("content", s.baseUrl() + "app/credit-help", "actionType", "link", "coverImage", map("url", s.baseUrl() + "img/banner1.png")))));

        // data rank board: its tabs, the material ranks (two pages each) and the monitor data of a search
        s.answer("/api/v1/dataRank/home/index", map("tabs", Arrays.asList(
                map("code", "topic", "name", "话题"), map("code", "hotWord", "name", "热词"),
                map("code", "music", "name", "音乐"), map("code", "monitor", "name", "监控"))));
        for (String[] rank : new String[][]{{"appChallenge", "话题"}, {"hotWord", "热词"}, {"hotMusic", "音乐"}}) {
            s.on("/api/v1/dataRank/" + rank[0] + "/list", (params, body) -> {
                boolean second = "2".equals(params.get("wp"));
                List<Map<String, Object>> list = new ArrayList<>();
                int from = second ? 3 : 1;
                for (int i = from; i < from + 2; i++) {
                    list.add(map("rank", i, "title", rank[1] + i + "（" + params.getOrDefault("filter", "0") + "）", "hotValue", 900 - i));
                }
                return map("list", list, "wp", second ? "" : "2", "isEnd", second ? 1 : 0);
            });
        }
        s.on("/app/v1/app_search/monitorData", (params, body) -> map("list", Arrays.asList(
                map("title", params.getOrDefault("keywords", "") + "的监控数据", "hotValue", 1200)), "wp", "", "isEnd", 1));

        // a new monitor may be added for any influencer but "full"
        s.on("/api/v1/monitor/canAdd", (params, body) -> "full".equals(params.get("bizId"))
                ? map("canAdd", 0, "tips", "监控数量已达上限") : map("canAdd", 1));
        // influencer and video alerts, each user's own
        s.perUser((user, on) -> monitors(s, on));

        // influencer rank: menu, categories of a menu type, a category's rank (with what sharing it carries)
        s.answer("/api/v1/dataRank/star/menu", map("list", Arrays.asList(
                map("type", 1, "id", "m1", "name", "涨粉榜"), map("type", 2, "id", "m2", "name", "带货榜"))));
        s.on("/api/v1/dataRank/star/category", (params, body) -> "1".equals(params.get("type"))
                ? Arrays.asList(map("id", "c1", "name", "美食"), map("id", "c2", "name", "旅行"))
                : "2".equals(params.get("type")) ? Arrays.asList(map("id", "c3", "name", "美妆")) : new ArrayList<>());
        s.on("/api/v1/dataRank/star/list", (params, body) -> {
            String category = "c2".equals(params.get("categoryId")) ? "旅行" : "c3".equals(params.get("categoryId")) ? "美妆" : "美食";
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                list.add(map("nickname", category + "达人" + i, "fansCount", 10000 / i, "douyinUserId", "dy" + i));
            }
            return map("image", s.baseUrl() + "img/star-rank.png", "title", "达人榜·" + params.getOrDefault("menuId", ""),
                    "content", "快来上榜", "miniAppPath", "pages/rank/index", "updateTime", "2026-12-16 更新", "list", list);
        });

        // an influencer's videos: all or only promotion ones (isPromotion 2), sorted (1 default, 2 likes, 3/4 duration up/down)
        s.on("/api/v1/dataRank/star/videos", (params, body) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            if ("dy1".equals(params.get("douyinUserId"))) {
                Object[][] videos = {{"探店vlog", 300L, 60, 0}, {"好物推荐", 900L, 30, 1}, {"旅行日记", 500L, 120, 0}};
                for (Object[] v : videos) {
                    if ("2".equals(params.get("isPromotion")) && (Integer) v[3] != 1) continue;
                    list.add(map("title", v[0], "likeCount", v[1], "duration", v[2], "isPromotion", v[3], "link", s.baseUrl() + "video/" + v[0]));
                }
                String sort = params.getOrDefault("sort", "1");
                java.util.Comparator<Map<String, Object>> by = null;
                if (sort.equals("2")) by = java.util.Comparator.comparing(m -> -((Long) m.get("likeCount")));
                if (sort.equals("3")) by = java.util.Comparator.comparing(m -> (Integer) m.get("duration"));
                if (sort.equals("4")) by = java.util.Comparator.comparing(m -> -((Integer) m.get("duration")));
                if (by != null) list.sort(by);
            }
            return map("list", list, "wp", "", "isEnd", true);
        });

        // watermark removal: supported links, a submitted link (a "big" one is processed as a task), the task, sharing
        List<String> linkKeywords = Arrays.asList("v.douyin.com", "kuaishou.com");
        s.answer("/api/v1/tools/watermark/linkKeywords", linkKeywords);
        s.answer("/api/v1/tools/watermark/platforms", Arrays.asList("抖音", "快手"));
        s.on("/api/v1/tools/watermark/extract", (params, body) -> {
            String link = params.getOrDefault("link", "");
            if (linkKeywords.stream().noneMatch(link::contains)) return new StatusReply(4001, "暂不支持该链接，请复制抖音、快手的视频链接", null);
            return link.contains("big") ? map("uploadTaskId", "wm-task-1")
                    : map("url", s.baseUrl() + "video/clean.mp4?from=" + link.hashCode(), "title", "无水印视频");
        });
        s.on("/api/v1/tools/watermark/task", (params, body) -> map("status", 2,
                "data", map("url", s.baseUrl() + "video/clean-big.mp4?task=" + params.getOrDefault("taskId", ""), "title", "无水印视频")));
        s.on("/api/v1/tools/watermark/cancel", (params, body) -> null);
        s.on("/api/v1/common/sharePicture", (params, body) -> map("title", "分享" + params.getOrDefault("type", ""),
                "content", "一起来用去水印", "image", s.baseUrl() + "img/share.png", "miniAppPath", "pages/tools/index"));

        // video to text: the text of a task ("fail" fails); a submitted text holding no link is refused
        s.on("/api/v1/tools/videoText/result", (params, body) -> "fail".equals(params.get("taskId"))
                ? map("status", -1, "failMessage", "识别失败")
                : map("status", 2, "text", "视频文案：" + params.getOrDefault("taskId", "")));
        s.on("/api/v1/tools/videoText/extract", (params, body) -> !params.getOrDefault("link", "").matches("(?s).*https?://\\S+.*")
                ? new StatusReply(4001, "未识别到视频链接，请粘贴视频的分享链接", null)
                : map("uploadTaskId", "vt-" + params.getOrDefault("link", "").length()));
    }

    /** One user's alerts, kept by id in the order saved: their settings, and the lists of my monitors. */
    private static void monitors(StubServer s, java.util.function.BiConsumer<String, StubServer.Handler> on) {
        Map<String, Map<String, String>> monitors = new LinkedHashMap<>();
        monitors.put("m1", new LinkedHashMap<>(Map.of("likeUpCount", "100", "commentUpCount", "20", "likeDownCount", "")));
        // a new monitor's number: one past the last given, so a deleted one's id is never given again
        java.util.concurrent.atomic.AtomicInteger lastId = new java.util.concurrent.atomic.AtomicInteger(monitors.size());
        // a new monitor (no id yet) reads as one with no thresholds set
        on.accept("/api/v1/monitor/detail", (params, body) -> params.getOrDefault("monitorId", "").isEmpty()
                ? map("likeUpCount", "", "commentUpCount", "", "likeDownCount", "") : monitors.get(params.get("monitorId")));
        on.accept("/api/v1/monitor/save", (params, body) -> {
            String id = params.getOrDefault("monitorId", "");
            if (id.isEmpty()) id = "m" + lastId.incrementAndGet();
            Map<String, String> saved = new LinkedHashMap<>();
            for (String key : new String[]{"likeUpCount", "commentUpCount", "likeDownCount", "name", "isAlert", "isVibrate", "bizId", "bizType"}) {
                if (params.containsKey(key)) saved.put(key, params.get(key));
            }
            monitors.put(id, saved);
            return map("monitorId", id);
        });
        on.accept("/api/v1/monitor/delete", (params, body) -> {
            monitors.remove(params.get("monitorId"));
            return map();
        });
        // my monitors: the influencers (type 1, the first tab's list) or the videos (type 2) the user keeps an alert on,
        // two a page; a row opens the influencer's videos or the video, its settings button the alert's own settings
        for (String[] path : new String[][]{{"/app/v1/app_monitor/list", "1"}, {"/api/v1/monitor/list", "2"}}) {
            on.accept(path[0], (params, body) -> {
                String type = params.getOrDefault("bizType", "").isEmpty() ? path[1] : params.get("bizType");
                List<Map<String, Object>> rows = new ArrayList<>();
                monitors.forEach((id, m) -> {
                    String biz = m.getOrDefault("bizId", "");
                    if (!type.equals(m.get("bizType"))) return;
                    rows.add("1".equals(type)
                            ? map("nickname", m.getOrDefault("name", "").isEmpty() ? biz : m.get("name"), "awemeCount", "0", "rowFansCount", 0, "rowLikeCount", 0,
                                    "link", "/starVideo/index?douyinUserId=" + biz, "set_link", "/bigGunRemind/index?monitorId=" + id + "&bizType=1&bizId=" + biz)
                            : map("title", "作品" + biz, "cover", s.baseUrl() + "img/" + biz + ".png", "link", s.baseUrl() + "video/" + biz,
                                    "rowFansCount", 0, "rowLikeCount", 0, "set_link", "/videoRemind/index?monitorId=" + id + "&awemeId=" + biz));
                });
                return rankPage(rows, params.get("wp"));
            });
        }
    }

    /** The page of [rows] the cursor [wp] asks for, with the cursor of the next page. */
    private static Map<String, Object> rankPage(List<Map<String, Object>> rows, String wp) {
        int size = 2;
        int offset = 0;
        if (wp != null && !wp.isEmpty()) {
            JsonObject cursor = JsonParser.parseString(new String(Base64.getDecoder().decode(wp), StandardCharsets.UTF_8)).getAsJsonObject();
            if (cursor.has("page")) size = cursor.get("page").getAsInt();
            if (cursor.has("offset")) offset = cursor.get("offset").getAsInt();
        }
        int end = Math.min(rows.size(), offset + size);
        String next = "{\"page\":" + size + ",\"offset\":" + end + "}";
        return map("list", rows.subList(Math.min(offset, end), end), "wp", Base64.getEncoder().encodeToString(next.getBytes(StandardCharsets.UTF_8)),
                "isEnd", end >= rows.size());
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
