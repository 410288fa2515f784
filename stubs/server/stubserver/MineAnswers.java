// Stand-in answers for the mine area's paths: login, phone binding, real-name info, the mine tab,
// wallet (cash out, payee account, balance convert, coin exchange, recharge result) and logoff.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

final class MineAnswers {
    private static final Gson GSON = new Gson();

    private MineAnswers() {
    }

    static void install(StubServer s) {
        s.on("/common/sms/sendVerifyCode", (params, body) -> null);
        // login and phone binding read a JSON body; a phone login answers a logged-in user with a bound phone,
        // and a user's first login carries the invite popup
        java.util.Set<String> known = java.util.concurrent.ConcurrentHashMap.newKeySet();
        s.on("/api/v1/user/login", (params, body) -> login(json(body), true, known));
        s.on("/api/v1/user/bindPhone", (params, body) -> login(json(body), true, known));
        s.on("/api/v1/user/giveUpLogoff", (params, body) -> null);
        JsonObject cert = new JsonObject();
        cert.addProperty("realName", "张三");
        cert.addProperty("idCard", "1101**********1234");
        cert.addProperty("certificateName", "身份证");
        s.answer("/api/v2/user/certificationInfo", cert);
        // each user's own wallet and profile: the one the request's token names, a visitor's without a profile
        s.perUser((user, on) -> new Wallet(user).install(on));
        new DyAccounts().install(s);
        JsonObject popup = new JsonObject();
        popup.addProperty("isShow", 0);
        popup.addProperty("image", "");
        popup.addProperty("closeText", "可在我的页面再次填写邀请码");
        s.answer("/api/v1/commission/invite/getInvitePopup", popup);
        s.on("/api/v1/commission/invite/bind", (params, body) -> new StatusReply(StubServer.SUCCESS, "绑定成功", null));
        s.on("/api/v1/user/logoff", (params, body) -> null);
        JsonObject upgrade = new JsonObject();
        JsonObject latest = new JsonObject();
        latest.addProperty("show", false);
        upgrade.add("upgrade", latest);
        s.answer("/api/v1/system/upgrade", upgrade);
        // payment always answers unpaid: no result for any bill
        s.on("/api/v1/wallet/coin/chargeResult", (params, body) -> null);
        // recharge: the tiers, the most coins one recharge may buy, and the channels offered
        JsonObject charge = new JsonObject();
        com.google.gson.JsonArray tiers = new com.google.gson.JsonArray();
        tiers.add(tier("60", "6", "p6"));
        tiers.add(tier("300", "30", "p30"));
        tiers.add(tier("980", "98", "p98"));
        charge.add("priceList", tiers);
        charge.addProperty("maxCoin", "50000");
        charge.addProperty("limited", false);
        s.answer("/api/v1/wallet/coin/charge", charge);
        com.google.gson.JsonArray channels = new com.google.gson.JsonArray();
        channels.add(channel("alipay", null));
        channels.add(channel("wxpay", "立减0.5元"));
        s.answer("/api/v1/wallet/coin/getChannelList", channels);
        s.answer("/api/v1/wallet/coin/getLatestChannelList", channels);
        // invite friends: the poster carousel and what a share of the invite page (type 8) carries
        JsonObject invite = new JsonObject();
        com.google.gson.JsonArray posters = new com.google.gson.JsonArray();
        posters.add(s.baseUrl() + "cos/invite-1.png");
        posters.add(s.baseUrl() + "cos/invite-2.png");
        invite.add("inviteImageList", posters);
        invite.addProperty("inviteCode", "QC1234");
        s.answer("/api/v1/common/invite", invite);
        // other share types keep the answer set before (the tools' share, ToolsAnswers)
        StubServer.Handler otherShares = s.handler("/api/v1/common/sharePicture");
        s.on("/api/v1/common/sharePicture", (params, body) -> {
            if (otherShares != null && !"8".equals(params.get("type"))) return otherShares.handle(params, body);
            JsonObject share = new JsonObject();
            share.addProperty("title", "一起来赚钱");
            share.addProperty("content", "填写邀请码QC1234");
            share.addProperty("url", s.baseUrl() + "share/invite?type=" + params.get("type"));
            share.addProperty("image", "");
            return share;
        });
    }

    private static JsonObject tier(String coin, String price, String productId) {
        JsonObject t = new JsonObject();
        t.addProperty("coin", coin);
        t.addProperty("price", price);
        t.addProperty("productId", productId);
        return t;
    }

    private static JsonObject channel(String name, String promotion) {
        JsonObject c = new JsonObject();
        c.addProperty("channelName", name);
        c.addProperty("channelType", name);
        c.addProperty("hasPromotion", promotion != null);
        if (promotion != null) c.addProperty("promotionDesc", promotion);
        return c;
    }

    /** The user's bound Douyin accounts: unbinding drops one, choosing the default moves it first. */
    private static final class DyAccounts {
        final java.util.List<JsonObject> accounts = new java.util.ArrayList<>();

        void install(StubServer s) {
            accounts.add(account("1", "抖音号一"));
            accounts.add(account("2", "抖音号二"));
            s.on("/api/v1/dyAuth/list", (params, body) -> {
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                accounts.forEach(list::add);
                JsonObject bean = new JsonObject();
                bean.add("list", list);
                return bean;
            });
            s.on("/api/v1/dyAuth/cancel", (params, body) -> {
                accounts.removeIf(a -> a.get("id").getAsString().equals(params.get("id")));
                return null;
            });
            s.on("/api/v1/dyAuth/default", (params, body) -> {
                accounts.stream().filter(a -> a.get("id").getAsString().equals(params.get("id"))).findFirst().ifPresent(a -> {
                    accounts.remove(a);
                    accounts.add(0, a);
                });
                return null;
            });
        }

        private static JsonObject account(String id, String nickName) {
            JsonObject a = new JsonObject();
            a.addProperty("id", id);
            a.addProperty("dyUId", "dy" + id);
            a.addProperty("nickName", nickName);
            a.addProperty("avatar", "");
            a.addProperty("status", 1);
            a.addProperty("link", "");
            return a;
        }
    }

    /** One user's wallet and profile: what the app changes (cash out, convert, exchange, payee account) shows on the next read. */
    private static final class Wallet {
        /** The user ("u1" is the stand-in's first user; "u" + a phone number one who signed in with it), null for a visitor. */
        final String user;
        final String nickName;
        BigDecimal amount = new BigDecimal("100.00");
        BigDecimal coin = new BigDecimal("50");
        BigDecimal score = new BigDecimal("300");
        String name = "";
        String aliPay = "";
        String phone;
        String wxId = "";
        /** The bound WeChat's name, null while none is bound. */
        String weixin;
        int openPhone;
        int openWx;
        int applications;

        Wallet(String user) {
            this.user = user;
            String who = user == null ? "" : user.substring(1);
            boolean first = "1".equals(who);
            nickName = first ? "草莓用户一号" : "用户" + who.substring(Math.max(0, who.length() - 4));
            phone = first ? "13800001111" : who.matches("1\\d{10}") ? who : "";
        }

        void install(java.util.function.BiConsumer<String, StubServer.Handler> s) {
            s.accept("/api/v1/user/info", (params, body) -> mineInfo());
            // the income records of one type: score 1, cash 2, coins 3
            s.accept("/api/v1/wallet/list", (params, body) -> {
                String type = params.get("type");
                com.google.gson.JsonArray list = new com.google.gson.JsonArray();
                JsonObject row = new JsonObject();
                row.addProperty("type", 1);
                row.addProperty("desc", "1".equals(type) ? "签到积分" : "2".equals(type) ? "任务收益" : "充值轻币");
                row.addProperty("date", "2026-12-01 10:00");
                row.addProperty("value", "1".equals(type) ? "30" : "2".equals(type) ? "5.00" : "10");
                // a coin record leads to the recharge page
                if ("3".equals(type)) row.addProperty("pageLink", "/account/cashin");
                list.add(row);
                JsonObject page = new JsonObject();
                page.add("list", list);
                page.addProperty("isEnd", true);
                return page;
            });
            s.accept("/api/v1/wallet/index", (params, body) -> {
                JsonObject bean = new JsonObject();
                bean.add("score", balance(score));
                bean.add("amount", balance(amount));
                bean.add("coin", balance(coin));
                return bean;
            });
            s.accept("/api/v2/wallet/withdraw/info", (params, body) -> {
                JsonObject bean = new JsonObject();
                JsonObject wallet = new JsonObject();
                wallet.addProperty("amount", amount.toPlainString());
                bean.add("wallet", wallet);
                bean.add("account", account());
                bean.addProperty("resultContent", "提现1-3个工作日到账");
                return bean;
            });
            s.accept("/api/v1/wallet/withdraw/account", (params, body) -> account());
            s.accept("/api/v1/user/accountInfo", (params, body) -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("phone", phone);
                bean.addProperty("realPhone", phone);
                bean.addProperty("isBindWeixin", weixin == null ? 0 : 1);
                bean.addProperty("weixinNickName", weixin);
                return bean;
            });
            // binding WeChat with the code WeChat gave the app
            s.accept("/api/v1/user/bindWeiXin", (params, body) -> {
                weixin = "微信用户" + params.get("code");
                return null;
            });
            s.accept("/api/v1/user/sendVerification", (params, body) -> null);
            // user info: the profile, and binding a phone with the code sent to it
            s.accept("/app/v2/user/info", (params, body) -> {
                if (this.user == null) return new JsonObject();
                JsonObject user = new JsonObject();
                user.addProperty("userId", this.user);
                user.addProperty("nickName", nickName);
                user.addProperty("avatarUrl", "");
                user.addProperty("phone", phone);
                user.addProperty("authDouyinCount", 2);
                JsonObject bean = new JsonObject();
                bean.add("userInfo", user);
                bean.add("wallet", wallet());
                return bean;
            });
            s.accept("/app/v1/app_sms/sendVerification", (params, body) -> null);
            s.accept("/api/v1/user/bindUserPhone", (params, body) -> {
                phone = params.get("phone");
                return null;
            });
            // account and security: the phone check before changing the bound phone; the number the check dialog
            // rebuilds (sent after a space) must be the user's, else 15001 lets the user type it again
            s.accept("/api/v2/user/phone_equals_verify", (params, body) -> {
                String sent = params.get("oldPhone");
                if (sent != null && !phone.equals(sent.trim())) return new StatusReply(15001, "手机号验证失败，请重新输入", null);
                JsonObject bean = new JsonObject();
                bean.addProperty("isEqual", 1);
                bean.addProperty("title", "为了您的账号安全，请验证当前手机号");
                return bean;
            });
            // settings: phone/WeChat visibility and the WeChat id, shown on the next read
            s.accept("/api/v1/user/setting", (params, body) -> {
                if (params.get("weixinId") != null) wxId = params.get("weixinId");
                if (params.get("isOpenPhone") != null) openPhone = Integer.parseInt(params.get("isOpenPhone"));
                if (params.get("isOpenWx") != null) openWx = Integer.parseInt(params.get("isOpenWx"));
                return null;
            });
            s.accept("/api/v1/user/logout", (params, body) -> null);
            // change phone: the old number's code is checked (an SMS code is 4 to 6 digits), then the new number is bound
            s.accept("/common/sms/verify_for_old_phone", (params, body) ->
                    String.valueOf(params.get("code")).matches("\\d{4,6}") ? null : new StatusReply(4002, "验证码错误", null));
            s.accept("/api/v1/account/update/phone", (params, body) -> {
                phone = params.get("phone");
                return null;
            });
            s.accept("/api/v2/wallet/withdraw/changeAccount", (params, body) -> {
                if (params.get("name") != null) name = params.get("name");
                if (params.get("aliPayAccount") != null) aliPay = params.get("aliPayAccount");
                return null;
            });
            // preCheck 1 works out the figures; 0 makes the application and takes the cash
            s.accept("/api/v2/wallet/withdraw/apply", (params, body) -> {
                BigDecimal apply = new BigDecimal(params.get("amount"));
                BigDecimal fee = apply.multiply(new BigDecimal("0.01")).setScale(2, RoundingMode.HALF_UP);
                JsonObject bean = new JsonObject();
                bean.addProperty("applyAmount", apply.toPlainString());
                bean.addProperty("serviceFee", fee.toPlainString());
                bean.addProperty("serviceRate", "1%");
                bean.addProperty("realAmount", apply.subtract(fee).toPlainString());
                if ("0".equals(params.get("preCheck"))) {
                    amount = amount.subtract(apply);
                    bean.addProperty("applicationId", "w" + (++applications));
                }
                return bean;
            });
            s.accept("/api/v1/wallet/convertDetail", (params, body) -> {
                JsonObject bean = new JsonObject();
                bean.addProperty("scoreBalance", score.toPlainString());
                bean.addProperty("covertibleAmount", score.divide(new BigDecimal("100"), 2, RoundingMode.DOWN).toPlainString());
                bean.addProperty("allowedCharge", true);
                bean.addProperty("chargeDescription", "100积分兑换1元");
                return bean;
            });
            s.accept("/api/v1/wallet/convert", (params, body) -> {
                BigDecimal use = new BigDecimal(params.get("coreBalance"));
                JsonObject bean = new JsonObject();
                if (use.compareTo(score) > 0) {
                    bean.addProperty("isSuccess", 2);
                    bean.addProperty("title", "积分不足");
                    bean.addProperty("subTitle", "可用积分" + score.toPlainString());
                    return bean;
                }
                score = score.subtract(use);
                BigDecimal cash = use.divide(new BigDecimal("100"), 2, RoundingMode.DOWN);
                amount = amount.add(cash);
                bean.addProperty("isSuccess", 1);
                bean.addProperty("title", "兑换成功");
                bean.addProperty("subTitle", "已兑换" + cash.toPlainString() + "元");
                bean.addProperty("amount", cash.toPlainString());
                return bean;
            });
            s.accept("/api/v1/wallet/coin/chargeInfo", (params, body) -> {
                JsonObject bean = new JsonObject();
                bean.add("coin", balance(coin));
                bean.add("amount", balance(amount));
                JsonObject exchange = new JsonObject();
                exchange.addProperty("text", "1元=10轻币");
                exchange.addProperty("rate", "10");
                // the most that may be typed: the cash for coins (chargeType 2), else the coins for cash
                exchange.addProperty("allowWithdrawAmount", ("2".equals(params.get("chargeType")) ? amount : coin).toPlainString());
                exchange.addProperty("availableAmount", amount.toPlainString());
                exchange.addProperty("availableText", "每日可兑换额度");
                bean.add("exchange", exchange);
                return bean;
            });
            // what a purchase or a published task costs, taken from the coins: the stand-in's own answers call
            // it through StubServer.result (no request path has this name)
            s.accept("coins spent", (params, body) -> coin = coin.subtract(new BigDecimal(params.get("coin"))));
            // cash to coins at the rate sent
            s.accept("/api/v1/wallet/coin/chargeCoin", (params, body) -> {
                BigDecimal cash = new BigDecimal(params.get("coin"));
                BigDecimal got = cash.multiply(new BigDecimal(params.get("rate"))).setScale(0, RoundingMode.DOWN);
                amount = amount.subtract(cash);
                coin = coin.add(got);
                JsonObject bean = new JsonObject();
                bean.addProperty("coin", got.toPlainString());
                bean.addProperty("amount", cash.toPlainString());
                return bean;
            });
        }

        private JsonObject account() {
            JsonObject bean = new JsonObject();
            bean.addProperty("name", name);
            bean.addProperty("aliPayAccount", aliPay);
            bean.addProperty("phone", phone);
            bean.addProperty("isValid", 1);
            return bean;
        }

        private static JsonObject balance(BigDecimal value) {
            JsonObject bean = new JsonObject();
            bean.addProperty("balance", value.toPlainString());
            return bean;
        }

        private JsonObject mineInfo() {
            JsonObject bean = new JsonObject();
            bean.add("resources", resources());
            // a visitor sees the menus alone
            if (this.user == null) return bean;
            JsonObject user = new JsonObject();
            user.addProperty("userId", this.user);
            user.addProperty("nickName", nickName);
            user.addProperty("avatarUrl", "");
            user.addProperty("phone", phone);
            user.addProperty("wxId", wxId);
            user.addProperty("isOpenPhone", openPhone);
            user.addProperty("isOpenWx", openWx);
            bean.add("userInfo", user);
            JsonObject commission = new JsonObject();
            commission.addProperty("inviteCode", "QC1234");
            JsonObject role = new JsonObject();
            role.addProperty("name", "达人");
            commission.add("roleDetail", role);
            bean.add("commission", commission);
            bean.add("wallet", wallet());
            return bean;
        }

        /** The figures both user-info paths show. */
        private JsonObject wallet() {
            JsonObject wallet = new JsonObject();
            wallet.addProperty("amount", amount.toPlainString());
            wallet.addProperty("coin", coin.toPlainString());
            wallet.addProperty("score", score.toPlainString());
            wallet.addProperty("showFlag", 1);
            return wallet;
        }

        private static com.google.gson.JsonArray resources() {
            com.google.gson.JsonArray resources = new com.google.gson.JsonArray();
            resources.add(resource(5, nick("设置", "link", "/my/setting"), nick("填写邀请码", "dialog", "newqingcao://popover/inviteCode")));
            resources.add(resource(6, nick("邀请好友", "link", "/share/index"), nick("客服", "alert", "工作日9:00-18:00")));
            return resources;
        }

        private static JsonObject resource(int type, JsonObject... niches) {
            JsonObject bean = new JsonObject();
            bean.addProperty("type", type);
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (JsonObject n : niches) list.add(n);
            bean.add("niches", list);
            return bean;
        }

        private static JsonObject nick(String title, String actionType, String content) {
            JsonObject bean = new JsonObject();
            bean.addProperty("title", title);
            bean.addProperty("actionType", actionType);
            bean.addProperty("content", content);
            return bean;
        }
    }

    private static Map<String, String> json(String body) {
        Map<String, String> map = GSON.fromJson(body == null || body.isEmpty() ? "{}" : body, new TypeToken<Map<String, String>>() { }.getType());
        return map;
    }

    private static JsonObject login(Map<String, String> sent, boolean bound, java.util.Set<String> known) {
        JsonObject bean = new JsonObject();
        String who = sent.get("phone") != null ? sent.get("phone") : "wx" + sent.get("code");
        bean.addProperty("userId", "u" + who);
        bean.addProperty("token", "t" + who);
        bean.addProperty("isBindPhone", bound);
        bean.addProperty("isLogoff", false);
        JsonObject popup = new JsonObject();
        popup.addProperty("isShow", known.add(who) ? 1 : 0);
        popup.addProperty("image", "");
        popup.addProperty("closeText", "可在我的页面再次填写邀请码");
        bean.add("invitePopup", popup);
        return bean;
    }
}
