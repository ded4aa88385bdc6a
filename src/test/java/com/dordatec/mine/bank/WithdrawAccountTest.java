/*
 * Runs the two ways a new user binds a withdrawal account against a fake server. On the server's
 * starting channel, 去绑定 opens YsAddWithdrawActivity, which asks for photos, a region, a branch
 * search, an agreement and a signature. With channel "2", the DG real-name and settlement-card
 * popups open on the withdraw screen itself. Each test reaches the withdraw screen through my
 * balance, so the app learns the channel first, and checks both the screen and the account stored
 * on the server. tearDown clears the pay channel the app kept.
 */
package com.dordatec.mine.bank;

import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dordatec.common.deploy.GlobalConfig;
import com.dordatec.mine.R;
import com.dordatec.mine.ys.real.YsAddWithdrawActivity;
import com.dordatec.server.BankApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The settlement accounts withdrawals pay out to: open a YS account, bind a DG settlement card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAccountTest {
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        // The channel is left alone here, so the first test runs on the channel the server starts
        // with.
        me = Steps.newUser(server, "13900000004");
    }

    @After
    public void tearDown() {
        server.stop();
        GlobalConfig.INSTANCE.setBK_PAY_CHANNEL(""); // the channel this test's server reported stays behind otherwise
    }

    /** My balance → 提现 → 去绑定 (YS): photos, regions, branch, agreement and signature, then the account. */
    @Test
    public void newUserOpensAYsWithdrawalAccount() {
        Activity withdraw = withdrawScreen();
        tapText(withdraw, "去绑定");
        Activity form = driver.settle();
        assertTrue(form instanceof YsAddWithdrawActivity);

        // Each pickPhoto waits until 0.9 s have passed since the previous pick, so the four photo
        // picks add close to three seconds of sleeping.
        Steps.pickPhoto(driver, Steps.visible(form, R.id.ivCardStart));
        Steps.pickPhoto(driver, Steps.visible(form, R.id.ivCardEnd));
        Steps.type(form, R.id.etNick, "小张");
        Steps.type(form, R.id.etName, "张三");
        Steps.type(form, R.id.etIdNum, "110105199003071239");
        Steps.tap(form, R.id.tvAddress);
        // The region picker is confirmed at its default value.
        Steps.tapOnDialog("确定");
        Steps.type(form, R.id.etAddressDsc, "朝阳路1号");
        Steps.type(form, R.id.etCell, "13900000004");
        Steps.pickPhoto(driver, Steps.visible(form, R.id.ivBankStart));
        Steps.pickPhoto(driver, Steps.visible(form, R.id.ivBankEnd));
        Steps.type(form, R.id.etBankCardNum, "6222021234567890128");
        // The branch list loads from the server, is narrowed by the search, and the tapped row
        // fills in the bank name.
        Steps.tap(form, R.id.tvKhBankName);
        driver.settle();
        Steps.search(form, R.id.etSearch, "朝阳");
        driver.settle();
        tapRow(form, "中国工商银行北京朝阳支行");
        // An account holder name that differs from the ID name triggers the local check below;
        // nothing is sent.
        Steps.type(form, R.id.etBkRealName, "张四");
        Steps.tap(form, R.id.tvBankCardOpen);
        Steps.tapOnDialog("确定");
        Steps.type(form, R.id.etBkCell, "13900000004");
        Steps.tap(form, R.id.tvConfirm);
        assertEquals("开户姓名与真实姓名不一致", toast());

        Steps.type(form, R.id.etBkRealName, "张三");
        Steps.tap(form, R.id.tvConfirm);
        driver.settle();
        // Only a valid form moves on to the agreement, then to the signature pad, which refuses to
        // confirm without a stroke.
        assertTrue(shows(form, "协议"));
        tapText(form, "同意并签署");
        assertTrue(shows(form, "手写签名 签署协议"));
        tapText(form, "确认签名");
        assertEquals("您还没有书写签名", toast());
        Steps.sign(form);
        tapText(form, "确认签名");
        driver.settle();
        assertEquals("开户成功", toast());
        // The form closes itself once the account is opened.
        assertTrue(form.isFinishing());

        // Reads back what the server stored, so the branch and card number that reached it are
        // checked, not just the screen.
        Map<String, Object> account = BankApi.user(server, me).ysAccount;
        assertEquals("中国工商银行北京朝阳支行", account.get("bank_name"));
        assertEquals("6222021234567890128", account.get("bank_account_no"));
        Activity again = withdrawScreen();
        // The withdraw screen now shows the card by its last four digits, 0128, instead of the
        // bind button.
        assertTrue(shows(again, "银行卡(储蓄卡0128)"));
        assertTrue(!shows(again, "去绑定"));
    }

    /** My balance → 提现 → 去绑定 (DG): real name first, then the settlement card; unbinding frees it again. */
    @Test
    public void newUserBindsAndUnbindsADgSettlementCard() {
        // Set before withdrawScreen, because my balance learns the channel when it opens.
        BankApi.setChannel(server, "2");
        Activity withdraw = withdrawScreen();
        tapText(withdraw, "去绑定");
        driver.settle();
        // On DG the popups open on the withdraw screen itself, and dgRealName settles with the
        // looper.
        Steps.dgRealName(withdraw, "李四", "44030619851120456X", "13900000004");
        assertTrue(shows(withdraw, "添加回购结算银行卡"));
        assertTrue(shows(withdraw, "李四"));

        Steps.type(withdraw, R.id.etCardNo, "6225881234567890005");
        Steps.type(withdraw, R.id.etBankName, "招商银行");
        Steps.tap(withdraw, R.id.tvConfirm);
        // The region is checked before anything is sent.
        assertEquals("请选择开户行地区", toast());
        Steps.tap(withdraw, R.id.tvKhh);
        Steps.tapOnDialog("确定");
        Steps.tap(withdraw, R.id.tvConfirm);
        driver.settle();
        assertEquals("绑定成功", toast());
        // The card shows by the typed bank name and the card's last four digits, 0005.
        assertTrue(shows(withdraw, "银行卡(招商银行0005)"));
        assertEquals("6225881234567890005", BankApi.user(server, me).dgAccount.get("card_no"));

        tapText(withdraw, "解绑");
        assertTrue(shows(withdraw, "您确定要解除当前结算银行卡绑定吗？"));
        tapText(withdraw, "确认无误");
        driver.settle();
        assertEquals("解绑成功", toast());
        // Unbinding clears the stored account entirely rather than blanking its fields.
        assertNull(BankApi.user(server, me).dgAccount);
        assertTrue(shows(withdraw, "去绑定"));
    }

    /** The withdraw screen as a user reaches it: my balance (which learns the channel) → 提现. */
    private Activity withdrawScreen() {
        Activity wallet = open(driver, "/mine/MyBalanceActivity");
        tapText(wallet, "提现");
        return driver.settle();
    }
}
