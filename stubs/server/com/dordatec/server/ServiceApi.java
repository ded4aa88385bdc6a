// FakeServer endpoints of the shell jobs beside the tabs (tasks, update, pay, share, images).
// Seed data: /seed-service.json (class path). State lives per server; tests read it through the
// public static methods.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.dordatec.server.FakeServer.Raw;
import com.dordatec.server.FakeServer.Upload;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.page;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.money;
import static com.dordatec.server.FakeServer.ok;

public final class ServiceApi {
    private static final String P = "index.php/api/";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** A welfare task (blue-point package); points in units of 10 000, as the screen labels them. */
    static class Task {
        String pkgId, name, day, pointsBlue, completePoints;
    }

    /** A claimed task: the blue points the user has gathered towards it since the claim. */
    static class Claim {
        String userId, pkgId, userPointsBlue;
    }

    /** A shop order. state: payment, delivery (paid), received (shipped), comment (done), cancel. */
    public static class Order {
        public String orderId, orderNo, userId, state, payType = "";
        public BigDecimal payPrice;
    }

    static class State {
        List<Task> tasks;
        List<Claim> taskClaims;
        List<Order> orders;
        final List<Upload> uploads = new ArrayList<>();
        /** Qiniu upload tokens handed out, by user id. */
        final Map<String, String> qiniuTokens = new LinkedHashMap<>();
    }

    private ServiceApi() {
    }

    static void install(FakeServer s) {
        State st = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(seed("/seed-service.json"), State.class);
        STATES.put(s, st);

        // Welfare tasks: status 0 can be claimed, 1 claimed and running, 2 target reached.
        s.php(P + "user.package/lists", r -> {
            Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Task t : st.tasks) {
                Claim c = claim(st, a.userId, t.pkgId);
                String status = c == null ? "0"
                        : new BigDecimal(c.userPointsBlue).compareTo(new BigDecimal(t.completePoints)) >= 0 ? "2" : "1";
                rows.add(map("pkg_id", t.pkgId, "app_id", "10001", "name", t.name, "day", t.day,
                        "points_blue", t.pointsBlue, "complete_points", t.completePoints,
                        "user_points_blue", c == null ? "0" : c.userPointsBlue, "status", status));
            }
            return page(rows, r, 15);
        });

        s.php(P + "user.package/receive", r -> {
            Account a = r.user();
            Task task = null;
            for (Task t : st.tasks) if (t.pkgId.equals(r.p("pkg_id"))) task = t;
            if (task == null) throw new Fail(PHP_FAIL, "任务不存在");
            if (claim(st, a.userId, task.pkgId) != null) throw new Fail(PHP_FAIL, "您已领取该任务");
            Claim c = new Claim();
            c.userId = a.userId;
            c.pkgId = task.pkgId;
            c.userPointsBlue = "0";
            st.taskClaims.add(c);
            return ok("领取成功", map("pkg_id", task.pkgId));
        });

        // The APK that index/appversion names (apkUrl).
        byte[] apk = apk();
        s.php("download/app.apk", r -> new Raw("application/vnd.android.package-archive", apk));

        // Shop orders. pay_type: PayTypeEnum.value. Balance (10) and shopping card (70) pay at once
        // with the trade password; WeChat (20), Alipay (30) and the banks (40/50/60) only hand out
        // what their SDK / page needs: the order stays unpaid until that channel reports.
        s.php(P + "user.order/pay", r -> {
            Account a = r.user();
            Order o = myOrder(st, a, r.p("order_id"));
            if (!"payment".equals(o.state)) throw new Fail(PHP_FAIL, "订单已支付或已取消");
            Map<String, Object> out = map("id", o.orderId, "order_no", o.orderNo, "pay_amt", money(o.payPrice),
                    "status", "0");
            switch (r.p("pay_type")) {
                case "10":
                case "70":
                    boolean card = "70".equals(r.p("pay_type"));
                    if (a.paypwd == null || !a.paypwd.equals(r.p("paypwd"))) throw new Fail(PHP_FAIL, "交易密码错误");
                    BigDecimal left = (card ? a.cardPrice : a.balance).subtract(o.payPrice);
                    if (left.signum() < 0) throw new Fail(PHP_FAIL, card ? "购物卡余额不足" : "余额不足");
                    if (card) a.cardPrice = left;
                    else a.balance = left;
                    o.state = "delivery";
                    o.payType = r.p("pay_type");
                    out.put("status", "1");
                    return ok("支付成功", out);
                case "20":
                    out.put("wx_payment", map("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109",
                            "prepayid", "wx" + o.orderNo, "package", "Sign=WXPay", "noncestr", nonce(),
                            "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", nonce()));
                    return out;
                case "30":
                    out.put("ali_order_info", "app_id=2021000000000000&method=alipay.trade.wap.pay&charset=utf-8"
                            + "&out_trade_no=" + o.orderNo + "&total_amount=" + money(o.payPrice) + "&sign=" + nonce());
                    return out;
                case "40":
                case "50":
                case "60":
                    if (r.p("bank_id").isEmpty()) throw new Fail(PHP_FAIL, "请选择银行卡");
                    out.put("pay_channel", r.p("pay_type"));
                    return out;
                default:
                    throw new Fail(PHP_FAIL, "不支持的支付方式");
            }
        });

        s.php(P + "user.order/cancel", r -> {
            Order o = myOrder(st, r.user(), r.p("order_id"));
            if (!"payment".equals(o.state)) throw new Fail(PHP_FAIL, "该订单不能取消");
            o.state = "cancel";
            return ok("订单已取消", map("order_id", o.orderId));
        });

        s.php(P + "user.order/delete", r -> {
            Order o = myOrder(st, r.user(), r.p("order_id"));
            if (!"cancel".equals(o.state) && !"comment".equals(o.state)) throw new Fail(PHP_FAIL, "该订单不能删除");
            st.orders.remove(o);
            return ok("订单已删除", map("order_id", o.orderId));
        });

        s.php(P + "user.order/receipt", r -> {
            Order o = myOrder(st, r.user(), r.p("order_id"));
            if (!"received".equals(o.state)) throw new Fail(PHP_FAIL, "该订单不能确认收货");
            o.state = "comment";
            return ok("已确认收货", map("order_id", o.orderId));
        });

        // Images: kept and served back at file_path.
        s.php(P + "file.upload/image", r -> {
            r.user();
            Upload f = r.files.get("iFile");
            if (f == null || f.bytes.length == 0) throw new Fail(PHP_FAIL, "请选择图片");
            st.uploads.add(f);
            String id = String.valueOf(st.uploads.size());
            String name = f.fileName.contains(".") ? f.fileName.substring(f.fileName.lastIndexOf('.')) : ".jpg";
            String path = "uploads/" + id + name;
            s.php(path, g -> new Raw("image/" + name.substring(1).toLowerCase().replace("jpg", "jpeg"), f.bytes));
            return ok("上传成功", map("file_id", id, "file_name", f.fileName,
                    "file_path", "http://127.0.0.1:" + s.port() + "/" + path));
        });

        // Qiniu upload token for the H5 photo (PcWebActivity.jsCallPhoto): the SDK's
        // "<access key>:<sign>:<policy>" form; data is a list, as PitUtil.strGetFirst reads it.
        s.php("Upload.GetQiniuToken", r -> {
            Account a = r.user();
            String policy = b64("{\"scope\":\"app-images\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}");
            // The middle part is base64 of a random nonce, unlike Qiniu, whose upload token
            // carries an HMAC-SHA1 of the encoded put policy made with the secret key.
            String token = "fakeAccessKey:" + b64(nonce()) + ":" + policy;
            st.qiniuTokens.put(a.userId, token);
            return Collections.singletonList(map("token", token));
        });

        // Qiniu form upload at the root (setting qiniu_up_host): multipart token, key, file. The
        // file is kept and served back at its key; the reply is Qiniu's {key, hash}, hash its etag.
        s.php("", r -> {
            Upload f = r.files.get("file");
            // A token passes whenever this server handed it out: the deadline in its policy is
            // never checked, unlike Qiniu, which rejects a token once its deadline has passed.
            if (!st.qiniuTokens.containsValue(r.p("token"))) return qiniuReply(401, map("error", "bad token"));
            if (f == null || f.bytes.length == 0) return qiniuReply(400, map("error", "file is empty"));
            st.uploads.add(f);
            // An empty or missing key stays empty here, unlike Qiniu, which names the file by its
            // hash when neither the form nor the policy gives a key.
            String key = r.p("key");
            s.php(key, g -> new Raw("image/png", f.bytes));
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(f.bytes);
            // The hash is always 0x16 followed by the SHA-1 of the whole file, which matches Qiniu
            // only for files of up to 4 MB; above that Qiniu hashes each 4 MB block and prefixes
            // 0x96.
            byte[] etag = new byte[21];
            etag[0] = 0x16;
            System.arraycopy(sha1, 0, etag, 1, 20);
            return qiniuReply(200, map("key", key, "hash", Base64.getUrlEncoder().encodeToString(etag)));
        });
    }

    /** The order with this id, or null (deleted or never there). */
    public static Order order(FakeServer s, String orderId) {
        for (Order o : STATES.get(s).orders) if (o.orderId.equals(orderId)) return o;
        return null;
    }

    /** Whether the user has claimed the task. */
    public static boolean claimed(FakeServer s, String userId, String pkgId) {
        return claim(STATES.get(s), userId, pkgId) != null;
    }

    /** Images uploaded so far, oldest first. */
    public static List<Upload> uploads(FakeServer s) {
        return STATES.get(s).uploads;
    }

    private static Claim claim(State st, String userId, String pkgId) {
        for (Claim c : st.taskClaims) if (c.userId.equals(userId) && c.pkgId.equals(pkgId)) return c;
        return null;
    }

    private static Order myOrder(State st, Account a, String orderId) {
        for (Order o : st.orders) if (o.orderId.equals(orderId) && o.userId.equals(a.userId)) return o;
        throw new Fail(PHP_FAIL, "订单不存在");
    }

    /** A small zip with a manifest entry: enough for the download and the install hand-off. */
    private static byte[] apk() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            byte[] filler = new byte[64 * 1024];
            new java.util.Random(1).nextBytes(filler);
            zip.write(filler);
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static Raw qiniuReply(int status, Map<String, Object> body) {
        return new Raw(status, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static String nonce() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String b64(String s) {
        return Base64.getUrlEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }
}
