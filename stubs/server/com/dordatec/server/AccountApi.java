// FakeServer endpoints of the account and start jobs: SMS codes, register, login, passwords,
// account cancelling, user info, app version and agreement texts.
package com.dordatec.server;

import com.dordatec.server.FakeServer.Account;
import com.dordatec.server.FakeServer.Fail;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.dordatec.server.FakeServer.PHP_CANCELLING;
import static com.dordatec.server.FakeServer.PHP_FAIL;
import static com.dordatec.server.FakeServer.map;
import static com.dordatec.server.FakeServer.money;
import static com.dordatec.server.FakeServer.ok;

/**
 * Registers account handlers on the given server. Each handler checks its input in a fixed order
 * and throws Fail with PHP_FAIL and a message at the first failed check, then changes the shared
 * Account objects the server holds. The SMS code is checked only after the number and password
 * checks pass. Login refuses an account in cancelling with PHP_CANCELLING until quxiaozhuxiao
 * clears the flag, which needs the password. byMobile is a linear search over the server's
 * accounts, and a number that is not there gives null.
 */
final class AccountApi {
    private static final String P = "index.php/api/";

    private AccountApi() {
    }

    static void install(FakeServer s) {
        // type: register (number must be new), editPassword / editPaypwd / others (number must exist;
        // editPaypwd goes to the logged-in user's number, the screen has no number field then).
        s.php(P + "user.user/sendSms", r -> {
            String type = r.p("type");
            Account me = r.userOrNull();
            String mobile = "editPaypwd".equals(type) && me != null ? me.mobile : r.p("mobile");
            checkMobile(mobile);
            Account a = byMobile(s, mobile);
            if ("register".equals(type) && a != null) throw new Fail(PHP_FAIL, "该手机号已注册");
            if (!"register".equals(type) && a == null) throw new Fail(PHP_FAIL, "该手机号未注册");
            s.sendSms(mobile, type);
            return ok("验证码已发送");
        });

        s.php(P + "user.user/mobileRegister", r -> {
            String mobile = r.p("mobile");
            checkMobile(mobile);
            if (byMobile(s, mobile) != null) throw new Fail(PHP_FAIL, "该手机号已注册");
            checkPassword(r.p("password"));
            Account referee = null;
            if (!r.p("referee_id").isEmpty()) {
                referee = s.account(r.p("referee_id"));
                if (referee == null) throw new Fail(PHP_FAIL, "邀请码不存在");
            }
            s.checkSms(mobile, "register", r.p("code"));
            Account a = s.newAccount(mobile, r.p("password"));
            a.paypwd = r.p("paypwd");
            if (referee != null) a.refereeId = referee.userId;
            if (r.p("address").startsWith("{")) {
                JsonObject address = JsonParser.parseString(r.p("address")).getAsJsonObject();
                a.latitude = str(address.get("latitude"));
                a.longitude = str(address.get("longitude"));
            }
            return ok("注册成功");
        });

        // mobile: the phone number or the user code (ID).
        s.php(P + "user.user/mobileLogin", r -> {
            Account a = s.account(r.p("mobile"));
            if (a == null) throw new Fail(PHP_FAIL, "账号不存在");
            if (!a.password.equals(r.p("password"))) throw new Fail(PHP_FAIL, "密码错误");
            if (a.cancelling) throw new Fail(PHP_CANCELLING, "正在注销中，您的账号已冻结");
            if ("2".equals(a.status)) throw new Fail(PHP_FAIL, "账号已冻结");
            s.login(a);
            return ok("登录成功", map("token", a.token, "user_id", a.userId, "user_code", a.userCode));
        });

        s.php(P + "user.user/editPassword", r -> {
            Account a = byMobile(s, r.p("mobile"));
            if (a == null) throw new Fail(PHP_FAIL, "该手机号未注册");
            checkPassword(r.p("password"));
            s.checkSms(a.mobile, "editPassword", r.p("code"));
            a.password = r.p("password");
            return ok("密码修改成功");
        });

        s.php(P + "user.user/editMobilePaypwd", r -> {
            Account a = r.user();
            if (!r.p("paypwd").matches("\\d{6}")) throw new Fail(PHP_FAIL, "请输入6位交易密码, 仅限数字");
            s.checkSms(a.mobile, "editPaypwd", r.p("code"));
            a.paypwd = r.p("paypwd");
            return ok("交易密码修改成功");
        });

        // Cancelling: the account is frozen (login answers -3) until the owner takes it back.
        s.php(P + "user.user/zhuxiao", r -> {
            Account a = r.user();
            a.cancelling = true;
            s.logout(a);
            return ok("注销申请已提交");
        });

        s.php(P + "user.user/quxiaozhuxiao", r -> {
            Account a = s.account(r.p("mobile"));
            if (a == null) throw new Fail(PHP_FAIL, "账号不存在");
            if (!a.password.equals(r.p("pwd"))) throw new Fail(PHP_FAIL, "密码错误");
            if (!a.cancelling) throw new Fail(PHP_FAIL, "该账号未申请注销");
            a.cancelling = false;
            return ok("已取消注销，请重新登录");
        });

        s.php(P + "user.index/info", r -> {
            Account a = r.user();
            return map(
                    "is_epay", str(s.seed.getAsJsonObject("settings").get("is_epay")),
                    "payment", "0.00",
                    "nosettled_money", "0.00",
                    "orderCount", map("payment", "0", "delivery", "0", "received", "0", "complete", "0", "refund", "0"),
                    "userInfo", userInfo(a));
        });

        // Version facts as UpdateUtil / VersionManagementUtil read them; audit channel list in channelNumber.
        s.php(P + "index/appversion", r -> s.seed.get("appversion"));

        s.php(P + "index/agreement", r -> {
            JsonElement text = s.seed.getAsJsonObject("agreements").get(r.p("type"));
            if (text == null) throw new Fail(PHP_FAIL, "协议不存在");
            return map("detail", text.getAsString());
        });
    }

    static Object userInfo(Account a) {
        return map(
                "user_id", a.userId, "user_code", a.userCode, "mobile", a.mobile,
                "nick_name", a.nickName, "avatar_url", a.avatarUrl == null ? "" : a.avatarUrl,
                "grade_name", a.gradeName, "referee_id", a.refereeId, "status", a.status,
                "balance", money(a.balance), "balance_shop", money(a.balanceShop), "card_price", money(a.cardPrice),
                "points_blue", money(a.pointsBlue), "points_green", money(a.pointsGreen),
                "points_bonus", money(a.pointsBonus),
                "latitude", a.latitude, "longitude", a.longitude, "create_time", a.createTime);
    }

    static Account byMobile(FakeServer s, String mobile) {
        for (Account a : s.accounts) {
            if (a.mobile.equals(mobile)) return a;
        }
        return null;
    }

    private static void checkMobile(String mobile) {
        if (!mobile.matches("1\\d{10}")) throw new Fail(PHP_FAIL, "请输入正确的手机号码");
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 12) throw new Fail(PHP_FAIL, "请输入6-12位密码");
    }

    private static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
