// FakeServer endpoints of points, balance, recharge, withdrawals and stored-value cards, and the
// bank SMS confirm step every bank payment goes through. Seed data: /seed-wallet.json (class path);
// the offline stores are StoreApi's (/seed-store.json) and those onboarding opened (MerchantApi).
// Balances and points live on the Account; the ledgers, merchant proceeds ("货款"), orders and
// withdrawals live here, per server. Bank payments (pay_type 40 YS, 50 DG, 60 HF) are billing: the
// order waits unpaid and the bank's SMS code goes to the card's reserved phone (FakeServer.sendSms
// logs it, the SMS gateway stand-in); the confirm call with that code completes the payment.
// WeChat payments stay unpaid until a test calls paid().
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.dordatec.server.FakeServer.Req;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.page;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.money;
import static com.dordatec.server.FakeServer.ok;

public final class WalletApi {
    private static final String P = "index.php/api/";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** A ledger row. kind: balance, balance_shop, blue, green, bonus, card (shopping card), payment (货款). */
    static class Log {
        String logId, userId, kind, describe, input, value, newValue, createTime;
    }

    /** A payment: kind recharge, offline, czk (stored-value card) or shop; status 10 waiting, 20 paid, 30 failed. */
    public static class Pay {
        public String orderId, orderNo, kind, userId, payType, tel = "", cardNo = "", offlineId = "", createTime;
        public BigDecimal amount, face;
        public int status = 10;
        Runnable onPaid = () -> { };
    }

    /** A withdrawal: txType 0 balance, 1 merchant proceeds; status 1 waiting for review. */
    static class Withdrawal {
        String id, userId, txType, price, ratePrice, bankName, cardNo, createTime, status = "1";
    }

    static class State {
        JsonObject seed, stores;
        final List<Log> logs = new ArrayList<>();
        final Map<String, BigDecimal> payments = new HashMap<>();
        final List<Pay> pays = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        int nextId = 5001;
    }

    private WalletApi() {
    }

    static void install(FakeServer s) {
        State st = new State();
        st.seed = seed("/seed-wallet.json");
        st.stores = seed("/seed-store.json");
        STATES.put(s, st);
        for (JsonElement e : st.seed.getAsJsonArray("payments")) {
            st.payments.put(str(e, "user_id"), new BigDecimal(str(e, "payment")));
        }
        for (JsonElement e : st.seed.getAsJsonArray("logs")) {
            JsonObject o = e.getAsJsonObject();
            Calendar c = Calendar.getInstance();
            c.add(Calendar.MONTH, -o.get("months_ago").getAsInt());
            Log l = log(st, str(o, "user_id"), str(o, "kind"), str(o, "describe"), new BigDecimal(str(o, "value")), null);
            l.input = str(o, "input");
            l.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        }

        // The merchant proceeds ("货款") MLoanActivity reads from the user info.
        FakeServer.Handler info = s.php(P + "user.index/info");
        s.php(P + "user.index/info", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) info.handle(r);
            out.put("payment", money(payment(st, r.user())));
            return out;
        });

        // Ledgers by kind and month (year_month yyyy-MM; none: all), newest first.
        String[][] ledgers = {{"balance.log/list", "balance"}, {"balance.log/balance_shop_log", "balance_shop"},
                {"balance.log/blue_log", "blue"}, {"balance.log/green_log", "green"},
                {"balance.log/bonus_log", "bonus"}, {"supplier.index/paymentLists", "payment"}};
        for (String[] l : ledgers) {
            s.php(P + l[0], r -> page(rows(st, r.user(), l[1], r.p("year_month")), r, 15));
        }
        s.php(P + "plus.stored.card/log", r -> map("list", page(rows(st, r.user(), "card", ""), r, 15)));

        s.php(P + "user.user/getExchangeUser", r -> {
            r.user();
            Account to = byCode(s, r.p("user_code"));
            return map("nick_name", to.nickName, "avatar_url", to.avatarUrl == null ? "" : to.avatarUrl);
        });

        // Blue points to balance and shopping voucher. GET: the rates.
        s.php(P + "user.user/points_exchange", r -> {
            Account a = r.user();
            JsonObject set = st.seed.getAsJsonObject("points_exchange");
            if ("GET".equals(r.method)) return set;
            JsonObject rate = set.getAsJsonObject("balance");
            BigDecimal n = amount(r.p("points_num"), "请输入需要兑换的积分数量");
            BigDecimal min = dec(rate, "min_exchange_num");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最小兑换数量为" + money(min));
            if (n.compareTo(a.pointsBlue) > 0) throw new Fail(PHP_FAIL, "蓝积分不足");
            checkPwd(a, r);
            BigDecimal toBalance = cut(n.multiply(dec(rate, "balance_rate")));
            BigDecimal toShop = cut(n.multiply(dec(rate, "balance_shop")));
            a.pointsBlue = a.pointsBlue.subtract(n);
            a.balance = a.balance.add(toBalance);
            a.balanceShop = a.balanceShop.add(toShop);
            log(st, a.userId, "blue", "兑换余额和购物券", n.negate(), a.pointsBlue);
            log(st, a.userId, "balance", "积分兑换", toBalance, a.balance);
            log(st, a.userId, "balance_shop", "积分兑换", toShop, a.balanceShop);
            return ok("兑换成功", map("points_num", money(n), "balance", money(toBalance), "balance_shop", money(toShop)));
        });

        // Blue points to another user, less the fee. GET: the rates.
        s.php(P + "user.user/points_give", r -> {
            Account a = r.user();
            JsonObject set = st.seed.getAsJsonObject("points_give");
            if ("GET".equals(r.method)) return set;
            JsonObject rate = set.getAsJsonObject("points");
            Account to = recipient(s, a, r.p("user_code"));
            BigDecimal n = amount(r.p("points_num"), "请输入需要转赠的积分数量");
            BigDecimal min = dec(rate, "min_exchange_num");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最小转赠数量为" + money(min));
            if (n.compareTo(a.pointsBlue) > 0) throw new Fail(PHP_FAIL, "蓝积分不足");
            checkPwd(a, r);
            BigDecimal got = n.subtract(cut(n.multiply(dec(rate, "balance_ratio"))));
            a.pointsBlue = a.pointsBlue.subtract(n);
            to.pointsBlue = to.pointsBlue.add(got);
            log(st, a.userId, "blue", "转赠给" + to.nickName, n.negate(), a.pointsBlue);
            log(st, to.userId, "blue", a.nickName + "转赠", got, to.pointsBlue);
            return ok("转赠成功", map("points_num", money(n), "receive", money(got)));
        });

        // Balance to another user, who gets balance_ratio of it. GET: the rates.
        s.php(P + "user.user/balance_exchange", r -> {
            Account a = r.user();
            JsonObject set = st.seed.getAsJsonObject("balance_exchange");
            if ("GET".equals(r.method)) return set;
            Account to = recipient(s, a, r.p("user_code"));
            BigDecimal n = amount(r.p("balance_num"), "请输入转让金额");
            BigDecimal min = dec(set, "min_money");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最小转让金额为" + money(min));
            if (n.compareTo(a.balance) > 0) throw new Fail(PHP_FAIL, "余额不足");
            checkPwd(a, r);
            BigDecimal got = cut(n.multiply(dec(set, "balance_ratio")));
            a.balance = a.balance.subtract(n);
            to.balance = to.balance.add(got);
            log(st, a.userId, "balance", "转让给" + to.nickName, n.negate(), a.balance);
            log(st, to.userId, "balance", a.nickName + "转让", got, to.balance);
            return ok("转让成功", map("balance_num", money(n), "receive", money(got)));
        });

        // Recharge by bank card: plans, order, records.
        s.php(P + "balance.plan/index", r -> {
            r.user();
            JsonObject set = st.seed.getAsJsonObject("recharge");
            return map("list", set.get("plans"), "settings", set.get("settings"));
        });

        s.php(P + "balance.plan/submit", r -> {
            Account a = r.user();
            BigDecimal n = amount(r.p("user_money"), "请选择充值金额");
            BigDecimal min = dec(st.seed.getAsJsonObject("recharge").getAsJsonObject("settings"), "min_money");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最低充值金额" + money(min) + "元");
            Pay p = bankPay(s, st, a, r, "recharge", n);
            p.onPaid = () -> {
                a.balance = a.balance.add(n);
                log(st, a.userId, "balance", "余额充值", n, a.balance);
            };
            return bankReply(p);
        });

        s.php(P + "balance.plan/order_list", r -> {
            Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Pay p : st.pays) {
                if (!p.kind.equals("recharge") || !p.userId.equals(a.userId)) continue;
                rows.add(0, map("order_id", p.orderId, "order_no", p.orderNo, "card_no", p.cardNo,
                        "pay_price", money(p.amount), "create_time", p.createTime, "fail_reason", "",
                        "pay_status", map("text", statusText(p.status), "value", p.status)));
            }
            return map("list", page(rows, r, 15));
        });

        // The bank's SMS code again, for any waiting bank payment (the app sends the order id).
        s.php(P + "balance.plan/adapay_pay_smscode", r -> {
            Pay p = waiting(s, st, r.user(), r.p("order_no"));
            s.sendSms(p.tel, "pay" + p.orderId);
            return ok("验证码已发送", map("order_no", p.orderNo));
        });

        // Confirms with the SMS code, per payment kind and channel (HF sends sms_code, YS/DG code).
        String[][] confirms = {{"balance.plan/balanceAdapayConfirm", "recharge"}, {"balance.plan/noCardAuthorize", "recharge"},
                {"balance.plan/balanceConfirm", "recharge"}, {"balance.plan/offAdapayConfirm", "offline"},
                {"balance.plan/offCardAuthorize", "offline"}, {"balance.plan/OfflineConfirm", "offline"},
                {"plus.stored.order/order_confirm", "czk"}, {"user.order/adapayConfirm", "shop"},
                {"user.order/noCardAuthorize", "shop"}, {"user.order/paymentConfirm", "shop"}};
        for (String[] c : confirms) {
            s.php(P + c[0], r -> {
                Pay p = waiting(s, st, r.user(), r.p("order_id"));
                if (!p.kind.equals(c[1])) throw new Fail(PHP_FAIL, "订单不存在");
                s.checkSms(p.tel, "pay" + p.orderId, r.p("sms_code").isEmpty() ? r.p("code") : r.p("sms_code"));
                paid(p);
                return ok("支付成功", map("order_id", p.orderId, "order_no", p.orderNo));
            });
        }

        // Paying an offline store (its QR gives offline_id): shopping card (70) at once, banks by SMS.
        s.php(P + "balance.plan/offline_order", r -> {
            Account a = r.user();
            Map<String, Object> store = store(s, st, r.p("offline_id"));
            BigDecimal n = amount(r.p("user_money"), "请输入消费金额");
            Account owner = byId(s, (String) store.get("user_id"));
            String what = "线下店消费-" + store.get("name");
            if (r.p("pay_type").equals("70")) {
                if (n.compareTo(a.cardPrice) > 0) throw new Fail(PHP_FAIL, "购物卡余额不足");
                checkPwd(a, r);
                a.cardPrice = a.cardPrice.subtract(n);
                log(st, a.userId, "card", what, n.negate(), a.cardPrice);
                earn(st, owner, n, a);
                return ok("支付成功", map("order_id", String.valueOf(st.nextId++), "pay_amt", money(n)));
            }
            Pay p = bankPay(s, st, a, r, "offline", n);
            p.offlineId = (String) store.get("offline_id");
            p.onPaid = () -> earn(st, owner, n, a);
            return bankReply(p);
        });

        // Withdrawals: balance ("回购", with a fee) and merchant proceeds (货款).
        s.php(P + "user.withdrawal/setting", r -> map("balance", money(r.user().balance),
                "setting", st.seed.getAsJsonObject("withdrawal")));

        s.php(P + "user.withdrawal/price_total", r -> {
            r.user();
            BigDecimal n = amount(r.p("price"), "请输入回购金额");
            BigDecimal fee = fee(st, n);
            return map("price", money(n), "rate_price", money(fee), "fixed_price", "0.00", "price_total", money(n.add(fee)));
        });

        s.php(P + "user.withdrawal/apply", r -> {
            Account a = r.user();
            BigDecimal n = amount(r.p("price"), "请输入回购金额");
            BigDecimal min = dec(st.seed.getAsJsonObject("withdrawal"), "withdrawal_price_min");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最低回购金额" + money(min));
            String[] to = BankApi.withdrawAccount(s, a, r.p("bank_id"));
            BigDecimal fee = fee(st, n);
            if (n.add(fee).compareTo(a.balance) > 0) throw new Fail(PHP_FAIL, "余额不足");
            checkPwd(a, r);
            a.balance = a.balance.subtract(n.add(fee));
            log(st, a.userId, "balance", "余额回购", n.add(fee).negate(), a.balance);
            withdraw(st, a, "0", n, fee, to);
            return ok("申请成功，请等待审核", map("price", money(n)));
        });

        s.php(P + "supplier.index/apply", r -> {
            Account a = r.user();
            BigDecimal n = amount(r.p("price"), "请输入提现金额");
            BigDecimal min = dec(st.seed.getAsJsonObject("withdrawal"), "loan_price_min");
            if (n.compareTo(min) < 0) throw new Fail(PHP_FAIL, "最低提现金额" + money(min));
            String[] to = BankApi.withdrawAccount(s, a, r.p("bank_id"));
            if (n.compareTo(payment(st, a)) > 0) throw new Fail(PHP_FAIL, "货款余额不足");
            checkPwd(a, r);
            st.payments.put(a.userId, payment(st, a).subtract(n));
            log(st, a.userId, "payment", "货款提现", n.negate(), payment(st, a));
            withdraw(st, a, "1", n, BigDecimal.ZERO, to);
            return ok("申请成功，请等待审核", map("price", money(n)));
        });

        s.php(P + "user.withdrawal/list", r -> {
            Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Withdrawal w : st.withdrawals) {
                if (!w.userId.equals(a.userId) || !w.txType.equals(r.p("tx_type"))) continue;
                rows.add(0, map("id", w.id, "user_id", w.userId, "type", w.txType, "price", w.price,
                        "rate_price", w.ratePrice, "status", w.status, "bank_name", w.bankName, "card_no", w.cardNo,
                        "create_time", w.createTime));
            }
            return map("list", page(rows, r, 15));
        });

        // Stored-value (shopping) cards for an offline store.
        s.php(P + "plus.stored.card/list", r -> map("list", st.seed.get("stored_cards")));

        s.php(P + "plus.stored.card/setting", r -> map("values", st.seed.get("stored_setting")));

        s.php(P + "plus.stored.card/offline", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> e : stores(s, st)) {
                if (!e.get("name").toString().contains(r.p("name"))) continue;
                rows.add(map("offline_id", e.get("offline_id"), "name", e.get("name"), "logo_id", "", "logo", null));
            }
            return map("list", ((Map<?, ?>) page(rows, r, 15)).get("data"));
        });

        s.php(P + "plus.stored.order/create_order", r -> {
            Account a = r.user();
            JsonObject card = null;
            for (JsonElement e : st.seed.getAsJsonArray("stored_cards")) {
                if (str(e, "card_id").equals(r.p("card_id"))) card = e.getAsJsonObject();
            }
            if (card == null) throw new Fail(PHP_FAIL, "请选择充值金额");
            Map<String, Object> store = store(s, st, r.p("offline_id"));
            BigDecimal price = dec(card, "pay_price"), face = dec(card, "card_price"), points = dec(card, "points_blue");
            Pay p;
            switch (r.p("pay_type")) {
                case "10":
                    if (price.compareTo(a.balance) > 0) throw new Fail(PHP_FAIL, "余额不足");
                    checkPwd(a, r);
                    p = newPay(st, a, "czk", "10", price);
                    a.balance = a.balance.subtract(price);
                    log(st, a.userId, "balance", "购买购物卡", price.negate(), a.balance);
                    break;
                case "20":
                    p = newPay(st, a, "czk", "20", price);
                    break;
                default:
                    p = bankPay(s, st, a, r, "czk", price);
            }
            p.face = face;
            p.offlineId = (String) store.get("offline_id");
            p.onPaid = () -> {
                a.cardPrice = a.cardPrice.add(face);
                a.pointsBlue = a.pointsBlue.add(points);
                log(st, a.userId, "card", "购买购物卡-" + store.get("name"), face, a.cardPrice);
                log(st, a.userId, "blue", "购买购物卡赠送", points, a.pointsBlue);
            };
            Map<String, Object> payment = map("order_id", p.orderId, "order_no", p.orderNo, "pay_price", money(price),
                    "pay_type", p.payType, "mobile", p.tel, "wx_payment", null);
            if (p.payType.equals("20")) {
                // These WeChat app-pay fields are fixed or built from the order number: prepayid
                // is "wx" plus orderNo, noncestr and sign are the order number itself, and appid
                // and partnerid are constants. In WeChat Pay, the prepay id comes from WeChat's
                // own order call, and sign is a signature over these fields made with the merchant
                // key. The order stays waiting (status 10) until paid(FakeServer, orderId) is
                // called, where WeChat would report the payment itself.
                payment.put("wx_payment", map("appid", "YOUR_WX_APP_ID", "partnerid", "1900000109",
                        "prepayid", "wx" + p.orderNo, "package", "Sign=WXPay", "noncestr", p.orderNo,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", p.orderNo));
            }
            if (p.payType.equals("10")) {
                paid(p);
                return ok("购买成功", map("payment", payment));
            }
            return map("payment", payment);
        });

        s.php(P + "plus.stored.order/order_query", r -> {
            Pay p = pay(st, r.user(), r.p("order_id"));
            return map("pay_status", map("text", statusText(p.status), "value", String.valueOf(p.status)), "fail_reason", "");
        });

        s.php(P + "plus.stored.order/list", r -> {
            Account a = r.user();
            List<Object> rows = new ArrayList<>();
            for (Pay p : st.pays) {
                if (!p.kind.equals("czk") || !p.userId.equals(a.userId) || p.status != 20) continue;
                rows.add(0, map("order_id", p.orderId, "order_no", p.orderNo, "offline_id", p.offlineId,
                        "card_price", money(p.face), "pay_price", money(p.amount), "create_time", p.createTime,
                        "pay_type", map("text", payTypeText(p.payType), "value", Integer.parseInt(p.payType)),
                        "pay_status", map("text", statusText(p.status), "value", "20")));
            }
            return map("list", page(rows, r, 15));
        });
    }

    /** Completes a waiting payment as its channel (WeChat) would report it. */
    public static void paid(FakeServer s, String orderId) {
        for (Pay p : STATES.get(s).pays) {
            if (p.orderId.equals(orderId) && p.status == 10) paid(p);
        }
    }

    /** The payments made so far (recharges, offline, stored-value cards, shop orders by bank), oldest first. */
    public static List<Pay> pays(FakeServer s) {
        return STATES.get(s).pays;
    }

    /** The user's merchant proceeds (货款). */
    public static BigDecimal payment(FakeServer s, String userId) {
        return STATES.get(s).payments.getOrDefault(userId, BigDecimal.ZERO);
    }

    private static void paid(Pay p) {
        p.status = 20;
        p.onPaid.run();
    }

    private static Pay newPay(State st, Account a, String kind, String payType, BigDecimal amount) {
        Pay p = new Pay();
        p.orderId = String.valueOf(st.nextId++);
        p.createTime = now();
        p.orderNo = p.createTime.replaceAll("\\D", "") + p.orderId;
        p.kind = kind;
        p.userId = a.userId;
        p.payType = payType;
        p.amount = amount;
        st.pays.add(p);
        return p;
    }

    /** A bank payment (pay_type 40/50/60 with the user's card bank_id) waiting for the SMS code it sends. */
    private static Pay bankPay(FakeServer s, State st, Account a, Req r, String kind, BigDecimal amount) {
        String type = r.p("pay_type");
        if (!type.equals("40") && !type.equals("50") && !type.equals("60")) throw new Fail(PHP_FAIL, "暂不支持该支付方式");
        String[] card = BankApi.card(s, a, type, r.p("bank_id"));
        Pay p = newPay(st, a, kind, type, amount);
        p.tel = card[0];
        p.cardNo = card[1];
        s.sendSms(p.tel, "pay" + p.orderId);
        return p;
    }

    /** The pay data of a bank payment as the channel answers it: YS epay, DG bspay, HF adpay. */
    private static Object bankReply(Pay p) {
        Map<String, Object> pay = map("order_id", p.orderId, "order_no", p.orderNo, "pay_amt", money(p.amount),
                "status", p.payType.equals("60") ? "pending" : true, "msg", "短信验证码已发送");
        String key = p.payType.equals("40") ? "epay" : p.payType.equals("50") ? "bspay" : "adpay";
        return map(key, pay, "id", p.orderId, "order_no", p.orderNo, "pay_amt", money(p.amount));
    }

    /** The user's waiting payment orderId; a shop order (ServiceApi) waiting for its bank joins here. */
    private static Pay waiting(FakeServer s, State st, Account a, String orderId) {
        for (Pay p : st.pays) {
            if (p.orderId.equals(orderId) && p.userId.equals(a.userId)) {
                if (p.status != 10) throw new Fail(PHP_FAIL, "订单已支付");
                return p;
            }
        }
        ServiceApi.Order o = ServiceApi.order(s, orderId);
        if (o == null || !o.userId.equals(a.userId) || !"payment".equals(o.state)) throw new Fail(PHP_FAIL, "订单不存在");
        Pay p = newPay(st, a, "shop", "", o.payPrice);
        p.orderId = o.orderId;
        p.orderNo = o.orderNo;
        p.tel = a.mobile;
        p.onPaid = () -> o.state = "delivery";
        return p;
    }

    private static Pay pay(State st, Account a, String orderId) {
        for (Pay p : st.pays) {
            if (p.orderId.equals(orderId) && p.userId.equals(a.userId)) return p;
        }
        throw new Fail(PHP_FAIL, "订单不存在");
    }

    private static void withdraw(State st, Account a, String txType, BigDecimal n, BigDecimal fee, String[] to) {
        Withdrawal w = new Withdrawal();
        w.id = String.valueOf(st.nextId++);
        w.userId = a.userId;
        w.txType = txType;
        w.price = money(n);
        w.ratePrice = money(fee);
        w.bankName = to[0];
        w.cardNo = to[1];
        w.createTime = now();
        st.withdrawals.add(w);
    }

    /** A customer's payment to the owner's offline store becomes the owner's proceeds. */
    private static void earn(State st, Account owner, BigDecimal n, Account from) {
        st.payments.put(owner.userId, payment(st, owner).add(n));
        log(st, owner.userId, "payment", "线下店收款-" + from.nickName, n, payment(st, owner));
    }

    private static BigDecimal payment(State st, Account a) {
        return st.payments.getOrDefault(a.userId, BigDecimal.ZERO);
    }

    private static BigDecimal fee(State st, BigDecimal n) {
        return cut(n.multiply(dec(st.seed.getAsJsonObject("withdrawal"), "withdrawal_rate")));
    }

    private static Log log(State st, String userId, String kind, String describe, BigDecimal delta, BigDecimal after) {
        Log l = new Log();
        l.logId = String.valueOf(st.nextId++);
        l.userId = userId;
        l.kind = kind;
        l.describe = describe;
        l.input = delta.signum() < 0 ? "2" : "1";
        l.value = money(delta.abs());
        l.newValue = after == null ? "" : money(after);
        l.createTime = now();
        st.logs.add(l);
        return l;
    }

    private static List<Object> rows(State st, Account a, String kind, String yearMonth) {
        List<Object> rows = new ArrayList<>();
        for (Log l : st.logs) {
            if (!l.userId.equals(a.userId) || !l.kind.equals(kind) || !l.createTime.startsWith(yearMonth)) continue;
            rows.add(map("log_id", l.logId, "user_id", l.userId, "describe", l.describe, "input", l.input,
                    "value", l.value, "new_value", l.newValue, "create_time", l.createTime));
        }
        rows.sort((x, y) -> ((String) ((Map<?, ?>) y).get("create_time")).compareTo((String) ((Map<?, ?>) x).get("create_time")));
        return rows;
    }

    /** The recipient of a transfer by user ID (user code). */
    private static Account recipient(FakeServer s, Account me, String code) {
        if (code.isEmpty()) throw new Fail(PHP_FAIL, "请输入接收人ID");
        Account to = byCode(s, code);
        if (to == me) throw new Fail(PHP_FAIL, "不能转给自己");
        return to;
    }

    private static Account byCode(FakeServer s, String code) {
        for (Account a : s.accounts) {
            if (a.userCode.equals(code)) return a;
        }
        throw new Fail(PHP_FAIL, "该用户不存在");
    }

    private static Account byId(FakeServer s, String userId) {
        for (Account a : s.accounts) {
            if (a.userId.equals(userId)) return a;
        }
        throw new Fail(PHP_FAIL, "用户不存在");
    }

    /** The open offline stores, as StoreApi has them: seeded and opened by onboarding (MerchantApi); offline_id, name, user_id (owner). */
    private static List<Map<String, Object>> stores(FakeServer s, State st) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : st.stores.getAsJsonArray("offline_stores")) {
            out.add(map("offline_id", str(e, "offline_id"), "name", str(e, "name"), "user_id", str(e, "user_id")));
        }
        out.addAll(MerchantApi.stores(s, false));
        return out;
    }

    private static Map<String, Object> store(FakeServer s, State st, String offlineId) {
        for (Map<String, Object> e : stores(s, st)) {
            if (e.get("offline_id").equals(offlineId)) return e;
        }
        throw new Fail(PHP_FAIL, offlineId.isEmpty() ? "请选择店铺" : "店铺不存在");
    }

    private static void checkPwd(Account a, Req r) {
        if (r.p("paypwd").isEmpty()) throw new Fail(PHP_FAIL, "请输入交易密码");
        if (!r.p("paypwd").equals(a.paypwd)) throw new Fail(PHP_FAIL, "交易密码错误");
    }

    /** A positive amount (2 decimals at most), or the message. */
    private static BigDecimal amount(String text, String emptyMsg) {
        if (text.isEmpty()) throw new Fail(PHP_FAIL, emptyMsg);
        BigDecimal n;
        try {
            n = new BigDecimal(text);
        } catch (NumberFormatException e) {
            throw new Fail(PHP_FAIL, "请输入正确的数量");
        }
        if (n.signum() <= 0 || n.scale() > 2) throw new Fail(PHP_FAIL, "请输入正确的数量");
        return n;
    }

    private static BigDecimal cut(BigDecimal v) {
        return v.setScale(2, RoundingMode.DOWN);
    }

    private static BigDecimal dec(JsonObject o, String key) {
        return new BigDecimal(o.get(key).getAsString());
    }

    private static String str(JsonElement e, String key) {
        JsonElement v = e.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String statusText(int status) {
        return status == 20 ? "支付成功" : status == 30 ? "支付失败" : "待支付";
    }

    private static String payTypeText(String payType) {
        switch (payType) {
            case "10":
                return "余额支付";
            case "20":
                return "微信支付";
            default:
                return "银行卡支付";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }
}
