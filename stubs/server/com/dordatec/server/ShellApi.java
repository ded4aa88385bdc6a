// FakeServer endpoints of the main shell and its home, category and mine tabs.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.seed;

final class ShellApi {
    private static final String P = "index.php/api/";

    private ShellApi() {
    }

    static void install(FakeServer s) {
        JsonObject shell = seed("/seed-shell.json");
        // Categories, goods and banners: the common seed's and this file's together.
        List<JsonObject> categories = both(s.seed, shell, "categories");
        List<JsonObject> goods = both(s.seed, shell, "goods");
        List<JsonObject> banners = both(s.seed, shell, "banners");
        categories.sort(Comparator.comparingInt(c -> num(c, "sort")));
        banners.sort(Comparator.comparingInt(b -> num(b, "sort")));
        goods.sort(Comparator.comparingInt(g -> num(g, "product_id")));

        s.php(P + "index/getFirstCategory", r -> children(categories, "0"));

        s.php(P + "index/getSubCategoryId", r -> {
            if (r.p("category_id").isEmpty()) throw new Fail(PHP_FAIL, "请选择分类");
            return children(categories, r.p("category_id"));
        });

        // type: 0 home banner.
        s.php(P + "index/banner", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : banners) {
                if (str(b, "type").equals(r.p("type"))) out.add(b);
            }
            return out;
        });

        // The newest notice, for the home marquee.
        s.php(P + "plus.article.article/new_adv", r -> {
            JsonObject newest = null;
            for (JsonElement e : shell.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject();
                if (newest == null || str(n, "create_time").compareTo(str(newest, "create_time")) > 0) newest = n;
            }
            return map("detail", newest);
        });

        // Self-operated goods.
        s.php(P + "product.product/selfLists", r ->
                page(r, goods, g -> "1".equals(str(g, "is_self")) && named(g, r.p("search"))));

        // Goods of a first- or second-level category (empty: all), or of one online store.
        s.php(P + "product.product/lists", r -> {
            String store = r.p("shop_supplier_id");
            if (!store.isEmpty()) return FakeServer.page(StoreApi.products(s, store), r, 20);
            String cat = r.p("category_id");
            return page(r, goods, g -> named(g, r.p("search")) && (cat.isEmpty()
                    || cat.equals(str(g, "category_id")) || cat.equals(parentOf(categories, str(g, "category_id")))));
        });

        // The user's level tags; without any in the seed, the level named like the user's grade.
        s.php(P + "user.index/getUserLevel", r -> {
            Account a = r.user();
            JsonArray ids = shell.getAsJsonObject("user_levels").getAsJsonArray(a.userId);
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : shell.getAsJsonArray("levels")) {
                JsonObject l = e.getAsJsonObject();
                if (ids != null ? ids.contains(l.get("id")) : str(l, "name").equals(a.gradeName)) out.add(l);
            }
            return out;
        });

        // Online / offline store status of the user's applications (supplier.index/save, the
        // application itself, is MerchantApi's).
        s.php(P + "supplier.index/getSupplieRemark", r -> MerchantApi.storeStatus(s, r.user()));
    }

    private static List<JsonObject> both(JsonObject common, JsonObject shell, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject seed : new JsonObject[]{common, shell}) {
            if (seed.has(key)) seed.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    private static List<JsonObject> children(List<JsonObject> categories, String parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categories) {
            if (str(c, "parent_id").equals(parentId)) out.add(c);
        }
        return out;
    }

    private static String parentOf(List<JsonObject> categories, String categoryId) {
        for (JsonObject c : categories) {
            if (str(c, "category_id").equals(categoryId)) return str(c, "parent_id");
        }
        return "";
    }

    private static boolean named(JsonObject good, String search) {
        return search.isEmpty() || str(good, "product_name").contains(search);
    }

    /** One page (page, list_rows) of the matching goods, as IndexGoodsParent reads it. */
    private static Map<String, Object> page(FakeServer.Req r, List<JsonObject> goods, Predicate<JsonObject> which) {
        List<Object> all = new ArrayList<>();
        for (JsonObject g : goods) {
            if (which.test(g)) all.add(item(g));
        }
        return FakeServer.page(all, r, 20);
    }

    private static Object item(JsonObject g) {
        return map("product_id", str(g, "product_id"), "category_id", str(g, "category_id"),
                "product_name", str(g, "product_name"), "product_image", str(g, "product_image"),
                "product_price", str(g, "product_price"), "line_price", str(g, "line_price"),
                "blue_points", str(g, "blue_points"), "product_stock", str(g, "product_stock"),
                "product_sku", map("product_id", str(g, "product_id"), "product_price", str(g, "product_price"),
                        "line_price", str(g, "line_price"), "stock_num", str(g, "product_stock")));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
}
