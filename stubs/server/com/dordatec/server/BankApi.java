// FakeServer endpoints of bank cards, real name and withdrawal accounts, in the three channels the
// server's is_epay picks: YS ("1", user.epaycard), DG ("2", user.Bspay) and HF (else, user.bankcard).
// Seed data: /seed-bank.json (class path): the banks with their card number prefixes, the YS branches.
// State lives per server: each user's cards per channel, real name per provider (HF adapay, DG bspay),
// card bindings waiting for their SMS code, and the settlement accounts withdrawals pay out to.
// The bank itself is not rebuilt: a card is accepted when its number passes the Luhn check and its
// prefix names a known bank; the SMS code goes to the reserved phone (FakeServer.sendSms logs it).
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.dordatec.server.FakeServer.Raw;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.imageio.ImageIO;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.page;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.ok;

/**
 * Parses /seed-bank.json into one State per server and stores it in a weak map, so the state is
 * dropped along with its server. Each handler reads and changes that state. For HF and DG, newCard
 * checks the card (Luhn, prefix, phone, and for a credit card a three-digit code and an expiry no
 * earlier than the current month). sendCode then holds the card under a "p"-prefixed id until
 * confirm. confirm requires the same user and channel and a matching SMS code, checks for
 * duplicates again, and gives the card a numeric id. A YS card is checked and bound in one step.
 * One counter, nextId, numbers pending cards, bound cards and settlement accounts alike. The
 * public helpers let other handlers look up a user's cards and settlement accounts, and they
 * refuse ids the user does not own.
 */
public final class BankApi {
    private static final String P = "index.php/api/";
    public static final String YS = "ys", DG = "dg", HF = "hf";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static class Bank {
        String bankId, bankCode, bankName;
        List<String> bins;
        boolean credit;
    }

    static class Branch {
        String id, bankId, bankName;
    }

    /** A bound quick-pay card, or one waiting for its SMS code (pending). */
    public static class Card {
        public String id, channel, userId, number, cardType, tel, name, idcard, createTime;
        Bank bank;
    }

    /** What a user has with the banks. */
    public static class User {
        public final Map<String, List<Card>> cards = new HashMap<>();
        /** HF (adapay) real name; null until verified. */
        public String hfName, hfIdcard;
        /** DG (bspay) real name; null until verified. */
        public String dgName, dgIdcard, dgCertDate, dgMobile;
        /** Settlement accounts: YS (one), DG (one), HF (a list); field maps as the app reads them. */
        public Map<String, Object> ysAccount, dgAccount;
        public final List<Map<String, Object>> hfAccounts = new ArrayList<>();
    }

    static class State {
        List<Bank> banks;
        List<Branch> branches;
        String xieyi;
        final Map<String, User> users = new HashMap<>();
        final Map<String, Card> pending = new HashMap<>();
        int nextId = 1;
    }

    private BankApi() {
    }

    static void install(FakeServer s) {
        State st = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson(seed("/seed-bank.json"), State.class);
        STATES.put(s, st);

        // Banks to pick (YS bind, DG bind by card type) and YS branches (settlement account), paged, with search.
        s.php(P + "user.bankcard/getBank", r -> {
            r.user();
            List<Object> rows = new ArrayList<>();
            for (Bank b : st.banks) {
                if (matches(b.bankName, b.bankCode, r.p("keyword"))) rows.add(bankRow(b));
            }
            return page(rows, r, 15);
        });
        s.php(P + "user.Bspay/getBsbank", r -> {
            r.user();
            boolean credit = "credit".equals(r.p("card_type"));
            List<Object> rows = new ArrayList<>();
            for (Bank b : st.banks) {
                if ((!credit || b.credit) && matches(b.bankName, b.bankCode, r.p("keyword"))) rows.add(bankRow(b));
            }
            return page(rows, r, 15);
        });
        s.php(P + "user.bankcard/getYsBank", r -> {
            r.user();
            List<Object> rows = new ArrayList<>();
            for (Branch b : st.branches) {
                if (matches(b.bankName, "", r.p("keyword"))) {
                    rows.add(map("id", b.id, "bank_id", b.bankId, "bank_code", bank(st, b.bankId).bankCode, "bank_name", b.bankName));
                }
            }
            return page(rows, r, 15);
        });

        // Card lists: a JSON array each.
        s.php(P + "user.bankcard/lists", r -> rows(user(st, r.user()), HF));
        s.php(P + "user.epaycard/lists", r -> rows(user(st, r.user()), YS));
        s.php(P + "user.Bspay/lists", r -> rows(user(st, r.user()), DG));

        s.php(P + "user.bankcard/unBindCard", r -> unbind(user(st, r.user()), HF, r.p("id")));
        s.php(P + "user.epaycard/unBindCard", r -> unbind(user(st, r.user()), YS, r.p("id")));
        s.php(P + "user.Bspay/buckleUnbind", r -> unbind(user(st, r.user()), DG, r.p("id")));

        // HF real name (adapay), then card + reserved phone -> SMS code -> confirm.
        s.php(P + "user.user/realname_info", r -> {
            User u = user(st, r.user());
            return map("is_adapay_real", u.hfName == null ? "0" : "1",
                    "user_name", nz(u.hfName), "identity_cert_id", nz(u.hfIdcard));
        });
        s.php(P + "user.user/adapay_realname", r -> {
            User u = user(st, r.user());
            if (u.hfName != null) throw new Fail(PHP_FAIL, "您已完成实名认证，不可修改");
            checkName(r.p("user_name"));
            checkIdcard(r.p("identity_cert_id"));
            u.hfName = r.p("user_name");
            u.hfIdcard = r.p("identity_cert_id").toUpperCase();
            return ok("实名认证成功", map("user_name", u.hfName));
        });
        s.php(P + "user.bankcard/card_bind", r -> {
            Account a = r.user();
            User u = user(st, a);
            if (u.hfName == null) throw new Fail(PHP_FAIL, "请先完成实名认证");
            boolean credit = !r.p("vip_code").isEmpty() || !r.p("expiration").isEmpty(); // the app sends both only for a credit card
            Card c = newCard(st, a, HF, r.p("card_id"), r.p("tel_no"), null, credit, r.p("vip_code"), r.p("expiration"));
            c.name = u.hfName;
            c.idcard = u.hfIdcard;
            return sendCode(s, st, c);
        });
        s.php(P + "user.bankcard/card_bind_confirm", r -> confirm(s, st, r.user(), HF, r.p("id"), r.p("sms_code")));

        // DG real name (bspay, with the ID start date and a phone), then bank + card + phone -> SMS code -> confirm.
        s.php(P + "user.user/bspay_info", r -> {
            User u = user(st, r.user());
            return map("is_bspay_real", u.dgName == null ? "0" : "1", "is_bspay_account", u.dgAccount == null ? "0" : "1",
                    "user_name", nz(u.dgName), "identity_cert_id", nz(u.dgIdcard));
        });
        s.php(P + "user.Bspay/userBasic", r -> {
            User u = user(st, r.user());
            if (u.dgName != null) throw new Fail(PHP_FAIL, "您已完成实名认证，不可修改");
            checkName(r.p("user_name"));
            checkIdcard(r.p("identity"));
            Date certDate = date(r.p("cert_date"), "yyyyMMdd");
            if (certDate == null || certDate.after(new Date())) throw new Fail(PHP_FAIL, "身份证开始日期有误");
            checkMobile(r.p("mobile"));
            u.dgName = r.p("user_name");
            u.dgIdcard = r.p("identity").toUpperCase();
            u.dgCertDate = r.p("cert_date");
            u.dgMobile = r.p("mobile");
            return ok("实名认证成功", map("user_name", u.dgName));
        });
        s.php(P + "user.Bspay/buckleApply", r -> {
            Account a = r.user();
            User u = user(st, a);
            if (u.dgName == null) throw new Fail(PHP_FAIL, "请先完成实名认证");
            boolean credit = "credit".equals(r.p("dc_type"));
            Bank chosen = bank(st, r.p("bank_id"));
            if (chosen == null) throw new Fail(PHP_FAIL, "请选择银行名称");
            if (credit && !chosen.credit) throw new Fail(PHP_FAIL, "该银行暂不支持信用卡");
            Card c = newCard(st, a, DG, r.p("cardid"), r.p("mobile"), chosen, credit, r.p("vip_code"), r.p("expiration"));
            c.name = u.dgName;
            c.idcard = u.dgIdcard;
            return sendCode(s, st, c);
        });
        s.php(P + "user.Bspay/buckleConfirm", r -> confirm(s, st, r.user(), DG, r.p("id"), r.p("code")));

        // YS: one form (holder, ID, card, phone, bank), no SMS step.
        s.php(P + "user.epaycard/card_bind", r -> {
            Account a = r.user();
            checkName(r.p("name"));
            checkIdcard(r.p("idcard"));
            Bank chosen = bank(st, r.p("bank_id"));
            if (chosen == null) throw new Fail(PHP_FAIL, "请选择开户行");
            Card c = newCard(st, a, YS, r.p("card"), r.p("tel"), chosen, "credit".equals(r.p("card_type")),
                    r.p("vip_code"), r.p("expiration"));
            c.name = r.p("name");
            c.idcard = r.p("idcard").toUpperCase();
            c.id = String.valueOf(st.nextId++);
            user(st, a).cards.computeIfAbsent(YS, k -> new ArrayList<>()).add(c);
            return ok("绑定成功", map("id", c.id));
        });

        // YS settlement account: agreement image, the form with photos and the signature, the account.
        s.php(P + "user.Epaycard/xieyi.png", r -> new Raw("image/png", agreementImage()));
        s.php(P + "user.Epaycard/getXieyi", r -> {
            r.user();
            return map("xieyi", "http://127.0.0.1:" + s.port() + "/" + st.xieyi);
        });
        s.php(P + "user.Epaycard/get_eaccount", r -> map("info", user(st, r.user()).ysAccount));
        s.php(P + "user.Epaycard/add_account", r -> {
            Account a = r.user();
            User u = user(st, a);
            if (u.ysAccount != null) throw new Fail(PHP_FAIL, "您已开通结算账户");
            for (String[] f : new String[][]{{"idcard_front", "请上传身份证人像面"}, {"idcard_side", "请上传身份证国徽面"},
                    {"another_name", "请输入负责人简称"}, {"cust_name", "请输入姓名"}, {"province", "请选择身份证地址"},
                    {"city", "请选择身份证地址"}, {"company_addr", "请输入身份证地址详细"}, {"bank_front", "请上传银行卡正面"},
                    {"bank_side", "请上传银行卡反面"}, {"bank_province", "请选择银行卡开户地区"},
                    {"bank_city", "请选择银行卡开户地区"}, {"xieyi", "请签署协议"}}) {
                if (r.p(f[0]).isEmpty()) throw new Fail(PHP_FAIL, f[1]);
            }
            checkIdcard(r.p("idcard"));
            checkMobile(r.p("legal_tel"));
            checkMobile(r.p("bank_telephone_no"));
            if (!r.p("bank_account_name").equals(r.p("cust_name"))) throw new Fail(PHP_FAIL, "开户姓名与真实姓名不一致");
            Branch branch = null;
            for (Branch b : st.branches) if (b.id.equals(r.p("bank_id"))) branch = b;
            if (branch == null) throw new Fail(PHP_FAIL, "请选择开户行");
            Bank bank = checkCard(st, r.p("bank_account_no"));
            if (!bank.bankId.equals(branch.bankId)) throw new Fail(PHP_FAIL, "结算银行卡号与开户行不符");
            u.ysAccount = map("account_id", String.valueOf(st.nextId++), "user_id", a.userId, "bank_name", branch.bankName,
                    "bank_type", "储蓄卡", "bank_account_no", r.p("bank_account_no"), "cust_name", r.p("cust_name"),
                    "idcard", r.p("idcard").toUpperCase(), "xieyi", r.p("xieyi"), "create_time", now());
            return ok("开户成功", map("account_id", u.ysAccount.get("account_id")));
        });

        // DG settlement card (needs the DG real name): one card, unbinding removes it.
        s.php(P + "user.Bspay/identityInfo", r -> map("identity", user(st, r.user()).dgAccount));
        s.php(P + "user.Bspay/busiOpen", r -> {
            Account a = r.user();
            User u = user(st, a);
            if (u.dgName == null) throw new Fail(PHP_FAIL, "请先完成实名认证");
            if (u.dgAccount != null) throw new Fail(PHP_FAIL, "您已绑定结算银行卡");
            Bank bank = checkCard(st, r.p("card_no"));
            if (r.p("bank_name").isEmpty()) throw new Fail(PHP_FAIL, "请输入银行名称");
            if (r.p("prov_id").isEmpty() || r.p("area_id").isEmpty()) throw new Fail(PHP_FAIL, "请选择开户行地区");
            u.dgAccount = map("id", String.valueOf(st.nextId++), "user_id", a.userId, "user_name", u.dgName,
                    "identity", u.dgIdcard, "cert_date", u.dgCertDate, "mobile", u.dgMobile, "bank_name", bank.bankName,
                    "card_no", r.p("card_no"), "prov_id", r.p("prov_id"), "area_id", r.p("area_id"),
                    "huifu_id", "6666" + a.userId, "create_time", now());
            return ok("绑定成功", map("id", u.dgAccount.get("id")));
        });
        s.php(P + "user.Bspay/delIdentity", r -> {
            User u = user(st, r.user());
            if (u.dgAccount == null || !u.dgAccount.get("id").equals(r.p("account_id"))) throw new Fail(PHP_FAIL, "结算银行卡不存在");
            u.dgAccount = null;
            return ok("解绑成功", map("account_id", r.p("account_id")));
        });

        // HF settlement accounts (need the HF real name; holder and ID must be the verified ones).
        s.php(P + "user.settleaccount/account_list", r -> map("list", user(st, r.user()).hfAccounts));
        s.php(P + "user.settleaccount/add_account", r -> {
            Account a = r.user();
            User u = user(st, a);
            if (u.hfName == null) throw new Fail(PHP_FAIL, "请先完成实名认证");
            if (!u.hfName.equals(r.p("card_name")) || !u.hfIdcard.equalsIgnoreCase(r.p("cert_id"))) {
                throw new Fail(PHP_FAIL, "持卡人信息与实名信息不一致");
            }
            Bank bank = checkCard(st, r.p("card_id"));
            checkMobile(r.p("tel_no"));
            if (r.p("kh_bank_name").isEmpty()) throw new Fail(PHP_FAIL, "请输入开户行名称");
            for (Map<String, Object> m : u.hfAccounts) {
                if (m.get("card_id").equals(r.p("card_id"))) throw new Fail(PHP_FAIL, "该银行卡已绑定");
            }
            String id = String.valueOf(st.nextId++);
            u.hfAccounts.add(map("account_id", id, "settle_account_id", "S" + id, "user_id", a.userId,
                    "bank_name", bank.bankName, "bank_code", bank.bankCode, "card_id", r.p("card_id"),
                    "card_name", r.p("card_name"), "cert_id", r.p("cert_id"), "tel_no", r.p("tel_no"),
                    "kh_bank_name", r.p("kh_bank_name"), "bank_acct_type", "2", "is_delete", "0", "create_time", now()));
            return ok("绑定成功", map("account_id", id));
        });
        s.php(P + "user.settleaccount/del_account", r -> {
            User u = user(st, r.user());
            if (!u.hfAccounts.removeIf(m -> m.get("account_id").equals(r.p("account_id")))) {
                throw new Fail(PHP_FAIL, "结算银行卡不存在");
            }
            return ok("解绑成功", map("account_id", r.p("account_id")));
        });
    }

    /** Switches the channel the server reports as user.index/info is_epay: "1" YS, "2" DG, else HF. */
    public static void setChannel(FakeServer s, String isEpay) {
        s.seed.getAsJsonObject("settings").addProperty("is_epay", isEpay);
    }

    /** The user's bank state (cards, real names, settlement accounts). */
    public static User user(FakeServer s, Account a) {
        return user(STATES.get(s), a);
    }

    /** The user's bound cards of a channel (YS, DG, HF). */
    public static List<Card> cards(FakeServer s, Account a, String channel) {
        return user(s, a).cards.getOrDefault(channel, new ArrayList<>());
    }

    /**
     * {reserved phone, card number} of the user's card bankId in the channel of payType
     * (40 YS, 50 DG, 60 HF); refuses a card the user does not have there.
     */
    public static String[] card(FakeServer s, Account a, String payType, String bankId) {
        if (bankId.isEmpty()) throw new Fail(PHP_FAIL, "请选择银行卡");
        String channel = "40".equals(payType) ? YS : "50".equals(payType) ? DG : HF;
        for (Card c : cards(s, a, channel)) {
            if (c.id.equals(bankId)) return new String[]{c.tel, c.number};
        }
        throw new Fail(PHP_FAIL, "银行卡不存在");
    }

    /** {bank name, card number} of the user's settlement account bankId (YS, DG or HF account id). */
    public static String[] withdrawAccount(FakeServer s, Account a, String bankId) {
        if (bankId.isEmpty()) throw new Fail(PHP_FAIL, "请选择到账的银行卡");
        User u = user(s, a);
        if (u.ysAccount != null && bankId.equals(u.ysAccount.get("account_id"))) {
            return new String[]{(String) u.ysAccount.get("bank_name"), (String) u.ysAccount.get("bank_account_no")};
        }
        if (u.dgAccount != null && bankId.equals(u.dgAccount.get("id"))) {
            return new String[]{(String) u.dgAccount.get("bank_name"), (String) u.dgAccount.get("card_no")};
        }
        for (Map<String, Object> m : u.hfAccounts) {
            if (bankId.equals(m.get("account_id"))) return new String[]{(String) m.get("bank_name"), (String) m.get("card_id")};
        }
        throw new Fail(PHP_FAIL, "结算银行卡不存在");
    }

    private static synchronized User user(State st, Account a) {
        return st.users.computeIfAbsent(a.userId, k -> new User());
    }

    /** A checked card of the channel, not yet bound; chosen is the bank the user picked (null: by prefix). */
    private static Card newCard(State st, Account a, String channel, String number, String tel, Bank chosen,
                                boolean credit, String vipCode, String expiration) {
        Bank bank = checkCard(st, number);
        if (chosen != null && !chosen.bankId.equals(bank.bankId)) throw new Fail(PHP_FAIL, "银行卡号与所选银行不符");
        checkMobile(tel);
        if (credit) {
            if (!vipCode.matches("\\d{3}")) throw new Fail(PHP_FAIL, "请输入正确的信用卡安全码");
            Date until = date(expiration, "MMyy");
            Calendar thisMonth = Calendar.getInstance();
            thisMonth.set(thisMonth.get(Calendar.YEAR), thisMonth.get(Calendar.MONTH), 1, 0, 0, 0);
            thisMonth.set(Calendar.MILLISECOND, 0);
            if (until == null || until.before(thisMonth.getTime())) throw new Fail(PHP_FAIL, "信用卡有效期有误");
        }
        for (Card c : user(st, a).cards.getOrDefault(channel, new ArrayList<>())) {
            if (c.number.equals(number)) throw new Fail(PHP_FAIL, "该银行卡已绑定");
        }
        Card c = new Card();
        c.channel = channel;
        c.userId = a.userId;
        c.number = number;
        c.bank = bank;
        c.cardType = credit ? "credit" : "debit";
        c.tel = tel;
        c.createTime = now();
        return c;
    }

    /** Keeps the card waiting and sends the code to its reserved phone; the app keeps the id for the confirm. */
    private static Object sendCode(FakeServer s, State st, Card c) {
        c.id = "p" + st.nextId++;
        st.pending.put(c.id, c);
        s.sendSms(c.tel, "bindcard");
        return ok("验证码已发送", map("id", c.id));
    }

    private static Object confirm(FakeServer s, State st, Account a, String channel, String id, String code) {
        Card c = st.pending.get(id);
        if (c == null || !c.userId.equals(a.userId) || !c.channel.equals(channel)) {
            throw new Fail(PHP_FAIL, "绑卡信息已失效，请重新获取验证码");
        }
        if (code.isEmpty()) throw new Fail(PHP_FAIL, "请输入短信验证码");
        s.checkSms(c.tel, "bindcard", code);
        st.pending.remove(id);
        List<Card> list = user(st, a).cards.computeIfAbsent(channel, k -> new ArrayList<>());
        for (Card b : list) if (b.number.equals(c.number)) throw new Fail(PHP_FAIL, "该银行卡已绑定");
        c.id = String.valueOf(st.nextId++);
        list.add(c);
        return ok("绑定成功", map("id", c.id));
    }

    private static Object unbind(User u, String channel, String id) {
        if (!u.cards.getOrDefault(channel, new ArrayList<>()).removeIf(c -> c.id.equals(id))) {
            throw new Fail(PHP_FAIL, "银行卡不存在");
        }
        return ok("解绑成功", map("id", id));
    }

    /** The channel's cards as its list reply: HF as PMyBankListChild, YS/DG as YsMyBankListBean. */
    private static List<Object> rows(User u, String channel) {
        List<Object> rows = new ArrayList<>();
        for (Card c : u.cards.getOrDefault(channel, new ArrayList<>())) {
            rows.add(HF.equals(channel)
                    ? map("id", c.id, "user_id", c.userId, "bank_name", c.bank.bankName, "bank_abbr", c.bank.bankCode,
                    "bank_code", c.bank.bankCode, "card_id", mask(c.number), "tel_no", c.tel, "status", "1",
                    "create_time", c.createTime)
                    : map("id", c.id, "user_id", c.userId, "bank_id", c.bank.bankId, "bank", c.bank.bankName,
                    "bank_type", c.bank.bankCode, "card", mask(c.number), "card_type", c.cardType, "tel", c.tel,
                    "name", c.name, "create_time", c.createTime));
        }
        return rows;
    }

    /** The bank of a well-formed card number, by its prefix. */
    private static Bank checkCard(State st, String number) {
        if (number.isEmpty()) throw new Fail(PHP_FAIL, "请输入银行卡号");
        if (!number.matches("\\d{15,19}") || !luhn(number)) throw new Fail(PHP_FAIL, "银行卡号有误");
        for (Bank b : st.banks) {
            for (String bin : b.bins) if (number.startsWith(bin)) return b;
        }
        throw new Fail(PHP_FAIL, "暂不支持该银行卡");
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** An 18-character resident ID: birth date and check character. */
    private static void checkIdcard(String id) {
        if (id.isEmpty()) throw new Fail(PHP_FAIL, "请输入身份证号");
        id = id.toUpperCase();
        boolean ok = id.matches("\\d{17}[\\dX]") && date(id.substring(6, 14), "yyyyMMdd") != null;
        if (ok) {
            int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
            ok = "10X98765432".charAt(sum % 11) == id.charAt(17);
        }
        if (!ok) throw new Fail(PHP_FAIL, "身份证号码有误");
    }

    private static void checkName(String name) {
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw new Fail(PHP_FAIL, "请输入真实姓名");
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(PHP_FAIL, "请输入正确的手机号码");
    }

    private static Date date(String text, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setLenient(false);
        try {
            return text.length() == pattern.length() ? f.parse(text) : null;
        } catch (ParseException e) {
            return null;
        }
    }

    private static Bank bank(State st, String bankId) {
        for (Bank b : st.banks) if (b.bankId.equals(bankId)) return b;
        return null;
    }

    private static Map<String, Object> bankRow(Bank b) {
        return map("bank_id", b.bankId, "bank_code", b.bankCode, "bank_name", b.bankName);
    }

    private static boolean matches(String name, String code, String keyword) {
        return keyword.isEmpty() || name.contains(keyword) || code.equalsIgnoreCase(keyword);
    }

    private static String mask(String number) {
        return number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A plain page with ruled lines, standing for the agreement text the operator uploads. */
    private static byte[] agreementImage() throws IOException {
        BufferedImage img = new BufferedImage(300, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 300, 400);
        g.setColor(Color.GRAY);
        for (int y = 40; y < 380; y += 20) g.drawLine(20, y, 280, y);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
