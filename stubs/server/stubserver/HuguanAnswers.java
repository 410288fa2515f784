package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Huguan room creation (what the page offers, accounts and works to pick, pre-check, publish,
 * feedback). The accounts are HomeAnswers.MEDIA_ACCOUNTS, under the digits of their ids; a new room
 * joins HomeAnswers.ROOMS, so the hall lists it on its next read.
 */
public final class HuguanAnswers {
    /** Feedback texts the app sent. */
    public static final List<String> FEEDBACK = new CopyOnWriteArrayList<>();
    /** Works by account digits: {id, title}. */
    static final Map<Long, List<Map<String, Object>>> WORKS = new LinkedHashMap<>();
    /** The params of the last pre-check and publish the app sent. */
    public static volatile Map<String, String> lastPreCheck, lastPublish;
    /** The params of the last self-media account save the app sent (the account and link sent are kept). */
    public static volatile Map<String, String> lastMediaSave;

    private HuguanAnswers() {}

    static void install(StubServer s) {
        List<Map<String, Object>> platforms = List.of(
                Map.of("id", 1, "name", "抖音", "type", 1, "selected", 1),
                Map.of("id", 2, "name", "快手", "type", 0, "selected", 0));
        List<Map<String, Object>> tiers = List.of(
                tier(1, 10, "100", "10", "满员可得90轻币", 1),
                tier(2, 50, "400", "8", "满员可得392轻币", 0));
        s.answer("/api/v1/followroom/room/publishInfo", Map.of(
                "banner", List.of(Map.of("actionType", "link", "content", "/huguanhall/index", "coverImage", Map.of("url", s.baseUrl() + "img/hg.png"))),
                // the notice roll stays empty: its row styler parses colours whose text the tree lacks
                "notice", List.of(),
                "platforms", platforms,
                "roomConfig", tiers,
                "introduceUrl", s.baseUrl() + "app/huguan-intro",
                "profitDetailNotice", "入群费用扣除平台服务费后归房主"));
        FEEDBACK.clear();
        synchronized (WORKS) {
            WORKS.clear();
            WORKS.put(1L, new ArrayList<>(List.of(Map.of("id", 31, "title", "我的第一条视频"))));
        }
        s.on("/api/v1/followroom/room/accounts", (p, b) -> {
            String platformId = p.getOrDefault("platformId", "");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (HomeAnswers.MEDIA_ACCOUNTS) {
                for (Map<String, Object> a : HomeAnswers.MEDIA_ACCOUNTS) {
                    if (platformId.equals(a.get("platform"))) list.add(Map.of("id", digits(a.get("id")), "name", a.get("nickName")));
                }
            }
            list.add(Map.of("id", -1000, "name", "管理自媒体账号"));
            return list;
        });
        s.on("/api/v1/followroom/room/articles", (p, b) -> {
            long accountId = Long.parseLong(p.getOrDefault("accountId", "0"));
            List<Map<String, Object>> list;
            synchronized (WORKS) {
                list = new ArrayList<>(WORKS.getOrDefault(accountId, List.of()));
            }
            list.add(Map.of("id", -1000, "title", "添加作品"));
            return list;
        });
        s.on("/api/v1/followroom/room/preCheck", (p, b) -> {
            lastPreCheck = p;
            Map<String, Object> tier = find(tiers, p.get("roomConfigId"));
            return Map.of("confirmContent", "创建" + tier.get("roomCapacity") + "人房需支付" + tier.get("createRoomFee") + "轻币，确认创建？");
        });
        s.on("/api/v1/followroom/room/publish", (p, b) -> {
            lastPublish = p;
            Map<String, Object> tier = find(tiers, p.get("roomConfigId"));
            Map<String, Object> platform = find(platforms, p.get("platformId"));
            int id;
            synchronized (HomeAnswers.ROOMS) {
                id = 101 + HomeAnswers.ROOMS.size();
                while (taken(id)) id++;
                Map<String, Object> room = new LinkedHashMap<>();
                room.put("id", id);
                room.put("title", platform.get("name") + "互关" + tier.get("roomCapacity") + "人房");
                room.put("platformId", platform.get("id"));
                room.put("platformName", platform.get("name"));
                room.put("roomCapacity", tier.get("roomCapacity"));
                room.put("joinNum", 1);
                room.put("surplusFreeNum", 0);
                room.put("link", "/huguanhall/room?id=" + id);
                HomeAnswers.ROOMS.add(0, room);
            }
            return Map.of("roomLink", "/huguanhall/room?id=" + id, "msg", "房间创建成功，快去邀请好友吧");
        });
        // self-media accounts, listed by platform with their platform's flags and verification state
        AUTH.clear();
        s.on("/api/v1/followroom/media/list", (p, b) -> {
            String platformId = p.get("platformId");
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (HomeAnswers.MEDIA_ACCOUNTS) {
                for (Map<String, Object> a : HomeAnswers.MEDIA_ACCOUNTS) {
                    if (platformId != null && !platformId.equals(a.get("platform"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>(a);
                    m.putIfAbsent("account", "acc_" + a.get("id"));
                    m.putIfAbsent("pageLink", "https://example.com/u/" + a.get("id"));
                    m.put("platformInfo", MEDIA_PLATFORMS.get(String.valueOf(a.get("platform"))));
                    m.put("authInfo", authInfo(AUTH.getOrDefault(String.valueOf(a.get("id")), 0)));
                    list.add(m);
                }
            }
            return Map.of("mediaList", list);
        });
        // removing: preCheck 1 only asks (the page then confirms), 0 removes and says so
        s.on("/api/v1/followroom/media/delete", (p, b) -> {
            if (!"1".equals(p.get("preCheck"))) {
                String id = p.getOrDefault("id", "");
                synchronized (HomeAnswers.MEDIA_ACCOUNTS) {
                    HomeAnswers.MEDIA_ACCOUNTS.removeIf(a -> id.equals(a.get("id")));
                }
                return new StatusReply(StubServer.SUCCESS, "移除成功", null);
            }
            return null;
        });
        // verifying: the homepage screenshot's address; the account is then being checked (status 1)
        s.on("/api/v1/followroom/media/authorize", (p, b) -> {
            AUTH.put(p.getOrDefault("id", ""), 1);
            AUTH_IMAGES.put(p.getOrDefault("id", ""), p.getOrDefault("imageUrl", ""));
            return null;
        });
        // the COS stand-in's credentials and the key of a new file (under /cos/ of this server)
        s.answer("/api/v1/task/contribute/tencent/getMarterial", Map.of("tmpSecretId", "id", "tmpSecretKey", "key", "sessionToken", "token",
                "expiredTime", 4102444800L));
        s.on("/api/v1/task/contribute/tencent/getTencentFileKey", (p, b) -> Map.of("fileKey", "huguan/" + System.nanoTime() + p.getOrDefault("fileType", "")));
        // adding/editing a self-media account: the params of the last save; adding joins MEDIA_ACCOUNTS
        lastMediaSave = null;
        s.answer("/api/v1/followroom/media/getConfig", Map.of("introduceUrl", s.baseUrl() + "app/media-intro", "maxArticleNum", 5, "maxImageNum", 3));
        s.on("/api/v1/followroom/media/save", (p, b) -> {
            lastMediaSave = p;
            if ("1".equals(p.get("preCheck"))) return null;
            synchronized (HomeAnswers.MEDIA_ACCOUNTS) {
                Map<String, Object> a = null;
                for (Map<String, Object> m : HomeAnswers.MEDIA_ACCOUNTS) if (m.get("id").equals(p.get("id"))) a = m;
                if (a == null) {
                    a = new LinkedHashMap<>();
                    a.put("id", "m" + (HomeAnswers.MEDIA_ACCOUNTS.size() + 1 + System.nanoTime() % 1000));
                    a.put("isDefault", 0);
                    HomeAnswers.MEDIA_ACCOUNTS.add(a);
                }
                a.put("platform", p.getOrDefault("platformId", "1"));
                a.put("nickName", p.getOrDefault("nickName", ""));
                if (p.containsKey("account")) a.put("account", p.get("account"));
                if (p.containsKey("pageLink")) a.put("pageLink", p.get("pageLink"));
            }
            return null;
        });
        s.on("/api/v1/followroom/media/detail", (p, b) -> {
            synchronized (HomeAnswers.MEDIA_ACCOUNTS) {
                for (Map<String, Object> a : HomeAnswers.MEDIA_ACCOUNTS) {
                    if (!a.get("id").equals(p.get("mediaId"))) continue;
                    Map<String, Object> m = new LinkedHashMap<>(a);
                    m.putIfAbsent("account", "acc_" + a.get("id"));
                    m.putIfAbsent("pageLink", "https://example.com/u/" + a.get("id"));
                    m.put("platformInfo", MEDIA_PLATFORMS.get(String.valueOf(a.get("platform"))));
                    m.put("isUsed", 0);
                    return m;
                }
            }
            return null;
        });
        s.on("/api/v1/followroom/media/deleteArticle", (p, b) -> null);
        s.on("/api/v1/followroom/feedback", (p, b) -> {
            FEEDBACK.add(p.getOrDefault("content", ""));
            return null;
        });
    }

    /** Verification state by media account id (0 not verified, 1 being checked, 3 verified, 4 rejected). */
    static final Map<String, Integer> AUTH = new java.util.concurrent.ConcurrentHashMap<>();
    /** The screenshot address sent to verify each account. */
    public static final Map<String, String> AUTH_IMAGES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The platforms of self-media accounts; works stay hidden in the list (its work row's colours are not in the tree). */
    static final Map<String, Map<String, Object>> MEDIA_PLATFORMS = Map.of(
            "1", Map.of("id", "1", "name", "抖音", "platformName", "抖音", "showAccount", 1, "showLink", 1, "showArticle", 0),
            "2", Map.of("id", "2", "name", "快手", "platformName", "快手", "showAccount", 1, "showLink", 0, "showArticle", 0));

    private static Map<String, Object> authInfo(int status) {
        String[] texts = {"未认证", "认证中", "认证中", "已认证", "认证失败"};
        return Map.of("authStatus", status, "authStatusText", texts[status], "authStatusDesc", "请上传对应账号的主页截图进行认证");
    }

    private static boolean taken(int id) {
        for (Map<String, Object> r : HomeAnswers.ROOMS) if ((int) r.get("id") == id) return true;
        return false;
    }

    /** The account id the create page uses for a media account id ("m1" -> 1). */
    static long digits(Object id) {
        String d = String.valueOf(id).replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String id) {
        for (Map<String, Object> m : list) if (String.valueOf(m.get("id")).equals(id)) return m;
        return list.get(0);
    }

    private static Map<String, Object> tier(int id, int capacity, String createFee, String enterFee, String profit, int selected) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("roomCapacity", capacity);
        m.put("createRoomFee", createFee);
        m.put("enterRoomFee", enterFee);
        m.put("profitDetail", profit);
        m.put("selected", selected);
        return m;
    }
}
