// FakeServer endpoints of alliance merchants and the user's own stores.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Predicate;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.page;

/**
 * Stores: the seeded ones (seed-store.json) and those whose onboarding MerchantApi approved
 * (their application maps, edited in place). The goods of the offline stores live here (by
 * offline_id); online stores carry their seeded products and sales. Distances are computed from
 * the lat/lng the list is asked with.
 */
final class StoreApi {
    private static final String P = "index.php/api/";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    private StoreApi() {
    }

    private static final class State {
        List<Map<String, Object>> online, offline;
        Map<String, Object> merchantSeed;
        final Map<String, List<Map<String, Object>>> goods = new LinkedHashMap<>();
        int nextGoods = 1, nextFile = 1;
    }

    static void install(FakeServer s) {
        State st = new State();
        STATES.put(s, st);
        Map<String, Object> seed = load("/seed-store.json");
        st.online = list(seed.get("online_stores"));
        st.offline = list(seed.get("offline_stores"));
        st.merchantSeed = load("/seed-merchant.json");
        for (Map<String, Object> o : st.offline) {
            for (Map<String, Object> g : list(o.remove("goods"))) addGoods(st, (String) o.get("offline_id"), g);
        }

        // Alliance merchants online, and the featured ones: paged, by name.
        s.php(P + "supplier.index/list", r -> page(onlineRows(s, st, r.p("name"), x -> true), r, 20));
        s.php(P + "supplier.index/selectList", r ->
                page(onlineRows(s, st, r.p("name"), x -> "1".equals(x.get("is_select"))), r, 20));

        // Offline merchants by name and category, nearest first when the caller's lat/lng is sent.
        s.php(P + "supplier.offline/supplierList", r -> {
            Double lat = number(r.p("lat")), lng = number(r.p("lng"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : offlineStores(s, st)) {
                if (!str(o, "name").contains(r.p("name"))) continue;
                if (!r.p("cate_id").isEmpty() && !r.p("cate_id").equals(str(o, "cate_id"))) continue;
                Double km = lat == null || lng == null || number(str(o, "lat")) == null || number(str(o, "lng")) == null
                        ? null : km(lat, lng, number(str(o, "lat")), number(str(o, "lng")));
                Map<String, Object> row = map("offline_id", o.get("offline_id"), "name", o.get("name"),
                        "logos", url(s, str(o, "logo_img")), "cate_id", o.get("cate_id"), "cate_name", o.get("cate_name"),
                        "time", o.get("time"), "address", o.get("address"), "lat", o.get("lat"), "lng", o.get("lng"),
                        "province_id", o.get("province_id"), "city_id", o.get("city_id"), "area_id", o.get("area_id"),
                        "region", o.get("region"), "distance", km == null ? "" : distance(km), "km", km);
                rows.add(row);
            }
            rows.sort(Comparator.comparingDouble(x -> x.get("km") == null ? Double.MAX_VALUE : (Double) x.get("km")));
            rows.forEach(x -> x.remove("km"));
            return page(rows, r, 20);
        });

        // One offline store's detail.
        s.php(P + "supplier.offline/index", r -> {
            Map<String, Object> o = offline(s, st, r.p("offline_id"));
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> i : list(o.get("image"))) {
                images.add(map("file_id", i.get("file_id"), "file_path", url(s, str(i, "file_path")),
                        "file_url", url(s, str(i, "file_path"))));
            }
            return map("offline_id", o.get("offline_id"), "user_id", o.get("user_id"), "name", o.get("name"),
                    "logo", map("file_path", url(s, str(o, "logo_img"))), "image", images,
                    "time", o.get("time"), "address", o.get("address"), "lat", o.get("lat"), "lng", o.get("lng"),
                    "link_phone", o.get("link_phone"), "cate_id", o.get("cate_id"), "cate", map("name", o.get("cate_name")),
                    "province_id", o.get("province_id"), "city_id", o.get("city_id"), "area_id", o.get("area_id"),
                    "rate", o.get("rate"), "status", "1");
        });

        // One offline store's goods, newest first.
        s.php(P + "supplier.offline/list", r -> {
            String id = (String) offline(s, st, r.p("offline_id")).get("offline_id");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> g : st.goods.getOrDefault(id, List.of())) {
                Map<String, Object> row = new LinkedHashMap<>(g);
                row.put("image_url", url(s, str(g, "image_url")));
                rows.add(0, row);
            }
            return page(rows, r, 20);
        });

        // My online store: sales and its best sellers.
        s.php(P + "supplier.index/storedata", r -> {
            Map<String, Object> o = myOnline(s, st, r.user());
            return map("total", money(o, "total"), "today", money(o, "today"), "yesterday", money(o, "yesterday"),
                    "supplier", map("shop_supplier_id", o.get("shop_supplier_id"), "name", o.get("name"),
                            "logo", map("file_path", url(s, str(o, "logo_img")))));
        });

        s.php(P + "supplier.index/getSaleRanking", r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : list(myOnline(s, st, r.user()).get("products"))) {
                rows.add(map("product_id", p.get("product_id"), "product_name", p.get("product_name"),
                        "sales_volume", str(p, "sales"), "image", map("file_path", url(s, str(p, "product_image")))));
            }
            rows.sort(Comparator.comparingInt(x -> -Integer.parseInt((String) x.get("sales_volume"))));
            return rows;
        });

        // My offline store: takings and what the customers were given back (the store's rate).
        s.php(P + "supplier.offline/storedata", r -> {
            Map<String, Object> o = myOffline(s, st, r.user());
            BigDecimal paid = new BigDecimal(str(o, "pay_price").isEmpty() ? "0" : str(o, "pay_price"));
            BigDecimal rate = new BigDecimal(str(o, "rate").isEmpty() ? "0" : str(o, "rate"));
            return map("pay_price", FakeServer.money(paid), "discount_price", FakeServer.money(paid.multiply(rate).movePointLeft(2)));
        });

        // Add (or, with goods_id, change) a goods item of my offline store.
        s.php(P + "supplier.offline/save", r -> {
            Account a = r.user();
            String id = (String) myOffline(s, st, a).get("offline_id");
            if (r.p("name").isEmpty()) throw new Fail(PHP_FAIL, "请输入商品名称");
            Double price = number(r.p("price"));
            if (price == null || price <= 0) throw new Fail(PHP_FAIL, "请输入正确的商品价格");
            Map<String, Object> g = r.p("goods_id").isEmpty() ? null : myGoods(st, id, r.p("goods_id"));
            if (g == null && r.p("image_img").isEmpty()) throw new Fail(PHP_FAIL, "请选择封面图片");
            if (g == null) g = addGoods(st, id, map());
            g.put("name", r.p("name"));
            g.put("price", FakeServer.money(new BigDecimal(r.p("price"))));
            if (!r.p("image_img").isEmpty()) image(s, st, g, r.p("image_img"));
            g.put("update_time", now());
            return FakeServer.ok("保存成功", map("goods_id", g.get("goods_id")));
        });

        s.php(P + "supplier.offline/deleteGoods", r -> {
            String id = (String) myOffline(s, st, r.user()).get("offline_id");
            Map<String, Object> g = myGoods(st, id, r.p("goods_id"));
            if (g == null) throw new Fail(PHP_FAIL, "商品不存在");
            st.goods.get(id).remove(g);
            return FakeServer.ok("删除成功");
        });

        // Edit my offline store (its record is the approved application, so the change shows everywhere).
        s.php(P + "supplier.offline/edit", r -> {
            Map<String, Object> o = myOffline(s, st, r.user());
            if (r.p("name").isEmpty()) throw new Fail(PHP_FAIL, "请输入商家名称");
            if (r.p("time").isEmpty()) throw new Fail(PHP_FAIL, "请选择营业时间");
            @SuppressWarnings("unchecked")
            Map<String, Object> regions = (Map<String, Object>) st.merchantSeed.get("regions");
            if (!regions.containsKey(r.p("province_id")) || !regions.containsKey(r.p("city_id")))
                throw new Fail(PHP_FAIL, "请选择经营地址");
            if (r.p("address").isEmpty()) throw new Fail(PHP_FAIL, "请输入经营地址详细");
            Double rate = number(r.p("rate"));
            if (rate == null || rate < 10 || rate > 100) throw new Fail(PHP_FAIL, "请选择让利比例");
            String cateName = null;
            for (Map<String, Object> c : list(st.merchantSeed.get("offline_cates"))) {
                if (r.p("cate_id").equals(c.get("cate_id"))) cateName = (String) c.get("name");
            }
            if (cateName == null) throw new Fail(PHP_FAIL, "请选择行业分类");
            for (String k : new String[]{"name", "time", "province_id", "city_id", "area_id", "address", "rate", "lat", "lng", "cate_id"}) {
                o.put(k, r.p(k));
            }
            o.put("cate_name", cateName);
            o.put("region", map("province", regions.get(r.p("province_id")), "city", regions.get(r.p("city_id")),
                    "region", regions.getOrDefault(r.p("area_id"), "")));
            o.put("update_time", now());
            return FakeServer.ok("修改成功");
        });
    }

    // ---- stores ----

    private static List<Map<String, Object>> offlineStores(FakeServer s, State st) {
        List<Map<String, Object>> out = new ArrayList<>(st.offline);
        out.addAll(MerchantApi.stores(s, false));
        return out;
    }

    private static List<Map<String, Object>> onlineStores(FakeServer s, State st) {
        List<Map<String, Object>> out = new ArrayList<>(st.online);
        out.addAll(MerchantApi.stores(s, true));
        return out;
    }

    private static Map<String, Object> offline(FakeServer s, State st, String id) {
        for (Map<String, Object> o : offlineStores(s, st)) {
            if (id.equals(o.get("offline_id"))) return o;
        }
        throw new Fail(PHP_FAIL, id.isEmpty() ? "请选择商家" : "商家不存在");
    }

    private static Map<String, Object> myOffline(FakeServer s, State st, Account a) {
        Map<String, Object> o = MerchantApi.offlineStore(s, a.userId);
        for (Map<String, Object> x : st.offline) {
            if (o == null && a.userId.equals(x.get("user_id"))) o = x;
        }
        if (o == null) throw new Fail(PHP_FAIL, "您还没有线下店");
        return o;
    }

    private static Map<String, Object> myOnline(FakeServer s, State st, Account a) {
        Map<String, Object> o = MerchantApi.onlineStore(s, a.userId);
        for (Map<String, Object> x : st.online) {
            if (o == null && a.userId.equals(x.get("user_id"))) o = x;
        }
        if (o == null) throw new Fail(PHP_FAIL, "您还没有线上店");
        return o;
    }

    /** Online stores (seeded, then approved) matching the name, as CoalitionOnlineData reads them. */
    private static List<Map<String, Object>> onlineRows(FakeServer s, State st, String name, Predicate<Map<String, Object>> which) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> o : onlineStores(s, st)) {
            if (!which.test(o) || !str(o, "name").contains(name)) continue;
            List<Object> products = new ArrayList<>();
            int sales = 0;
            for (Map<String, Object> p : list(o.get("products"))) {
                sales += Integer.parseInt(str(p, "sales"));
                products.add(map("product_id", p.get("product_id"), "product_name", p.get("product_name"),
                        "product_price", p.get("product_price"), "line_price", p.get("line_price"),
                        "product_sales", p.get("sales"), "image", List.of(map("file_path", url(s, str(p, "product_image"))))));
            }
            rows.add(map("shop_supplier_id", o.get("shop_supplier_id"), "name", o.get("name"),
                    "logos", url(s, str(o, "logo_img")), "category_id", str(o, "category_id"),
                    "category_name", str(o, "category_name"), "product_sales", String.valueOf(sales), "productList", products));
        }
        return rows;
    }

    /** The goods of an online store (seeded or approved; none for another id), as IndexGoodsData reads them. */
    static List<Object> products(FakeServer s, String supplierId) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : onlineStores(s, STATES.get(s))) {
            if (!supplierId.equals(str(o, "shop_supplier_id"))) continue;
            for (Map<String, Object> p : list(o.get("products"))) {
                out.add(map("product_id", p.get("product_id"), "product_name", p.get("product_name"),
                        "product_image", url(s, str(p, "product_image")), "product_price", p.get("product_price"),
                        "line_price", p.get("line_price")));
            }
        }
        return out;
    }

    // ---- goods ----

    private static Map<String, Object> addGoods(State st, String offlineId, Map<String, Object> g) {
        g.put("goods_id", String.valueOf(st.nextGoods++));
        g.put("offline_id", offlineId);
        g.putIfAbsent("image_id", "");
        g.put("create_time", now());
        st.goods.computeIfAbsent(offlineId, k -> new ArrayList<>()).add(g);
        return g;
    }

    private static Map<String, Object> myGoods(State st, String offlineId, String goodsId) {
        for (Map<String, Object> g : st.goods.getOrDefault(offlineId, List.of())) {
            if (goodsId.equals(g.get("goods_id"))) return g;
        }
        return null;
    }

    /** Keeps the cover (a data URI or base64) and serves it at uploads/store/&lt;id&gt;.jpg. */
    private static void image(FakeServer s, State st, Map<String, Object> g, String data) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(data.substring(data.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw new Fail(PHP_FAIL, "图片格式错误");
        }
        if (bytes.length == 0) throw new Fail(PHP_FAIL, "图片格式错误");
        String id = String.valueOf(st.nextFile++);
        String path = "uploads/store/" + id + ".jpg";
        s.php(path, r -> new FakeServer.Raw("image/jpeg", bytes));
        g.put("image_id", id);
        g.put("image_url", path);
    }

    // ---- helpers ----

    /** One page (page, list_rows) of rows, as the paged beans read it. */

    /** Great-circle distance in km. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }

    private static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    private static String url(FakeServer s, String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://127.0.0.1:" + s.port() + "/" + path;
    }

    private static String money(Map<String, Object> o, String key) {
        return FakeServer.money(new BigDecimal(str(o, key).isEmpty() ? "0" : str(o, key)));
    }

    private static Double number(String v) {
        try {
            return v.isEmpty() ? null : Double.valueOf(v);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String str(Map<String, Object> o, String key) {
        Object v = o.get(key);
        return v == null ? "" : v.toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    private static Map<String, Object> load(String name) {
        return new Gson().fromJson(FakeServer.seed(name), new TypeToken<LinkedHashMap<String, Object>>() {
        }.getType());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
