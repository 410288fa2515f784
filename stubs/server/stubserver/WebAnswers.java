// Stand-in answers for the web container's paths: recharge orders (never paid), the partner app's download, the
// slider check, the Douyin authorization pre-check and share posters.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.imageio.ImageIO;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class WebAnswers {
    private WebAnswers() {
    }

    static void install(StubServer s) {
        AtomicInteger bills = new AtomicInteger();
        Map<String, Map<String, String>> orders = new ConcurrentHashMap<>();
        // a recharge order for what the app asks; its order string carries the amount and channel
        s.on("/api/v1/wallet/coin/docharge", (params, body) -> {
            String billNo = "bill-" + bills.incrementAndGet();
            orders.put(billNo, params);
            JsonObject order = new JsonObject();
            order.addProperty("billNo", billNo);
            order.addProperty("orderInfo", "amount=" + params.getOrDefault("amount", "") + "&coin=" + params.getOrDefault("coin", "")
                    + "&payChannel=" + params.getOrDefault("payChannel", "") + "&billNo=" + billNo);
            return order;
        });
        // payment always answers unpaid: no result for any bill
        s.on("/api/v1/wallet/coin/chargeResult", (params, body) -> null);
        // the partner app's package, stored for its download, with its checksum
        byte[] apk = "partner app package".getBytes(StandardCharsets.UTF_8);
        s.file("/cos/partner-app.apk", apk);
        JsonObject app = new JsonObject();
        app.addProperty("url", s.baseUrl() + "cos/partner-app.apk");
        app.addProperty("fileMD5", md5(apk));
        s.answer("/api/v1/app/download", app);
        // the slider check before applying for a task: a passed slide is accepted, a failed one is asked again
        s.on("/api/v1/flow/task/pre_apply_safe_check", (params, body) -> {
            JsonObject check = new JsonObject();
            boolean passed = "1".equals(params.get("clickStatus"));
            check.addProperty("code", passed ? 0 : 1);
            check.addProperty("msg", passed ? "" : "验证未通过，请再试一次");
            return check;
        });
        // Douyin authorization goes through the Douyin app (not by the QR page)
        JsonObject dyAuth = new JsonObject();
        dyAuth.addProperty("type", "native");
        s.answer("/api/v1/dyAuth/appPrepare", dyAuth);
        // a share poster for the page asking (bizCode) and its item (id): a stored poster image and the page's link
        s.on("/api/v1/common/share", (params, body) -> {
            String bizCode = params.getOrDefault("bizCode", "0");
            String id = params.getOrDefault("id", "");
            String poster = "/cos/poster-" + bizCode + ".png";
            s.file(poster, posterImage());
            JsonObject image = new JsonObject();
            image.addProperty("image", s.baseUrl() + poster.substring(1));
            image.addProperty("imageUrl", s.baseUrl() + poster.substring(1));
            JsonObject share = new JsonObject();
            share.addProperty("shareType", 4);
            share.addProperty("title", "邀请你一起来做任务");
            share.addProperty("description", "扫码加入，完成任务领奖励");
            share.add("imageShare", image);
            share.addProperty("url", s.baseUrl() + "share/" + bizCode + (id.isEmpty() ? "" : "?id=" + id));
            return share;
        });
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain one-colour poster (PNG). */
    private static byte[] posterImage() {
        BufferedImage image = new BufferedImage(56, 86, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xA8B5E5));
        g.fillRect(0, 0, 56, 86);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
