// Stand-in answers of the class mall and training screens: class mall orders and refunds, training camp orders and refunds.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ClassMallAnswers {
    private ClassMallAnswers() {
    }

    static void install(StubServer s) {
        Map<String, JsonObject> refunds = new ConcurrentHashMap<>();
        refunds(s, "/api/v1/course", refunds);
        refunds(s, "/api/v1/training", refunds);
        selection(s);
        courseSearch(s);
        afterSale(s);
        manuscript(s);
        commerceTasks(s);
        trainingTeachers(s);
        trainingCamp(s);
        quiz(s);
        orderConfirm(s);
    }

    /**
     * Confirming a class mall order: the pre-order's course and total; submitting asks to confirm
     * paying with coins (1002), the confirmed one (type 1) pays the total from the wallet: bought
     * (1001, data = the course to open), else the cash to exchange for the coins lacking when the
     * wallet holds it (4003), else the money to recharge (4002: payment never completes here).
     */
    private static void orderConfirm(StubServer s) {
        s.on("/api/v1/course/order/confirm", (params, body) -> {
            JsonObject course = new JsonObject();
            course.addProperty("id", 7001);
            course.addProperty("title", "短视频运营入门课");
            course.addProperty("coverImage", "");
            course.addProperty("duration", "12:30");
            course.addProperty("price", "99");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            list.add(course);
            JsonObject confirm = new JsonObject();
            confirm.addProperty("preOrderNo", params.getOrDefault("preOrderNo", ""));
            confirm.add("list", list);
            confirm.addProperty("totalAmount", "99");
            return confirm;
        });
        s.on("/api/v1/course/order/submit", (query, body) -> {
            Map<String, String> sent = fields(query, body);
            JsonObject confirm = (JsonObject) s.result("/api/v1/course/order/confirm", Map.of("preOrderNo", sent.getOrDefault("preOrderNo", "")));
            String total = confirm.get("totalAmount").getAsString();
            if (!"1".equals(sent.get("type"))) return coded(1002, "将使用" + total + "轻币购买本课程", null);
            String[] lack = pay(s, new java.math.BigDecimal(total));
            if (lack == null) {
                // bought: the order page opens the course
                return coded(1001, "购买成功", "/classmall/classDetail?courseId=" + confirm.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString());
            }
            return lack[2].equals("exchange")
                    ? coded(4003, "轻币余额不足，是否用" + lack[1] + "元现金兑换" + lack[0] + "轻币？", lack[1])
                    : coded(4002, "轻币余额不足，需充值" + lack[1] + "元", lack[1]);
        });
    }

    /**
     * The quiz: two questions a category (the second its last), the answers the app sends kept by
     * question id, the right/wrong counts and the result worked out from them.
     */
    private static void quiz(StubServer s) {
        String[][] questions = {
                {"101", "短视频的黄金前几秒是指？", "B", "开头3秒决定用户是否继续看"},
                {"102", "带货视频最重要的是？", "A", "真实展示商品卖点"}};
        Map<String, String> answered = new ConcurrentHashMap<>();
        // the banner's caption is its content: a notice (alert), not a link, so it reads as a title
        JsonObject cell = new JsonObject();
        cell.addProperty("content", "每日答题，学会短视频运营");
        cell.addProperty("actionType", "alert");
        JsonObject banner = new JsonObject();
        com.google.gson.JsonArray niches = new com.google.gson.JsonArray();
        niches.add(cell);
        banner.add("niches", niches);
        s.answer("/api/v1/answer/banner", banner);
        s.on("/api/v1/answer/question/list", (params, body) -> {
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            int right = 0;
            int wrong = 0;
            for (int i = 0; i < questions.length; i++) {
                String[] q = questions[i];
                JsonObject question = new JsonObject();
                question.addProperty("id", Long.parseLong(q[0]));
                question.addProperty("content", q[1]);
                com.google.gson.JsonArray options = new com.google.gson.JsonArray();
                for (String letter : new String[]{"A", "B", "C"}) {
                    JsonObject option = new JsonObject();
                    option.addProperty("index", letter);
                    option.addProperty("content", "选项" + letter);
                    options.add(option);
                }
                question.add("options", options);
                JsonObject answer = new JsonObject();
                answer.addProperty("index", q[2]);
                answer.addProperty("description", q[3]);
                question.add("answer", answer);
                JsonObject statistics = new JsonObject();
                statistics.addProperty("totalAnswerCount", 100 + i);
                statistics.addProperty("rightRate", "6" + i + "%");
                question.add("statistics", statistics);
                JsonObject detail = new JsonObject();
                detail.add("question", question);
                JsonObject customer = new JsonObject();
                String mine = answered.get(q[0]);
                if (mine != null) {
                    JsonObject picked = new JsonObject();
                    picked.addProperty("index", mine);
                    customer.add("answer", picked);
                    if (mine.equals(q[2])) right++; else wrong++;
                }
                detail.add("customer", customer);
                detail.addProperty("isLast", i == questions.length - 1 ? 1 : 0);
                detail.add("recommendAlbumList", new com.google.gson.JsonArray());
                list.add(detail);
            }
            JsonObject page = new JsonObject();
            page.add("list", list);
            page.addProperty("rightCount", right);
            page.addProperty("wrongCount", wrong);
            return page;
        });
        s.on("/api/v1/answer/question/submit", (params, body) -> {
            Map<String, String> f = fields(params, body);
            answered.put(f.getOrDefault("questionId", ""), f.getOrDefault("answer", ""));
            return new JsonObject();
        });
        s.on("/api/v1/answer/result", (params, body) -> {
            int right = 0;
            for (String[] q : questions) if (q[2].equals(answered.get(q[0]))) right++;
            JsonObject statistics = new JsonObject();
            statistics.addProperty("rightAnswerCount", right);
            statistics.addProperty("rightRate", (answered.isEmpty() ? 0 : right * 100 / answered.size()) + "%");
            JsonObject album = new JsonObject();
            album.addProperty("id", 1);
            album.addProperty("title", "短视频入门");
            album.addProperty("price", "99");
            album.addProperty("fee", "10.5");
            album.addProperty("courseNum", 12);
            album.addProperty("learnNum", 320);
            album.addProperty("link", "/classmall/albumDetails?id=1");
            com.google.gson.JsonArray albums = new com.google.gson.JsonArray();
            albums.add(album);
            JsonObject result = new JsonObject();
            result.add("statistics", statistics);
            result.add("recommendAlbumList", albums);
            result.add("banner", banner);
            // "查看更多" opens an app link (newdemoapp://) through the router: the course search
            result.addProperty("moreLink", "newdemoapp://classmall/classSearch");
            return result;
        });
    }

    /** The training camp: title and price in coins, within what a new wallet's coins and cash reach (its orders are of it). */
    private static final String[] CAMP = {"短视频带货训练营", "990"};

    /**
     * The training camp: its detail with the signed-in user's status in it (0 not bought, 1 bought, 2
     * applying for profit rights, 3 refunding). Buying is checked first (1003, to confirm), then paid
     * from the wallet: bought (an order number), else the cash to exchange for the coins lacking when
     * the wallet holds it (40003), else what to recharge (40002: payment never completes here).
     * Buying, applying for the rights and cancelling a refund change the status the next detail shows.
     */
    private static void trainingCamp(StubServer s) {
        Map<String, Integer> statuses = new ConcurrentHashMap<>();
        s.on("/api/v1/training/course/detail", (params, body) -> {
            int status = statuses.getOrDefault(String.valueOf(s.user()), 0);
            JsonObject detail = new JsonObject();
            detail.addProperty("title", CAMP[0]);
            detail.addProperty("price", CAMP[1]);
            detail.addProperty("marketPrice", "2990");
            detail.addProperty("tipsSimple", "21天陪跑，导师一对一点评");
            detail.addProperty("fee", "200");
            detail.addProperty("joinNum", "1288");
            detail.addProperty("trainingStatus", status);
            detail.addProperty("detailImage", "https://example.com/camp/1.jpg;https://example.com/camp/2.jpg");
            detail.addProperty("coverImage", "");
            detail.addProperty("videoUrl", "");
            detail.addProperty("refundNo", status == 3 ? "RT-1" : "");
            detail.addProperty("profitTips", "提前获取权益后，邀请好友入营即可获得佣金");
            return detail;
        });
        s.on("/api/v1/training/order/submit", (query, body) -> {
            JsonObject result = new JsonObject();
            if ("1".equals(fields(query, body).get("check"))) {
                result.addProperty("msg", "将使用" + CAMP[1] + "轻币购买训练营");
                return new StatusReply(1003, "请确认购买", result);
            }
            String[] lack = pay(s, new java.math.BigDecimal(CAMP[1]));
            if (lack == null) {
                statuses.put(String.valueOf(s.user()), 1);
                result.addProperty("orderNo", "T" + System.nanoTime());
                return result;
            }
            if (lack[2].equals("exchange")) {
                result.addProperty("msg", "轻币余额不足，是否用" + lack[1] + "元现金兑换" + lack[0] + "轻币？");
                result.addProperty("needExchange", lack[1]);
                return new StatusReply(40003, "轻币余额不足", result);
            }
            result.addProperty("msg", "轻币余额不足，需充值" + lack[0] + "轻币");
            result.addProperty("needChargeCoin", lack[0]);
            result.addProperty("needChargeMoney", lack[1]);
            return new StatusReply(40002, "轻币余额不足", result);
        });
        s.on("/api/v1/training/course/applyProfit", (params, body) -> {
            statuses.put(String.valueOf(s.user()), 2);
            return new JsonObject();
        });
        s.on("/api/v1/training/refund/cancel", (params, body) -> {
            statuses.put(String.valueOf(s.user()), 1);
            return new JsonObject();
        });
    }

    /** Tutors a training camp buyer picks from; the pick is kept by order number (GET /teacher/picked reads it). */
    private static void trainingTeachers(StubServer s) {
        com.google.gson.JsonArray teachers = new com.google.gson.JsonArray();
        String[] names = {"张老师", "李老师"};
        for (int i = 0; i < names.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", 301 + i);
            t.addProperty("name", names[i]);
            teachers.add(t);
        }
        s.answer("/api/v1/training/teacher/list", teachers);
        Map<String, String> picked = new ConcurrentHashMap<>();
        s.on("/api/v1/training/teacher/submit", (params, body) -> {
            picked.put(String.valueOf(params.get("orderNo")), String.valueOf(params.get("teacherId")));
            return new JsonObject();
        });
        s.on("/api/v1/training/teacher/picked", (params, body) -> picked.get(params.get("orderNo")));
    }

    /** Commerce (goods) tasks, in the hire-task row the task lists draw; isCollected=1 keeps the ones the user collected. */
    private static void commerceTasks(StubServer s) {
        s.on("/api/v1/task/goods/list", (query, body) -> {
            boolean collectedOnly = "1".equals(query.get("isCollected"));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 1; i <= 3; i++) {
                boolean collected = i != 3;
                if (collectedOnly && !collected) continue;
                JsonObject task = new JsonObject();
                task.addProperty("id", 9000 + i);
                task.addProperty("itemType", 6);
                task.addProperty("taskIcon", "带货");
                task.addProperty("taskTitle", "带货任务" + i);
                task.addProperty("taskMoneyPer", "5");
                task.addProperty("taskRemainNum", 10 - i);
                task.addProperty("taskApplyNum", i);
                task.addProperty("taskTotalNum", 10);
                task.addProperty("taskEndTime", "2030-01-0" + i + " 18:00");
                task.addProperty("taskUserNickname", "商家" + i);
                task.addProperty("buttonName", collected ? "已收藏" : "去报名");
                task.addProperty("taskUrl", "prilanor://task/goods/" + (9000 + i));
                list.add(task);
            }
            JsonObject page = new JsonObject();
            page.addProperty("wp", "");
            page.addProperty("isEnd", 1);
            page.add("taskList", list);
            return page;
        });
    }

    /** The words a submission task title may not hold. */
    private static final String[] BANNED = {"违禁", "赌博"};

    /**
     * Publishing a submission task: its page notices, title and example-link checks, the contact
     * phone's SMS code, the tags, the agreement, and the task itself: the first submit asks
     * to confirm the tiers (1003), the confirmed one pays the works' prices from the wallet:
     * published (1001, data = the submission task list), else the cash to exchange for the coins
     * lacking when the wallet holds it (40002), else what to recharge (40001: payment never
     * completes here). Published tasks are kept by id so publishing one again reads them back.
     */
    private static void manuscript(StubServer s) {
        JsonObject info = new JsonObject();
        info.addProperty("importantNotice1", "投稿任务发布后不可修改");
        info.addProperty("importantNotice2", "请确认任务要求清晰");
        info.addProperty("warmPrompt", "有作品投稿后才收取服务费");
        info.addProperty("serviceProportion", 20);
        s.answer("/api/v1/task/contribute/getSubmitTaskInfo", info);
        s.on("/api/v1/task/contribute/publish/submitTextGreen", (query, body) -> {
            String content = fields(query, body).getOrDefault("taskContent", "");
            String masked = content;
            for (String word : BANNED) masked = masked.replace(word, "*".repeat(word.length()));
            JsonObject answer = new JsonObject();
            answer.addProperty("taskContentIsViolate", masked.equals(content) ? 0 : 1);
            answer.addProperty("taskContent", masked);
            return answer;
        });
        s.on("/api/v1/task/contribute/publish/checkDyVideoLink", (query, body) -> {
            String link = fields(query, body).getOrDefault("dyVideoLink", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("code", link.contains("douyin.com") ? 1001 : 4001);
            return answer;
        });
        s.answer("/api/v1/user/verifySmsCode", new JsonObject());
        JsonObject tags = new JsonObject();
        com.google.gson.JsonArray tagList = new com.google.gson.JsonArray();
        String[] names = {"美食", "旅行", "美妆"};
        for (int i = 0; i < names.length; i++) {
            JsonObject tag = new JsonObject();
            tag.addProperty("id", i + 1);
            tag.addProperty("name", names[i]);
            tagList.add(tag);
        }
        tags.add("tagList", tagList);
        s.answer("/api/v1/redStarSquare/tagList", tags);
        s.on("/common/url/getAgreementInfo", (query, body) -> {
            JsonObject agreement = new JsonObject();
            agreement.addProperty("type", "html");
            agreement.addProperty("agreement", "<p>" + query.getOrDefault("scene", "") + " 协议正文</p>");
            return agreement;
        });
        Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
        s.on("/api/v1/task/contribute/submitTask", (query, body) -> {
            JsonObject task = body != null && body.trim().startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            JsonObject answer = new JsonObject();
            if (task.has("type") && task.get("type").getAsInt() == 1) {
                answer.addProperty("code", 1003);
                answer.addProperty("message", "请确认任务报价");
                answer.addProperty("importantNotice", "发布后不可修改");
                answer.add("taskAwemeBOList", task.has("taskMoneyDetail") ? task.get("taskMoneyDetail") : new com.google.gson.JsonArray());
                return answer;
            }
            long coin = 0;
            if (task.has("taskMoneyDetail")) {
                for (com.google.gson.JsonElement e : task.getAsJsonArray("taskMoneyDetail")) {
                    coin += e.getAsJsonObject().get("price").getAsLong() * e.getAsJsonObject().get("totalCount").getAsLong();
                }
            }
            // the works' prices are paid now (the service fee once works come in)
            String[] lack = pay(s, java.math.BigDecimal.valueOf(coin));
            if (lack == null) {
                String id = String.valueOf(tasks.size() + 1);
                tasks.put(id, task);
                return coded(1001, "已使用" + coin + "轻币发布任务", "/task/list?taskIndex=tougao");
            }
            if (lack[2].equals("exchange")) return coded(40002, "轻币余额不足，是否用" + lack[1] + "元现金兑换" + lack[0] + "轻币？", lack[1]);
            JsonObject recharge = coded(40001, "轻币余额不足，请先充值", lack[1]);
            recharge.addProperty("coin", lack[0]);
            return recharge;
        });
        s.on("/api/v1/task/contribute/publish/getSubmitTaskDetailByAgain", (query, body) -> {
            JsonObject task = tasks.get(query.getOrDefault("taskId", ""));
            if (task == null) return null;
            JsonObject detail = new JsonObject();
            detail.addProperty("title", task.has("taskTitle") ? task.get("taskTitle").getAsString() : "");
            detail.addProperty("askFansCount", task.has("askFansCount") ? task.get("askFansCount").getAsString() : "0");
            detail.addProperty("askAwemeCount", task.has("askAwemeCount") ? task.get("askAwemeCount").getAsString() : "0");
            detail.addProperty("askAwemeDuration", task.has("askAwemeDuration") ? task.get("askAwemeDuration").getAsString() : "0");
            detail.addProperty("askCacheKey", task.has("askCacheKey") ? task.get("askCacheKey").getAsString() : "");
            detail.addProperty("phone", task.has("phone") ? task.get("phone").getAsString() : "");
            detail.addProperty("taskEndTime", task.has("taskEndTime") ? task.get("taskEndTime").getAsString() : "0");
            detail.addProperty("isOpenVideo", task.has("isOpenVideo") ? task.get("isOpenVideo").getAsInt() : 0);
            detail.add("moneyBarList", task.has("taskMoneyDetail") ? task.get("taskMoneyDetail") : new com.google.gson.JsonArray());
            return detail;
        });
        manuscriptRequest(s);
        redStar(s);
    }

    /**
     * The requirement of a submission task: uploads go to the COS stand-in (temporary secret and a
     * fresh file key each), the saved text, pictures and attachments are kept under a new cache key
     * and read back by it (pictures and attachment keys as the stored files' urls).
     */
    private static void manuscriptRequest(StubServer s) {
        JsonObject secret = new JsonObject();
        secret.addProperty("tmpSecretId", "tmp-id");
        secret.addProperty("tmpSecretKey", "tmp-key");
        secret.addProperty("sessionToken", "tmp-token");
        secret.addProperty("expiredTime", 4102444800L);
        s.answer("/api/v1/task/contribute/tencent/getMarterial", secret);
        java.util.concurrent.atomic.AtomicInteger fileCount = new java.util.concurrent.atomic.AtomicInteger();
        s.on("/api/v1/task/contribute/tencent/getTencentFileKey", (query, body) -> {
            String type = query.getOrDefault("fileType", "");
            JsonObject key = new JsonObject();
            key.addProperty("fileKey", "file" + fileCount.incrementAndGet() + (type.isEmpty() ? "" : "." + type));
            return key;
        });
        String stored = s.baseUrl() + "cos/task-material-APPID/";
        Map<String, JsonObject> requests = new ConcurrentHashMap<>();
        s.on("/api/v1/task/contribute/publish/uploadContent", (query, body) -> {
            Map<String, String> params = fields(query, body);
            String content = params.getOrDefault("taskContent", "");
            String masked = content;
            for (String word : BANNED) masked = masked.replace(word, "*".repeat(word.length()));
            JsonObject answer = new JsonObject();
            answer.addProperty("taskContentIsViolate", masked.equals(content) ? 0 : 1);
            answer.addProperty("taskContent", masked);
            if (!masked.equals(content)) return answer;
            com.google.gson.JsonArray images = new com.google.gson.JsonArray();
            com.google.gson.JsonElement sentImages = JsonParser.parseString(params.getOrDefault("taskImage", "[]"));
            if (sentImages.isJsonArray()) {
                for (com.google.gson.JsonElement e : sentImages.getAsJsonArray()) images.add(stored + lastSegment(e.getAsString()));
            }
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            com.google.gson.JsonElement sentFiles = JsonParser.parseString(params.getOrDefault("taskFiles", "[]"));
            if (sentFiles.isJsonArray()) {
                for (com.google.gson.JsonElement e : sentFiles.getAsJsonArray()) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject file = new JsonObject();
                    file.addProperty("name", f.has("name") ? f.get("name").getAsString() : "");
                    file.addProperty("key", stored + lastSegment(f.has("key") ? f.get("key").getAsString() : ""));
                    files.add(file);
                }
            }
            JsonObject request = new JsonObject();
            request.addProperty("taskContent", content);
            request.add("taskImage", images);
            request.add("taskFiles", files);
            String key = "req" + (requests.size() + 1);
            requests.put(key, request);
            answer.addProperty("taskAttachmentKey", key);
            return answer;
        });
        s.on("/api/v1/task/contribute/publish/getTaskContentCache", (query, body) -> requests.get(query.getOrDefault("askCacheKey", "")));
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * The influencer profile: marketing targets, areas (provinces with cities), the saved profile per
     * Douyin account (labels changed this month can't change again) and saving it for review.
     */
    /** The influencer tags of /api/v1/redStarSquare/tagList, by id. */
    private static final Map<String, String> TAG_NAMES = Map.of("1", "美食", "2", "旅行", "3", "美妆");

    private static void redStar(StubServer s) {
        com.google.gson.JsonArray targets = new com.google.gson.JsonArray();
        String[] targetNames = {"品牌曝光", "直播带货", "到店引流", "线上涨粉"};
        for (int i = 0; i < targetNames.length; i++) {
            JsonObject t = new JsonObject();
            t.addProperty("id", i + 1);
            t.addProperty("name", targetNames[i]);
            targets.add(t);
        }
        s.answer("/api/v1/redStarSquare/marketTargetList", targets);
        com.google.gson.JsonArray areas = new com.google.gson.JsonArray();
        String[][] provinces = {{"广东", "广州", "深圳"}, {"浙江", "杭州", "宁波"}};
        for (int i = 0; i < provinces.length; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("id", 100 * (i + 1));
            p.addProperty("name", provinces[i][0]);
            com.google.gson.JsonArray cities = new com.google.gson.JsonArray();
            for (int j = 1; j < provinces[i].length; j++) {
                JsonObject c = new JsonObject();
                c.addProperty("id", 100 * (i + 1) + j);
                c.addProperty("name", provinces[i][j]);
                cities.add(c);
            }
            p.add("children", cities);
            areas.add(p);
        }
        s.answer("/api/v1/redStarSquare/areaList", areas);
        Map<String, JsonObject> profiles = new ConcurrentHashMap<>();
        // the blocks a profile can show, picked by their ids
        java.util.function.Function<java.util.List<String>, com.google.gson.JsonArray> showList = picked -> {
            com.google.gson.JsonArray blocks = new com.google.gson.JsonArray();
            String[] names = {"粉丝画像", "代表作品"};
            for (int i = 0; i < names.length; i++) {
                JsonObject b = new JsonObject();
                b.addProperty("id", "show" + (i + 1));
                b.addProperty("title", names[i]);
                b.addProperty("selected", picked.contains("show" + (i + 1)));
                blocks.add(b);
            }
            return blocks;
        };
        s.on("/api/v1/redStarSquare/info", (query, body) -> {
            JsonObject saved = profiles.get(query.getOrDefault("dyUid", ""));
            if (saved != null) return saved;
            JsonObject fresh = new JsonObject();
            fresh.add("showList", showList.apply(java.util.List.of()));
            return fresh;
        });
        s.on("/api/v1/redStarSquare/save", (query, body) -> {
            Map<String, String> params = fields(query, body);
            String dyUid = params.getOrDefault("dyUid", "");
            JsonObject profile = new JsonObject();
            profile.addProperty("introduction", params.getOrDefault("introduction", ""));
            if (!params.getOrDefault("gender", "").isEmpty()) profile.addProperty("gender", Integer.parseInt(params.get("gender")));
            com.google.gson.JsonArray labelIds = new com.google.gson.JsonArray();
            for (String id : params.getOrDefault("labelIds", "").split(",", -1)) labelIds.add(id);
            profile.add("labelIds", labelIds);
            com.google.gson.JsonArray childIds = new com.google.gson.JsonArray();
            for (String id : params.getOrDefault("labelChildIds", "").split(",", -1)) childIds.add(id);
            profile.add("labelChildIds", childIds);
            com.google.gson.JsonArray labelNames = new com.google.gson.JsonArray();
            for (com.google.gson.JsonElement id : labelIds) labelNames.add(TAG_NAMES.getOrDefault(id.getAsString(), ""));
            profile.add("labelNames", labelNames);
            profile.addProperty("labelEditable", 0);
            com.google.gson.JsonArray targetIds = new com.google.gson.JsonArray();
            for (String id : params.getOrDefault("marketTargetIds", "").split(",")) if (!id.isEmpty()) targetIds.add(Integer.parseInt(id));
            profile.add("marketTargetIds", targetIds);
            if (!params.getOrDefault("areaId", "").isEmpty()) profile.addProperty("areaId", Long.parseLong(params.get("areaId")));
            for (com.google.gson.JsonElement p : areas) {
                JsonObject province = p.getAsJsonObject();
                if (!province.get("id").getAsString().equals(params.getOrDefault("areaId", ""))) continue;
                String name = province.get("name").getAsString();
                for (com.google.gson.JsonElement c : province.getAsJsonArray("children")) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(params.getOrDefault("areaChildId", ""))) name += "-" + c.getAsJsonObject().get("name").getAsString();
                }
                profile.addProperty("areaName", name);
            }
            if (!params.getOrDefault("areaChildId", "").isEmpty()) profile.addProperty("areaChildId", Long.parseLong(params.get("areaChildId")));
            profile.addProperty("wechat", params.getOrDefault("wechat", ""));
            profile.addProperty("phone", params.getOrDefault("phone", ""));
            profile.addProperty("showWechat", Integer.parseInt(params.getOrDefault("showWechat", "0")));
            profile.addProperty("showPhone", Integer.parseInt(params.getOrDefault("showPhone", "0")));
            profile.add("showList", showList.apply(java.util.List.of(params.getOrDefault("showIds", "").split(","))));
            profiles.put(dyUid, profile);
            JsonObject answer = new JsonObject();
            answer.addProperty("url", s.baseUrl() + "app/redstar/" + dyUid);
            return answer;
        });
    }

    /** A negotiation (afterSaleType 1) or appeal (2) on a submission, kept by its id so the next read shows it. */
    private static void afterSale(StubServer s) {
        Map<String, Map<String, String>> applied = new ConcurrentHashMap<>();
        s.on("/api/v1/task/contribute/afterSale/submitAfterSale", (query, body) -> {
            Map<String, String> params = fields(query, body);
            String id = params.getOrDefault("submitApplyId", "");
            applied.put(id, params);
            JsonObject answer = new JsonObject();
            answer.addProperty("submitApplyId", id);
            answer.addProperty("manuscriptName", "投稿" + id);
            answer.addProperty("targetUserId", "u-" + id);
            return answer;
        });
    }

    /** Goods categories and goods, found by category and key word, sorted by sort type. */
    private static void selection(StubServer s) {
        com.google.gson.JsonArray categories = new com.google.gson.JsonArray();
        String[] names = {"美妆", "食品", "家居"};
        for (int i = 0; i < names.length; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("categoryId", i + 1);
            c.addProperty("categoryName", names[i]);
            categories.add(c);
        }
        JsonObject categoryList = new JsonObject();
        categoryList.add("list", categories);
        s.answer("/api/v4/goods/categoryList", categoryList);
        s.on("/api/v4/goods/search", (params, body) -> {
            String cid = params.getOrDefault("cid", "0");
            String keyword = params.getOrDefault("keyword", "");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = 1; i <= 2; i++) {
                JsonObject g = new JsonObject();
                g.addProperty("id", "g" + cid + "-" + i);
                g.addProperty("title", (keyword.isEmpty() ? "分类" + cid : keyword) + " 商品" + i);
                g.addProperty("coverImg", "");
                g.addProperty("fee", "1" + i + ".50");
                g.addProperty("ratio", "2" + i + "%");
                g.addProperty("price", "9" + i + ".00");
                g.addProperty("sales", String.valueOf(100 * i));
                g.addProperty("hasSxt", i == 1 ? 1 : 0);
                g.addProperty("subsidyRatio", "5%");
                g.addProperty("link", "https://example.com/goods/" + cid + "-" + i);
                list.add(g);
            }
            JsonObject page = new JsonObject();
            page.addProperty("wp", "");
            page.addProperty("isEnd", 1);
            page.add("list", list);
            return page;
        });
    }

    /** Recommended courses and the search words suggested for what is typed. */
    private static void courseSearch(StubServer s) {
        com.google.gson.JsonArray courses = new com.google.gson.JsonArray();
        for (String[] course : ClassDetailAnswers.COURSES) {
            JsonObject c = new JsonObject();
            c.addProperty("id", Long.parseLong(course[0]));
            c.addProperty("title", course[1]);
            c.addProperty("coverImage", "");
            c.addProperty("duration", course[2]);
            c.addProperty("price", course[3]);
            courses.add(c);
        }
        JsonObject page = new JsonObject();
        page.add("list", courses);
        page.addProperty("wp", "");
        page.addProperty("isEnd", true);
        s.answer("/api/v1/course/course/star_recommend", page);
        // the courses whose title holds what is typed
        s.on("/api/v1/course/course/search_recommend", (params, body) -> {
            String word = params.getOrDefault("keyWord", "");
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (String[] course : ClassDetailAnswers.COURSES) {
                if (!course[1].contains(word)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("keyWord", word);
                r.addProperty("id", Long.parseLong(course[0]));
                r.addProperty("title", course[1]);
                list.add(r);
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });
    }

    /** Order detail by its number, refund application kept under a new refund number, its detail read back. */
    private static void refunds(StubServer s, String base, Map<String, JsonObject> refunds) {
        s.on(base + "/order/detail", (params, body) -> order(base, params.getOrDefault("orderNo", "")));
        s.on(base + "/refund/apply", (query, body) -> {
            Map<String, String> params = fields(query, body);
            String orderNo = params.getOrDefault("orderNo", "");
            String refundNo = "R" + orderNo + "-" + (refunds.size() + 1);
            JsonObject refund = new JsonObject();
            refund.addProperty("refundNo", refundNo);
            refund.addProperty("orderNo", orderNo);
            refund.addProperty("reason", params.getOrDefault("reason", ""));
            refund.addProperty("realAmount", order(base, orderNo).get("realAmount").getAsString());
            refund.addProperty("refundStatus", 0);
            refunds.put(refundNo, refund);
            JsonObject answer = new JsonObject();
            answer.addProperty("refundNo", refundNo);
            return answer;
        });
        s.on(base + "/refund/detail", (params, body) -> refunds.get(params.getOrDefault("refundNo", "")));
    }

    /** The form fields, or the fields of a JSON body (the sign interceptor sends forms as JSON). */
    private static Map<String, String> fields(Map<String, String> params, String body) {
        Map<String, String> out = new java.util.LinkedHashMap<>(params);
        if (body != null && body.trim().startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e ->
                    out.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString()));
        }
        return out;
    }

    /** A submit's answer as the order and publish pages read it: its code, message and data (none when null). */
    private static JsonObject coded(int code, String message, String data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        if (data != null) answer.addProperty("data", data);
        return answer;
    }

    /**
     * Pays [cost] coins from the signed-in user's wallet (its coins, cash and rate, as the hire-task check
     * reads them): null when the coins cover it, and they are taken; else the coins lacking, the cash
     * that buys them at the rate, and whether that cash is there ("exchange") or not ("recharge").
     */
    private static String[] pay(StubServer s, java.math.BigDecimal cost) {
        JsonObject wallet = (JsonObject) s.result("/api/v1/wallet/coin/chargeInfo", Map.of());
        java.math.BigDecimal coin = new java.math.BigDecimal(wallet.getAsJsonObject("coin").get("balance").getAsString());
        java.math.BigDecimal cash = new java.math.BigDecimal(wallet.getAsJsonObject("amount").get("balance").getAsString());
        java.math.BigDecimal rate = new java.math.BigDecimal(wallet.getAsJsonObject("exchange").get("rate").getAsString());
        if (coin.compareTo(cost) >= 0) {
            s.result("coins spent", Map.of("coin", cost.toPlainString()));
            return null;
        }
        java.math.BigDecimal needCash = cost.subtract(coin).divide(rate, 2, java.math.RoundingMode.UP);
        return new String[]{cost.subtract(coin).toPlainString(), needCash.toPlainString(), cash.compareTo(needCash) >= 0 ? "exchange" : "recharge"};
    }

    /** An order under [base]: a training order is of the camp, a class mall one of the 99-coin course. */
    private static JsonObject order(String base, String orderNo) {
        boolean camp = base.endsWith("/training");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("orderType", 0);
        order.addProperty("courseId", camp ? 0 : 7001);
        order.addProperty("albumId", 0);
        order.addProperty("title", camp ? CAMP[0] : "短视频运营入门课");
        order.addProperty("coverImage", "");
        order.addProperty("duration", camp ? "" : "12:30");
        order.addProperty("amount", camp ? CAMP[1] + ".00" : "99.00");
        order.addProperty("realAmount", camp ? CAMP[1] + ".00" : "89.00");
        return order;
    }
}
