// FakeServer endpoints of settings, log off, about, invite, person info, sign-in and team.
// Seed data: /seed-settings.json (class path). State lives per server; tests read it through the
// public static methods.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.dordatec.server.FakeServer.Handler;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.seed;
import static com.dordatec.server.FakeServer.money;
import static com.dordatec.server.FakeServer.ok;

public final class SettingsApi {
    private static final String P = "index.php/api/";
    private static final Map<FakeServer, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    /** A user's sign-in standing: agent contract, the flow left to spend on signs, the days signed. */
    static class Signer {
        String contract = "0";
        String start = "2000-01-01";
        BigDecimal flowing = BigDecimal.ZERO, posFlowing = BigDecimal.ZERO;
        final Set<String> days = new HashSet<>();
        /** yyyy-MM -> catch-up signs used that month. */
        final Map<String, Integer> catchUps = new HashMap<>();
    }

    static class State {
        final JsonObject seed;
        final Map<String, Signer> signers = new HashMap<>();
        /** user id -> {code, note, file_path} of the log-off request. */
        final Map<String, Map<String, String>> logOffs = new HashMap<>();

        State(JsonObject seed) {
            this.seed = seed;
        }
    }

    private SettingsApi() {
    }

    static void install(FakeServer s) {
        State st = new State(seed("/seed-settings.json"));
        STATES.put(s, st);
        JsonObject sign = st.seed.getAsJsonObject("sign");
        for (Map.Entry<String, JsonElement> e : sign.getAsJsonObject("users").entrySet()) {
            JsonObject u = e.getValue().getAsJsonObject();
            Signer g = new Signer();
            g.contract = u.get("is_agent_contract").getAsString();
            g.start = u.get("start").getAsString();
            g.flowing = new BigDecimal(u.get("sign_flowing").getAsString());
            g.posFlowing = new BigDecimal(u.get("pos_sign_flowing").getAsString());
            st.signers.put(e.getKey(), g);
        }
        BigDecimal cost = new BigDecimal(sign.get("flowing_money").getAsString());
        BigDecimal reward = new BigDecimal(sign.get("sign_points").getAsString());
        int countersign = sign.get("countersign").getAsInt();

        // Profile: an empty field keeps its value (the screen always sends both).
        s.php(P + "user.user/userEdit", r -> {
            Account a = r.user();
            String nick = r.p("nick_name"), avatar = r.p("avatar_url");
            if (nick.isEmpty() && avatar.isEmpty()) throw new Fail(PHP_FAIL, "请输入要修改的内容");
            if (nick.length() > 8) throw new Fail(PHP_FAIL, "昵称不能超过8个字符");
            if (!nick.isEmpty()) a.nickName = nick;
            if (!avatar.isEmpty()) a.avatarUrl = avatar;
            return ok("修改成功");
        });

        // The log-off screen's photo goes to this older path; same store as file.upload/image.
        s.php(P + "upload/image", r -> {
            Handler upload = s.php(P + "file.upload/image");
            if (upload == null) throw new Fail(PHP_FAIL, "接口不存在: file.upload/image");
            return upload.handle(r);
        });

        s.php(P + "user/zhuxiaoSms", r -> {
            Account a = r.user();
            s.sendSms(a.mobile, "zhuxiao");
            return ok("验证码已发送");
        });

        // Cancelling with the SMS code, the reason and the photo: frozen until quxiaozhuxiao.
        s.php(P + "user/zhuxiao", r -> {
            Account a = r.user();
            s.checkSms(a.mobile, "zhuxiao", r.p("code"));
            Map<String, String> request = new HashMap<>();
            for (String k : new String[]{"code", "note", "file_path"}) request.put(k, r.p(k));
            st.logOffs.put(a.userId, request);
            a.cancelling = true;
            s.logout(a);
            return ok("注销申请已提交");
        });

        // The invite link: the H5 register page with the user's code as referee.
        s.php(P + "user.user/invite", r ->
                "http://127.0.0.1:" + s.port() + "/h5/register.html?referee_id=" + r.user().userCode);

        // "猜你喜欢": the goods list of the shell.
        s.php(P + "product.product/recommendLists", r -> {
            Handler goods = s.php(P + "product.product/lists");
            if (goods == null) throw new Fail(PHP_FAIL, "接口不存在: product.product/lists");
            return goods.handle(r);
        });

        s.php(P + "user.sign/sign_status", r -> {
            Account a = r.user();
            Signer g = signer(st, a);
            return map("data", map("agent_id", "1".equals(g.contract) ? a.userId : "",
                    "is_agent_contract", g.contract,
                    "is_flowing", flow(g).compareTo(cost) >= 0 ? "1" : "0",
                    "is_sign", g.days.contains(today()) ? "1" : "0"));
        });

        s.php(P + "user.sign/sign_set", r -> {
            Signer g = signer(st, r.user());
            return map("data", map("sign_flowing", money(g.flowing), "pos_sign_flowing", money(g.posFlowing),
                    "flowing_money", money(cost), "countersign", String.valueOf(countersign - used(g)),
                    "agent_end_time", sign.get("agent_end_time").getAsString(),
                    "flowing_explain", sign.get("flowing_explain").getAsString(),
                    "sign_points", money(reward), "content", sign.get("content").getAsString()));
        });

        // status: 1 signed, 2 missed, 3 may be caught up, 4 today (not signed yet), 0 none.
        s.php(P + "user.sign/sign_list", r -> {
            Signer g = signer(st, r.user());
            String ym = r.p("year_month");
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM").parse(ym));
            } catch (java.text.ParseException e) {
                throw new Fail(PHP_FAIL, "日期格式错误");
            }
            List<Object> days = new ArrayList<>();
            for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                String day = String.format("%s-%02d", ym, d);
                String status;
                if (day.compareTo(today()) > 0 || day.compareTo(g.start) < 0) status = "0";
                else if (g.days.contains(day)) status = "1";
                else if (day.equals(today())) status = "4";
                else status = catchUpDay(day) && used(g) < countersign ? "3" : "2";
                days.add(map("day", String.valueOf(d), "status", status,
                        "flowing_money", money(cost), "sign_points", money(reward)));
            }
            return map("sign_list", days);
        });

        // type 1 signs today, type 2 catches up a missed day; each spends the flow and pays points.
        s.php(P + "user.sign/sign_in", r -> {
            Account a = r.user();
            Signer g = signer(st, a);
            String day = r.p("day_date");
            boolean catchUp = "2".equals(r.p("type"));
            if (!"1".equals(g.contract)) throw new Fail(PHP_FAIL, "您尚未签约");
            if (!catchUp && !day.equals(today())) throw new Fail(PHP_FAIL, "只能签到今天");
            if (catchUp && (!catchUpDay(day) || day.compareTo(g.start) < 0)) throw new Fail(PHP_FAIL, "该日期不可补签");
            if (g.days.contains(day)) throw new Fail(PHP_FAIL, catchUp ? "该日已签到" : "今日已签到");
            if (catchUp && used(g) >= countersign) throw new Fail(PHP_FAIL, "本月补签次数已用完");
            if (flow(g).compareTo(cost) < 0) throw new Fail(PHP_FAIL, "今日流水未达标");
            BigDecimal fromCode = g.flowing.min(cost);
            g.flowing = g.flowing.subtract(fromCode);
            g.posFlowing = g.posFlowing.subtract(cost.subtract(fromCode));
            g.days.add(day);
            if (catchUp) g.catchUps.merge(today().substring(0, 7), 1, Integer::sum);
            a.pointsBlue = a.pointsBlue.add(reward);
            return ok("签到成功", map("day_date", day, "sign_points", money(reward)));
        });

        // The consumption team: the seeded members plus the accounts this user referred.
        s.php(P + "user.index/team", r -> {
            Account a = r.user();
            JsonObject mine = st.seed.getAsJsonObject("team").getAsJsonObject(a.userId);
            List<Map<String, Object>> members = new ArrayList<>();
            if (mine != null) {
                for (JsonElement e : mine.getAsJsonArray("members")) {
                    Map<String, Object> m = new HashMap<>();
                    e.getAsJsonObject().entrySet().forEach(kv -> m.put(kv.getKey(), kv.getValue().getAsString()));
                    members.add(m);
                }
            }
            for (Account f : s.accounts) {
                if (!a.userId.equals(f.refereeId)) continue;
                members.add(map("user_id", f.userId, "user_code", f.userCode, "nick_name", f.nickName,
                        "mobile", f.mobile, "avatar_url", f.avatarUrl == null ? "" : f.avatarUrl,
                        "grade_name", f.gradeName, "blue_points_total", money(f.pointsBlue),
                        "team_blue_points", "0.00", "team_money_total", "0.00", "is_adapay_real", "0",
                        "time", f.createTime == null ? "" : f.createTime.substring(0, 10), "area", "",
                        "is_sign", signer(st, f).contract, "is_relat", "0"));
            }
            BigDecimal total = BigDecimal.ZERO, max = BigDecimal.ZERO;
            int relatives = 0;
            for (Map<String, Object> m : members) {
                BigDecimal v = new BigDecimal((String) m.get("team_money_total"));
                total = total.add(v);
                max = max.max(v);
                if ("1".equals(m.get("is_relat"))) relatives++;
            }
            int rows = r.p("list_rows").isEmpty() ? 20 : Integer.parseInt(r.p("list_rows"));
            int page = Math.max(1, r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page")));
            int from = Math.min(members.size(), (page - 1) * rows);
            return map("money_total", mine == null ? "0.00" : mine.get("money_total").getAsString(),
                    "team_money", money(total), "max_team_money", money(max), "min_team_money", money(total.subtract(max)),
                    "agent_total", String.valueOf(relatives), "team_total", String.valueOf(members.size() - relatives),
                    "current_page", page, "per_page", rows, "total", members.size(),
                    "last_page", Math.max(1, (members.size() + rows - 1) / rows),
                    "data", members.subList(from, Math.min(members.size(), from + rows)));
        });
    }

    /** The log-off request the user sent ({code, note, file_path}), or null. */
    public static Map<String, String> logOff(FakeServer s, String userId) {
        return STATES.get(s).logOffs.get(userId);
    }

    /** The days (yyyy-MM-dd) the user has signed in. */
    public static Set<String> signedDays(FakeServer s, String userId) {
        return STATES.get(s).signers.computeIfAbsent(userId, k -> new Signer()).days;
    }

    private static Signer signer(State st, Account a) {
        return st.signers.computeIfAbsent(a.userId, k -> new Signer());
    }

    private static BigDecimal flow(Signer g) {
        return g.flowing.add(g.posFlowing);
    }

    private static int used(Signer g) {
        return g.catchUps.getOrDefault(today().substring(0, 7), 0);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** A missed day may be caught up when it is before today, in this month or the one before. */
    private static boolean catchUpDay(String day) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -1);
        String from = new SimpleDateFormat("yyyy-MM").format(c.getTime()) + "-01";
        return day.compareTo(from) >= 0 && day.compareTo(today()) < 0;
    }
}
