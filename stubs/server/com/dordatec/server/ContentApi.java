// FakeServer endpoints of articles, notices, brand hatch, lottery and tickets. Seed data:
// /seed-content.json (class path); the notices (category 7) are ShellApi's (/seed-shell.json), so
// the home marquee and the notice list agree. Points and balance live on the Account.
// Tests may force the next draw (nextPrize), ship a claimed prize (ship) and close the lottery.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.dordatec.server.FakeServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.page;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.money;
import static com.dordatec.server.FakeServer.ok;

public final class ContentApi {
    private static final String P = "index.php/api/";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final String[] CURRENCY = {"", "blue", "green", "balance", "bonus"}; // HatchBuyPopup.checkPay
    private static final String[] CURRENCY_NAME = {"", "蓝积分", "绿积分", "余额", "分红积分"};

    /** A draw: status 0 to claim, 1 waiting for shipment, 2 shipped (physical prizes, type 3). */
    static class Draw {
        String logId, userId, createTime, status = "0", realName = "", mobile = "", address = "";
        String expressName = "", expressNo = "";
        JsonObject prize;
    }

    static class State {
        JsonObject seed;
        final List<JsonObject> articles = new ArrayList<>();
        final List<JsonObject> hatches = new ArrayList<>();
        final Map<String, Map<String, BigDecimal>> stakes = new HashMap<>(); // userId -> hatch id -> shares
        final List<Draw> draws = new ArrayList<>();
        final Map<String, JsonObject> ticketUsers = new HashMap<>();
        final List<Map<String, Object>> tickets = new ArrayList<>();
        String nextPrize;
        int nextId = 7001;
        final Random random = new Random();
    }

    private ContentApi() {
    }

    static void install(FakeServer s) {
        State st = new State();
        st.seed = seed("/seed-content.json");
        STATES.put(s, st);
        for (JsonElement e : st.seed.getAsJsonArray("articles")) st.articles.add(e.getAsJsonObject());
        for (JsonElement e : seed("/seed-shell.json").getAsJsonArray("notices")) st.articles.add(e.getAsJsonObject());
        st.articles.sort((a, b) -> str(b, "create_time").compareTo(str(a, "create_time")));
        for (JsonElement e : st.seed.getAsJsonArray("hatches")) st.hatches.add(e.getAsJsonObject());
        JsonObject lottery = st.seed.getAsJsonObject("lottery");
        for (JsonElement e : lottery.getAsJsonArray("logs")) {
            Draw d = draw(st, str(e.getAsJsonObject(), "user_id"), prize(st, str(e.getAsJsonObject(), "prize_id")));
            d.createTime = str(e.getAsJsonObject(), "create_time");
        }

        // ---- articles and notices ----
        s.php(P + "plus.article.article/category", r -> map("category", st.seed.get("article_categories")));

        // category_id 0: all of the school's categories.
        s.php(P + "plus.article.article/index", r -> {
            String cat = r.p("category_id");
            List<Object> rows = new ArrayList<>();
            for (JsonObject a : st.articles) {
                if (cat.equals(str(a, "category_id")) || cat.equals("0") && school(st, a)) rows.add(a);
            }
            return map("list", page(rows, r, 15));
        });

        s.php(P + "plus.article.article/detail", r -> {
            for (JsonObject a : st.articles) {
                if (str(a, "article_id").equals(r.p("article_id"))) return map("detail", a);
            }
            throw new Fail(PHP_FAIL, "文章不存在");
        });

        // ---- brand hatch ----
        // status 0 in progress, 1 finished (full or ended); type 1: the ones the user joined.
        s.php(P + "incubate.index/index", r -> {
            Account a = r.user();
            Map<String, BigDecimal> mine = st.stakes.getOrDefault(a.userId, Collections.emptyMap());
            List<Object> rows = new ArrayList<>();
            for (JsonObject h : st.hatches) {
                boolean open = str(h, "status").equals("0");
                boolean in = r.p("type").equals("1") ? mine.containsKey(str(h, "id"))
                        : r.p("status").equals("0") == open;
                if (!in) continue;
                JsonObject row = h.deepCopy();
                row.addProperty("pay_num", money(mine.getOrDefault(str(h, "id"), BigDecimal.ZERO)));
                rows.add(row);
            }
            return page(rows, r, 15);
        });

        s.php(P + "incubate.index/receive", r -> {
            Account a = r.user();
            JsonObject h = null;
            for (JsonObject x : st.hatches) {
                if (str(x, "id").equals(r.p("id"))) h = x;
            }
            if (h == null) throw new Fail(PHP_FAIL, "项目不存在");
            if (!str(h, "status").equals("0")) throw new Fail(PHP_FAIL, "该项目已停止参与");
            BigDecimal num = count(r.p("pay_num"), "请输入需要购买数量");
            int type = r.p("pay_type").matches("[1-4]") ? Integer.parseInt(r.p("pay_type")) : 0;
            if (type == 0) throw new Fail(PHP_FAIL, "请选择支付币种");
            if (!h.getAsJsonObject("pay_type").get("is_" + CURRENCY[type]).getAsBoolean()) {
                throw new Fail(PHP_FAIL, "该项目不支持" + CURRENCY_NAME[type] + "支付");
            }
            BigDecimal sold = dec(h, "price_total"), total = dec(h, "points_total");
            if (sold.add(num).compareTo(total) > 0) throw new Fail(PHP_FAIL, "剩余份数不足，最多可购买" + total.subtract(sold).toPlainString() + "份");
            checkPwd(a, r);
            BigDecimal cost = num.multiply(dec(h, "unit_" + CURRENCY[type]));
            if (cost.compareTo(holding(a, type)) > 0) throw new Fail(PHP_FAIL, CURRENCY_NAME[type] + "不足");
            pay(a, type, cost);
            String invested = type == 3 ? "balance" : "points_" + CURRENCY[type];
            h.addProperty(invested, money(dec(h, invested).add(cost)));
            h.addProperty("price_total", sold.add(num).toPlainString());
            if (sold.add(num).compareTo(total) == 0) h.addProperty("status", "1");
            st.stakes.computeIfAbsent(a.userId, k -> new HashMap<>()).merge(str(h, "id"), num, BigDecimal::add);
            return ok("参与成功");
        });

        // ---- lottery (blue points) ----
        s.php(P + "plus.lottery.index/getSetting", r -> map("is_lottery", str(lottery, "is_lottery"),
                "pay_price", str(lottery, "pay_price"), "describe", str(lottery, "describe")));

        s.php(P + "plus.lottery.index/index", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : lottery.getAsJsonArray("prizes")) {
                JsonObject p = e.getAsJsonObject();
                out.add(map("id", str(p, "id"), "name", str(p, "name"), "type", str(p, "type")));
            }
            return map("data", out);
        });

        s.php(P + "plus.lottery.index/lucky_draw", r -> {
            Account a = r.user();
            if (!str(lottery, "is_lottery").equals("1")) throw new Fail(PHP_FAIL, "抽奖活动未开启");
            BigDecimal price = dec(lottery, "pay_price");
            if (a.pointsBlue.compareTo(price) < 0) throw new Fail(PHP_FAIL, "蓝积分不足");
            a.pointsBlue = a.pointsBlue.subtract(price);
            JsonObject p = st.nextPrize != null ? prize(st, st.nextPrize) : pick(st, lottery);
            st.nextPrize = null;
            if (str(p, "type").equals("1")) a.pointsBlue = a.pointsBlue.add(dec(p, "points"));
            draw(st, a.userId, p);
            return map("id", str(p, "id"), "name", str(p, "name"), "type", str(p, "type"));
        });

        // my: 1 the user's draws, 2 everyone's wins (ticker), 3 the user's prizes to claim/ship.
        s.php(P + "plus.lottery.index/log", r -> {
            Account a = r.user();
            String my = r.p("my");
            List<Object> rows = new ArrayList<>();
            for (int i = st.draws.size() - 1; i >= 0; i--) {
                Draw d = st.draws.get(i);
                String type = str(d.prize, "type");
                boolean in = my.equals("2") ? !type.equals("0")
                        : d.userId.equals(a.userId) && (!my.equals("3") || type.equals("3"));
                if (!in) continue;
                Account u = byId(s, d.userId);
                rows.add(map("log_id", d.logId, "nick_name", u == null ? "" : u.nickName, "name", str(d.prize, "name"),
                        "type", type, "status", d.status, "times", d.createTime, "create_time", d.createTime,
                        "address", d.address));
            }
            return page(rows, r, 15);
        });

        s.php(P + "plus.lottery.index/receive", r -> {
            Draw d = myDraw(st, r.user(), r.p("log_id"));
            if (!d.status.equals("0")) throw new Fail(PHP_FAIL, "该奖品已领取");
            if (r.p("real_name").isEmpty()) throw new Fail(PHP_FAIL, "请输入姓名");
            if (!r.p("mobile").matches("1\\d{10}")) throw new Fail(PHP_FAIL, "请输入正确的手机号");
            if (r.p("address").isEmpty()) throw new Fail(PHP_FAIL, "请输入收货地址");
            d.realName = r.p("real_name");
            d.mobile = r.p("mobile");
            d.address = r.p("address");
            d.status = "1";
            return ok("领取成功，等待发货");
        });

        s.php(P + "plus.lottery.index/express", r -> {
            Draw d = myDraw(st, r.user(), r.p("log_id"));
            List<Object> list = new ArrayList<>();
            if (d.status.equals("2")) {
                list.add(map("context", "【" + d.expressName + "】已揽收", "time", d.createTime, "ftime", d.createTime));
            }
            return map("express", map("express_name", d.expressName, "express_no", d.expressNo, "list", list));
        });

        // ---- trade tickets ----
        JsonObject ticket = st.seed.getAsJsonObject("ticket");
        // GET reads the binding; POST binds.
        s.php(P + "ticket.index/bindTicket", r -> {
            Account a = r.user();
            if (r.method.equals("GET")) {
                return map("balance", money(a.balance), "points_blue", money(a.pointsBlue),
                        "ticket_user", st.ticketUsers.get(a.userId));
            }
            if (r.p("ticket_id").isEmpty()) throw new Fail(PHP_FAIL, "请输入ID");
            if (r.p("ticket_name").isEmpty()) throw new Fail(PHP_FAIL, "请输入姓名");
            if (!r.p("ticket_mobile").matches("1\\d{10}")) throw new Fail(PHP_FAIL, "请输入正确的手机号");
            JsonObject u = new JsonObject();
            u.addProperty("id", String.valueOf(st.nextId++));
            u.addProperty("user_id", a.userId);
            u.addProperty("ticket_id", r.p("ticket_id"));
            u.addProperty("ticket_name", r.p("ticket_name"));
            u.addProperty("ticket_mobile", r.p("ticket_mobile"));
            u.addProperty("create_time", now());
            st.ticketUsers.put(a.userId, u);
            return ok("绑定成功");
        });

        s.php(P + "ticket.index/getCertifi", r -> ticket.get("certifis"));

        // GET: the exchange settings; POST: exchange `total` tickets of a package, paid from the balance.
        s.php(P + "ticket.index/exchange", r -> {
            Account a = r.user();
            JsonObject set = ticket.getAsJsonObject("setting");
            if (r.method.equals("GET")) return set;
            if (!str(set, "is_open").equals("1")) throw new Fail(PHP_FAIL, "兑换暂未开放");
            if (!st.ticketUsers.containsKey(a.userId)) throw new Fail(PHP_FAIL, "请先绑定信息");
            JsonObject c = null;
            for (JsonElement e : ticket.getAsJsonArray("certifis")) {
                if (str(e.getAsJsonObject(), "id").equals(r.p("certifi_id"))) c = e.getAsJsonObject();
            }
            if (c == null) throw new Fail(PHP_FAIL, "请选择套餐类型");
            BigDecimal n = count(r.p("total"), "请输入购买票数");
            if (n.remainder(dec(c, "mult")).signum() != 0) throw new Fail(PHP_FAIL, "购买票数须为" + str(c, "mult") + "的整倍数");
            BigDecimal price = n.multiply(dec(c, "price"));
            if (price.compareTo(a.balance) > 0) throw new Fail(PHP_FAIL, "余额不足");
            a.balance = a.balance.subtract(price);
            st.tickets.add(0, map("id", String.valueOf(st.nextId++), "user_id", a.userId, "certifi_id", str(c, "id"),
                    "certifi_name", str(c, "name"), "price", str(c, "price"), "total", n.toPlainString(),
                    "total_price", money(price), "points_blue", money(price.multiply(dec(set, "mult"))),
                    "commission", money(price.multiply(dec(set, "commission"))), "status", "0", "remark", "",
                    "create_time", now()));
            return ok("提交成功，等待审核");
        });

        s.php(P + "ticket.index/log", r -> {
            Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> t : st.tickets) {
                if (t.get("user_id").equals(a.userId)) rows.add(t);
            }
            return page(rows, r, 15);
        });
    }

    /** Refuses the user's latest ticket exchange with this reason, as the operator would. */
    public static void refuseTicket(FakeServer s, String userId, String reason) {
        for (Map<String, Object> t : STATES.get(s).tickets) {
            if (t.get("user_id").equals(userId)) {
                t.put("status", "-1");
                t.put("remark", reason);
                return;
            }
        }
    }

    /** Makes the next draw on this server win this prize (by id). */
    public static void nextPrize(FakeServer s, String prizeId) {
        STATES.get(s).nextPrize = prizeId;
    }

    /** Closes the lottery, as the operator would. */
    public static void closeLottery(FakeServer s) {
        STATES.get(s).seed.getAsJsonObject("lottery").addProperty("is_lottery", "0");
    }

    /** Ships a claimed prize, as the operator would. */
    public static void ship(FakeServer s, String logId, String expressName, String expressNo) {
        for (Draw d : STATES.get(s).draws) {
            if (d.logId.equals(logId) && d.status.equals("1")) {
                d.status = "2";
                d.expressName = expressName;
                d.expressNo = expressNo;
            }
        }
    }

    /** The log id of the user's latest draw. */
    public static String lastDraw(FakeServer s, String userId) {
        String id = null;
        for (Draw d : STATES.get(s).draws) {
            if (d.userId.equals(userId)) id = d.logId;
        }
        return id;
    }

    /** The delivery address a prize was claimed with ("" if not claimed). */
    public static String claimedAddress(FakeServer s, String logId) {
        for (Draw d : STATES.get(s).draws) {
            if (d.logId.equals(logId)) return d.address;
        }
        return "";
    }

    /** An article of the school's categories (not a notice). */
    private static boolean school(State st, JsonObject article) {
        for (JsonElement c : st.seed.getAsJsonArray("article_categories")) {
            if (str(c.getAsJsonObject(), "category_id").equals(str(article, "category_id"))) return true;
        }
        return false;
    }

    private static Draw draw(State st, String userId, JsonObject prize) {
        Draw d = new Draw();
        d.logId = String.valueOf(st.nextId++);
        d.userId = userId;
        d.prize = prize;
        d.createTime = now();
        st.draws.add(d);
        return d;
    }

    private static Draw myDraw(State st, Account a, String logId) {
        for (Draw d : st.draws) {
            if (d.logId.equals(logId) && d.userId.equals(a.userId)) return d;
        }
        throw new Fail(PHP_FAIL, "奖品记录不存在");
    }

    private static JsonObject prize(State st, String id) {
        for (JsonElement e : st.seed.getAsJsonObject("lottery").getAsJsonArray("prizes")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no prize " + id);
    }

    private static JsonObject pick(State st, JsonObject lottery) {
        int sum = 0;
        for (JsonElement e : lottery.getAsJsonArray("prizes")) sum += e.getAsJsonObject().get("weight").getAsInt();
        int n = st.random.nextInt(sum);
        for (JsonElement e : lottery.getAsJsonArray("prizes")) {
            n -= e.getAsJsonObject().get("weight").getAsInt();
            if (n < 0) return e.getAsJsonObject();
        }
        throw new IllegalStateException();
    }

    private static BigDecimal holding(Account a, int type) {
        return type == 1 ? a.pointsBlue : type == 2 ? a.pointsGreen : type == 3 ? a.balance : a.pointsBonus;
    }

    private static void pay(Account a, int type, BigDecimal cost) {
        if (type == 1) a.pointsBlue = a.pointsBlue.subtract(cost);
        else if (type == 2) a.pointsGreen = a.pointsGreen.subtract(cost);
        else if (type == 3) a.balance = a.balance.subtract(cost);
        else a.pointsBonus = a.pointsBonus.subtract(cost);
    }

    private static void checkPwd(Account a, Req r) {
        if (r.p("paypwd").isEmpty()) throw new Fail(PHP_FAIL, "请输入交易密码");
        if (!r.p("paypwd").equals(a.paypwd)) throw new Fail(PHP_FAIL, "交易密码错误");
    }

    /** A positive whole number, or the message. */
    private static BigDecimal count(String text, String emptyMsg) {
        if (text.isEmpty()) throw new Fail(PHP_FAIL, emptyMsg);
        if (!text.matches("\\d+") || new BigDecimal(text).signum() <= 0) throw new Fail(PHP_FAIL, "请输入正确的数量");
        return new BigDecimal(text);
    }

    private static Account byId(FakeServer s, String userId) {
        for (Account a : s.accounts) {
            if (a.userId.equals(userId)) return a;
        }
        return null;
    }

    private static BigDecimal dec(JsonObject o, String key) {
        String v = str(o, key);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static String str(JsonObject o, String key) {
        JsonElement v = o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
