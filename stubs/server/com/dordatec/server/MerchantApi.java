// FakeServer endpoints of merchant onboarding, business info and receipt QR.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import static com.dordatec.server.FakeServer.JAVA_FAIL;
import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.ok;

/**
 * Each user has at most one online-store application (supplier.index/save) and one offline-store
 * application (supplier.index/offlineMerch). Status "0" under review, "1" approved (the store is
 * open), "2" rejected (the user may submit again). Tests decide the audit with approve / reject.
 * Images come as data URIs; they are kept and served at uploads/merchant/&lt;file_id&gt;.jpg.
 * Other Api classes read the state through storeStatus, onlineStore, offlineStore, stores.
 */
public final class MerchantApi {
    private static final String P = "index.php/api/";
    private static final String UNDER_REVIEW = "0", APPROVED = "1", REJECTED = "2";

    /** One server's applications, by user id. */
    private static final class State {
        final Map<String, Map<String, Object>> online = new LinkedHashMap<>();
        final Map<String, Map<String, Object>> offline = new LinkedHashMap<>();
        /** file_id -> {owner user id, url} */
        final Map<String, String[]> files = new HashMap<>();
        JsonObject seed;
        int nextFile = 1, nextSupplier = 1, nextOffline = 1;
    }

    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private MerchantApi() {
    }

    static void install(FakeServer s) {
        State st = new State();
        st.seed = seed("/seed-merchant.json");
        STATES.put(s, st);

        // GET: the user's online application ("" when there is none); POST: submit it.
        s.php(P + "supplier.index/save", r -> {
            Account a = r.user();
            if ("GET".equals(r.method)) return orEmpty(st.online.get(a.userId));
            Map<String, Object> old = checkResubmit(st.online.get(a.userId), "线上店");
            Map<String, Object> app = common(s, st, r, a, old);
            app.put("shop_supplier_id", old != null ? old.get("shop_supplier_id") : String.valueOf(st.nextSupplier++));
            app.put("store_type", "1");
            st.online.put(a.userId, app);
            return ok("提交成功，请等待审核", map("shop_supplier_id", app.get("shop_supplier_id")));
        });

        // GET: the user's offline application ("" when there is none); POST: submit it.
        s.php(P + "supplier.index/offlineMerch", r -> {
            Account a = r.user();
            if ("GET".equals(r.method)) return orEmpty(st.offline.get(a.userId));
            Map<String, Object> old = checkResubmit(st.offline.get(a.userId), "线下店");
            Map<String, Object> app = common(s, st, r, a, old);
            JsonObject credit = json(r.p("credit"));
            if (str(credit.get("credit_code")).isEmpty()) throw new Fail(PHP_FAIL, "请输入统一社会信用代码");
            app.put("credit", map(
                    "credit_name", str(credit.get("credit_name")), "credit_code", str(credit.get("credit_code")),
                    "credit_address", str(credit.get("credit_address")),
                    "credit_effective", str(credit.get("credit_effective")), "credit_start", str(credit.get("credit_start"))));
            app.put("business_img", image(s, st, a, "", r.p("business_img"), "请上传营业执照实物照片")[1]);
            List<Object> indoor = new ArrayList<>();
            JsonElement imgs = r.p("image_img[]").startsWith("[") ? JsonParser.parseString(r.p("image_img[]")) : new JsonArray();
            for (JsonElement e : imgs.getAsJsonArray()) {
                String[] f = image(s, st, a, "", str(e), "");
                indoor.add(map("file_id", f[0], "file_path", f[1], "file_url", f[1]));
            }
            if (indoor.isEmpty()) throw new Fail(PHP_FAIL, "请上传1-3张清晰室内照");
            app.put("image", indoor);
            String cate = r.p("cate_id");
            app.put("cate_id", cate);
            app.put("cate_name", cateName(st, cate));
            app.put("lat", r.p("lat"));
            app.put("lng", r.p("lng"));
            app.put("time", r.p("time"));
            app.put("rate", r.p("rate"));
            app.put("offline_id", old != null ? old.get("offline_id") : String.valueOf(st.nextOffline++));
            st.offline.put(a.userId, app);
            return ok("提交成功，请等待审核", map("offline_id", app.get("offline_id")));
        });

        s.php(P + "supplier.index/getCate", r -> st.seed.get("offline_cates"));

        // Java API, body RSA-encrypted by the app (an empty map here, so nothing to read): the
        // payment code of the user's approved offline store as a base64 PNG, in the form the app's
        // own scanner reads (MQRCustomBean: qrStr = offline id, type "1" = 线下店消费).
        s.java("admin-payauth/apppay/qr-code/v1/reeobtain", r -> {
            Map<String, Object> store = offlineStore(s, r.user().userId);
            if (store == null) throw new Fail(JAVA_FAIL, "暂无收款码，请先完成线下店入驻");
            return qrPng("{\"qrStr\":\"" + store.get("offline_id") + "\",\"type\":\"1\"}");
        });
    }

    // ---- read by other Api classes and by tests ----

    /** What supplier.index/getSupplieRemark answers: {line:{status,remark,shop_supplier_id}, offline:{offline_id,status,remark}}. */
    public static Map<String, Object> storeStatus(FakeServer s, Account a) {
        State st = STATES.get(s);
        Map<String, Object> on = st.online.get(a.userId), off = st.offline.get(a.userId);
        return map(
                "line", on == null ? map() : map("status", on.get("status"), "remark", on.get("remark"),
                        "shop_supplier_id", on.get("shop_supplier_id")),
                "offline", off == null ? map() : map("offline_id", off.get("offline_id"), "status", off.get("status"),
                        "remark", off.get("remark")));
    }

    /** The user's online store (the approved application, live: edits stick), or null. */
    public static Map<String, Object> onlineStore(FakeServer s, String userId) {
        return approved(STATES.get(s).online.get(userId));
    }

    /** The user's offline store (the approved application, live: edits stick), or null. */
    public static Map<String, Object> offlineStore(FakeServer s, String userId) {
        return approved(STATES.get(s).offline.get(userId));
    }

    /** All open stores of one kind, in order of application. */
    public static List<Map<String, Object>> stores(FakeServer s, boolean online) {
        List<Map<String, Object>> out = new ArrayList<>();
        State st = STATES.get(s);
        synchronized (s) {
            for (Map<String, Object> app : (online ? st.online : st.offline).values()) {
                if (approved(app) != null) out.add(app);
            }
        }
        return out;
    }

    /** The user's application of one kind as the server holds it (any status), or null. */
    public static Map<String, Object> application(FakeServer s, String mobile, boolean online) {
        State st = STATES.get(s);
        return (online ? st.online : st.offline).get(s.account(mobile).userId);
    }

    /** The audit passes: the store opens. */
    public static void approve(FakeServer s, String mobile, boolean online) {
        audit(s, mobile, online, APPROVED, "");
    }

    /** The audit fails with this reason: the user may correct and submit again. */
    public static void reject(FakeServer s, String mobile, boolean online, String remark) {
        audit(s, mobile, online, REJECTED, remark);
    }

    private static void audit(FakeServer s, String mobile, boolean online, String status, String remark) {
        synchronized (s) {
            Map<String, Object> app = application(s, mobile, online);
            if (app == null) throw new IllegalStateException("no application of " + mobile);
            app.put("status", status);
            app.put("remark", remark);
            app.put("update_time", now());
        }
    }

    // ---- helpers ----

    private static Map<String, Object> approved(Map<String, Object> app) {
        return app != null && APPROVED.equals(app.get("status")) ? app : null;
    }

    private static Object orEmpty(Map<String, Object> app) {
        return app == null ? "" : app;
    }

    private static Map<String, Object> checkResubmit(Map<String, Object> old, String kind) {
        if (old == null || REJECTED.equals(old.get("status"))) return old;
        if (APPROVED.equals(old.get("status"))) throw new Fail(PHP_FAIL, "您的" + kind + "已通过审核");
        throw new Fail(PHP_FAIL, "您的" + kind + "申请正在审核中，请勿重复提交");
    }

    /** The fields both applications send: store name, identity, region, address, ID photos, logo, phone, contract. */
    private static Map<String, Object> common(FakeServer s, State st, FakeServer.Req r, Account a, Map<String, Object> old) {
        JsonObject id = json(r.p("identity"));
        if (str(id.get("realname")).isEmpty()) throw new Fail(PHP_FAIL, "请输入负责人姓名");
        if (str(id.get("card")).isEmpty()) throw new Fail(PHP_FAIL, "请输入身份证号码");
        if (r.p("name").isEmpty()) throw new Fail(PHP_FAIL, "请输入商户名简称");
        if (r.p("link_phone").isEmpty()) throw new Fail(PHP_FAIL, "请输入联系手机号");
        if (!st.seed.getAsJsonObject("regions").has(r.p("province_id"))
                || !st.seed.getAsJsonObject("regions").has(r.p("city_id"))) throw new Fail(PHP_FAIL, "请选择经营地址");
        String[] front = image(s, st, a, r.p("front_card_id"), r.p("front_card_img"), "请上传身份证人像面图片");
        String[] side = image(s, st, a, r.p("side_card_id"), r.p("side_card_img"), "请上传身份证国徽面图片");
        String[] logo = image(s, st, a, r.p("logo_id"), r.p("logo_img"), "请上传店铺Logo");
        String[] contract = image(s, st, a, "", r.p("contract"), "请签署入驻合同");
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("user_id", a.userId);
        app.put("name", r.p("name"));
        app.put("real_name", str(id.get("realname")));
        app.put("link_name", str(id.get("realname")));
        app.put("link_phone", r.p("link_phone"));
        app.put("identity", map("realname", str(id.get("realname")), "card", str(id.get("card")),
                "start_time", str(id.get("start_time")), "end_time", str(id.get("end_time"))));
        app.put("province_id", r.p("province_id"));
        app.put("city_id", r.p("city_id"));
        app.put("area_id", r.p("area_id"));
        app.put("region", map("province", region(st, r.p("province_id")), "city", region(st, r.p("city_id")),
                "region", region(st, r.p("area_id"))));
        app.put("address", r.p("address"));
        app.put("front_card_id", front[0]);
        app.put("front_card_img", front[1]);
        app.put("side_card_id", side[0]);
        app.put("side_card_img", side[1]);
        app.put("logo_id", logo[0]);
        app.put("logo_img", logo[1]);
        app.put("contract", contract[1]);
        app.put("status", UNDER_REVIEW);
        app.put("remark", "");
        app.put("create_time", old != null ? old.get("create_time") : now());
        app.put("update_time", now());
        return app;
    }

    /**
     * {file_id, url} of a new image (a data URI or plain base64) or, when none is sent, of the
     * user's stored image with that id; refused with missing when neither is there.
     */
    private static String[] image(FakeServer s, State st, Account a, String id, String data, String missing) {
        if (data.isEmpty()) {
            String[] f = st.files.get(id);
            if (f == null || !f[0].equals(a.userId)) throw new Fail(PHP_FAIL, missing);
            return new String[]{id, f[1]};
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail(PHP_FAIL, "图片格式错误");
        }
        if (bytes.length == 0) throw new Fail(PHP_FAIL, "图片格式错误");
        String fileId = String.valueOf(st.nextFile++);
        String path = "uploads/merchant/" + fileId + ".jpg";
        String url = "http://127.0.0.1:" + s.port() + "/" + path;
        st.files.put(fileId, new String[]{a.userId, url});
        s.php(path, r -> new FakeServer.Raw("image/jpeg", bytes));
        return new String[]{fileId, url};
    }

    private static String region(State st, String id) {
        return str(st.seed.getAsJsonObject("regions").get(id));
    }

    private static String cateName(State st, String cateId) {
        for (JsonElement e : st.seed.getAsJsonArray("offline_cates")) {
            if (cateId.equals(str(e.getAsJsonObject().get("cate_id")))) return str(e.getAsJsonObject().get("name"));
        }
        throw new Fail(PHP_FAIL, "请选择店铺类型");
    }

    private static String qrPng(String content) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static JsonObject json(String s) {
        return s.startsWith("{") ? JsonParser.parseString(s).getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
