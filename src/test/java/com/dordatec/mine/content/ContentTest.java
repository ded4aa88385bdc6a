/*
 * Walks the mine group's content screens against a fake server with a logged-in user: articles and
 * notices, the lottery, brand hatch and trade tickets. These screens load in the background, so
 * most checks go through until or see, which keep retrying until the text shows; see turns a
 * timeout into a message listing the screen's texts. ContentApi calls act as the operator between
 * steps and also read back what the app sent. Amounts on the shared Account are BigDecimal and are
 * compared with compareTo, so 290 and 290.00 count as equal.
 */
package com.dordatec.mine.content;

import static com.dordatec.test.ScreenSteps.freshTaps;
import static com.dordatec.test.ScreenSteps.loggedIn;
import static com.dordatec.test.ScreenSteps.onTop;
import static com.dordatec.test.ScreenSteps.open;
import static com.dordatec.test.ScreenSteps.shows;
import static com.dordatec.test.ScreenSteps.tap;
import static com.dordatec.test.ScreenSteps.tapRow;
import static com.dordatec.test.ScreenSteps.tapText;
import static com.dordatec.test.ScreenSteps.toast;
import static com.dordatec.test.ScreenSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dordatec.mine.R;
import com.dordatec.mine.ui.article.MArticleDetailActivity;
import com.dordatec.mine.ui.hatch.HatchDetailActivity;
import com.dordatec.server.ContentApi;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Articles, system notices, the lottery, brand hatch and trade tickets (the mine group's content screens). */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private FakeServer server;
    private FakeServer.Account me;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        freshTaps();
        server = FakeServer.start();
        // The account is kept so that its points and balance can be checked after server-side
        // charges.
        me = loggedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void articlesByCategoryThenDetail() {
        Activity school = open(driver, "/mine/MineArticleActivity");
        // The default category's article must load before the list is trusted; the target article
        // may come in a later page or request.
        see(school, "新手入门");
        see(school, "门店引流三步法");
        assertTrue(shows(school, "商学院") && shows(school, "全部") && shows(school, "经营之道"));
        tapRow(school, "门店引流三步法");
        Activity detail = driver.settle();
        assertTrue(detail instanceof MArticleDetailActivity);
        see(detail, "2024-01-15 09:00:00");
        assertTrue(shows(detail, "门店引流三步法"));
    }

    @Test
    public void noticeBarOpensNoticeListAndDetail() {
        Activity main = driver.launch();
        // The notice bar appears only after the main screen has loaded its data.
        until(() -> main.findViewById(R.id.llNotice) != null);
        tap(main.findViewById(R.id.llNotice));
        until(() -> shows(main, "春节发货安排"));
        assertTrue(shows(main, "积分规则调整"));
        tapRow(main, "积分规则调整");
        driver.settle();
        until(() -> shows(main, "自下月1日起，蓝积分兑换比例调整为 1:1。"));
    }

    @Test
    public void drawChargesBluePointsAndPrizeIsClaimedThenTracked() {
        Activity play = open(driver, "/mine/PlaygroundActivity");
        // Waits for both the loaded blue-point balance and the cost text before drawing, so the
        // draw does not start on an empty screen.
        until(() -> "300.00".equals(((TextView) play.findViewById(R.id.tvOreNum)).getText().toString())
                && shows(play, "每次抽奖消耗10蓝积分"));
        // Fixes the outcome of the next draw before the wheel is tapped, so that the prize text
        // below is known.
        ContentApi.nextPrize(server, "3");
        tap(play.findViewById(R.id.ivGo));
        assertTrue(shows(play, "消耗10蓝积分进行一次抽奖"));
        tapText(play, "确认");
        see(play, "恭喜您获得保温杯,请前往“我的奖品”领取奖品");
        // 300 minus the 10-point draw cost leaves 290 on the server-side account.
        assertEquals(0, me.pointsBlue.compareTo(new BigDecimal("290")));
        tapText(play, "我知道了");
        driver.settle();
        assertTrue(shows(play, "290.00"));

        tap(play.findViewById(R.id.tvRecord));
        Activity records = driver.settle();
        // tapTab climbs from the label to its clickable tab.
        tapTab(records, "我的奖品");
        until(() -> shows(records, "保温杯") && shows(records, "领 取"));
        tapText(records, "领 取");
        driver.settle();
        ((EditText) onTop(records, R.id.etName)).setText("张三");
        tap(onTop(records, R.id.tvConfirm));
        // The name is given and the phone is missing, so the claim is refused locally.
        assertEquals("请输入手机号", toast());
        ((EditText) onTop(records, R.id.etCell)).setText("13812345678");
        ((EditText) onTop(records, R.id.etAddress)).setText("北京市朝阳区一号");
        tap(onTop(records, R.id.tvConfirm));
        until(() -> shows(records, "待发货"));
        // Looks up the draw the app just claimed, to check the address that reached the server and
        // to ship it.
        String logId = ContentApi.lastDraw(server, me.userId);
        assertEquals("北京市朝阳区一号", ContentApi.claimedAddress(server, logId));

        ContentApi.ship(server, logId, "顺丰速运", "SF100200");
        // Reopened so that the record list reloads after the shipment made on the server.
        Activity again = open(driver, "/mine/LotteryRecordActivity");
        tapTab(again, "我的奖品");
        until(() -> shows(again, "查看物流"));
        tapText(again, "查看物流");
        until(() -> shows(again, "SF100200"));
        assertTrue(shows(again, "北京市朝阳区一号") && shows(again, "物流信息"));

        // The operator closes the lottery: the wheel no longer draws.
        ContentApi.closeLottery(server);
        Activity closed = open(driver, "/mine/PlaygroundActivity");
        until(() -> shows(closed, "290.00"));
        tap(closed.findViewById(R.id.ivGo));
        // The refusal comes from the closed lottery, not the balance, which still covers a draw at
        // 290.
        assertEquals("抽奖活动未开启", toast());
    }

    @Test
    public void joinHatchPaysInChosenCurrencyAndShowsInMine() {
        Activity hatch = open(driver, "/mine/HatchAllActivity");
        until(() -> shows(hatch, "绿色茶园孵化"));
        assertTrue(shows(hatch, "30%"));
        tapRow(hatch, "绿色茶园孵化");
        Activity detail = driver.settle();
        assertTrue(detail instanceof HatchDetailActivity);
        // The detail screen's amount invested must load before its text is checked.
        see(detail, "余   额      总计已投入：300.00");
        assertTrue(shows(detail, "项目介绍") && !shows(detail, "文本"));
        // Finishing the detail screen makes the hatch list the top screen again for the join
        // popup.
        detail.finish();
        tapText(hatch, "立即参与");
        driver.settle();
        until(() -> shows(hatch, "(可用：1000.00)"));
        // The amount field is read as a number, so its keyboard must allow digits only.
        assertDigitsOnly((EditText) onTop(hatch, R.id.etNum));
        ((EditText) onTop(hatch, R.id.etNum)).setText("2");
        ((EditText) onTop(hatch, R.id.etPwd)).setText("666666");
        tap(onTop(hatch, R.id.tvConfirm));
        // The currency is checked before the password.
        until(() -> "请选择支付币种".equals(toast()));

        tap(onTop(hatch, R.id.tvPayGreen));
        ((EditText) onTop(hatch, R.id.etPwd)).setText("111111");
        tap(onTop(hatch, R.id.tvConfirm));
        until(() -> "交易密码错误".equals(toast()));
        ((EditText) onTop(hatch, R.id.etPwd)).setText("666666");
        tap(onTop(hatch, R.id.tvConfirm));
        until(() -> "参与成功".equals(toast()));
        // The green points the server charged show on the shared Account, not only on screen.
        assertEquals(0, me.pointsGreen.compareTo(new BigDecimal("80")));
        // The project's progress goes up once the join is recorded.
        see(hatch, "32%");

        tap(hatch.findViewById(R.id.btnFab));
        driver.settle();
        // The filter lists only the projects this user has joined.
        until(() -> shows(hatch, "绿色茶园孵化") && !shows(hatch, "社区养老驿站"));
    }

    @Test
    public void bindThenExchangeTicketsFromBalanceAndSeeRecord() {
        Activity tk = open(driver, "/mine/MTicketActivity");
        // The bind form and the balance both have to load before typing.
        until(() -> onTop(tk, R.id.etIds) != null && shows(tk, "我有余额:1000.00"));
        ((EditText) onTop(tk, R.id.etIds)).setText("T001");
        tap(onTop(tk, R.id.tvConfirm));
        // An ID alone is refused because the name is checked next.
        assertEquals("请输入姓名", toast());
        ((EditText) onTop(tk, R.id.etName)).setText("张三");
        ((EditText) onTop(tk, R.id.etCell)).setText("13812345678");
        tap(onTop(tk, R.id.tvConfirm));
        until(() -> shows(tk, "ID:T001"));

        tap(tk.findViewById(R.id.tvName));
        driver.settle();
        tapText(tk, "进阶套餐");
        driver.settle();
        assertDigitsOnly(tk.findViewById(R.id.etNum));
        ((EditText) tk.findViewById(R.id.etNum)).setText("3");
        driver.settle();
        // The totals update while typing, so an odd count is rejected only on confirm.
        assertTrue(shows(tk, "150.00 元") && shows(tk, "15.00 元"));
        tap(tk.findViewById(R.id.tvConfirm));
        // Three is not a multiple of two; four passes this check.
        until(() -> "购买票数须为2的整倍数".equals(toast()));
        ((EditText) tk.findViewById(R.id.etNum)).setText("4");
        driver.settle();
        tap(tk.findViewById(R.id.tvConfirm));
        until(() -> shows(tk, "我有余额:800.00"));
        // 1000 less the cost of four tickets leaves 800 on the server-side account.
        assertEquals(0, me.balance.compareTo(new BigDecimal("800")));
        tapText(tk, "查看");
        see(tk, "审核中");
        // A record under review has no refusal reason yet.
        assertTrue(shows(tk, "进阶套餐") && !shows(tk, "拒绝原因"));

        // The operator refuses it: the record says why.
        ContentApi.refuseTicket(server, me.userId, "资料不全");
        // Leaves the record view, so that reopening it after the refusal reloads the record.
        tap(onTop(tk, R.id.btn_back));
        driver.settle();
        tap(tk.findViewById(R.id.tvRecord));
        see(tk, "拒绝原因:  资料不全");
    }

    /** A number field the code reads with toBigDecimal: the keyboard it asks for has digits alone. */
    private static void assertDigitsOnly(EditText field) {
        // Compares the whole input type, so any extra flag such as decimal or signed fails the
        // check.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
    }

    /** Taps a tab by its title (the tab's own view takes the tap, not its label). */
    private static void tapTab(Activity a, String title) {
        // The label is found first; the loop then climbs to the first clickable ancestor.
        View v = AppDriver.viewWithText(a, title);
        while (!v.isClickable()) v = (View) v.getParent();
        tap(v);
    }

    /** Waits until the screen shows text; fails with what it shows instead. */
    private static void see(Activity a, String text) {
        try {
            // until retries until the text shows or its limit runs out; the rethrow adds the
            // screen's texts to the failure.
            until(() -> shows(a, text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" on " + AppDriver.texts(a));
        }
    }
}
