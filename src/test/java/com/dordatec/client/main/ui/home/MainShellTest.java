/*
 * Drives the main screen after a real login through the launcher, and checks the bottom
 * navigation, the back-to-exit rule and the contents of the home, category and mine tabs against
 * the FakeServer's seed data. Because the server answers on other threads, every assertion on
 * loaded data goes through until, which settles the driver up to 40 times until its condition
 * holds. tap moves the clock a second before each click and settles after it; started clicks
 * without following the new screen and reports only its class. Tab contents are read through
 * MainActivity's fragment list and through the ViewPager2's inner RecyclerView.
 */
package com.dordatec.client.main.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.login.LoginActivity;
import com.dordatec.common.bean.IndexGoodsData;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The main screen after login: the shell with its bottom navigation, and the home, category and mine tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainShellTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    /**
     * The main screen under test; page, nav and the pageView callers read it, so each test sets it
     * before using them.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        server = FakeServer.start();
        ScreenSteps.freshTaps();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void afterLoginTheShellSwitchesTabsAndExitsOnTheSecondBack() throws Exception {
        main = logInThroughTheApp();
        assertTrue(main instanceof MainActivity);
        // Pages are indexed in navigation order: home 0, category 1, mine 2.
        assertEquals(0, page());
        // Writes a picture of the home tab under target; the NATIVE graphics mode lets Robolectric
        // render real pixels for it.
        AppDriver.screenshot(main, new File("target/main-home.png"));

        nav(R.id.navigation_category);
        assertEquals(1, page());
        nav(R.id.navigation_mine);
        assertEquals(2, page());
        nav(R.id.navigation_index);
        assertEquals(0, page());

        // The first back press only shows the warning toast and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // The second press within 2 s closes every screen and ends the process (System.exit, held here).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // One simulated second lies inside the two-second window, so this press counts as the
        // second one and the app exits with status 0.
        assertEquals(0, exitStatusOf(main::onBackPressed));
        assertTrue(main.isFinishing());
    }

    @Test
    public void mineTabAsksForLoginWhenLoggedOut() {
        // Opened through the router with nobody logged in.
        ARouter.getInstance().build("/main/MainActivity").navigation();
        main = driver.settle();
        assertTrue(main instanceof MainActivity);

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        main.findViewById(R.id.navigation_mine).performClick();
        // A bare idle instead of settle, so the login screen is only recorded as started, not
        // built.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The pager stays on home and the navigation selection returns to the home item when login
        // is required.
        assertEquals(0, page());
        assertEquals(R.id.navigation_index, ((BottomNavigationView) main.findViewById(R.id.navView)).getSelectedItemId());
    }

    @Test
    public void loggingInFromTheMineTabOpensTheMainScreenAgain() {
        ARouter.getInstance().build("/main/MainActivity").navigation();
        Activity first = driver.settle();
        main = first;
        nav(R.id.navigation_mine);
        // driver.top returns the newest screen, here the login screen that the mine tab started.
        Activity login = driver.top();
        assertTrue(login instanceof LoginActivity);
        // As on a device, the login screen covers the first main screen, which stops.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(first);
        logIn(login);
        // A second main screen over the first, with tabs of its own: the mine tab now opens.
        until(() -> driver.top() instanceof MainActivity && driver.top() != first);
        // main moves to the new screen so that nav and page act on its tabs and not on the stopped
        // first one.
        main = driver.top();
        nav(R.id.navigation_mine);
        assertEquals(2, page());
    }

    @Test
    public void homeShowsCategoriesBannersNoticeAndPagedGoods() {
        main = logInThroughTheApp();
        // Reads the home fragment's root view from MainActivity's companion fragment list;
        // requireView throws an IllegalStateException while the fragment has no view.
        View home = pageView(0);

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The first tab is followed by the three first-level categories that the category tab also
        // lists.
        until(() -> tabs.getTabCount() == 4);
        assertEquals(List.of("推荐", "食品", "日用", "数码"), tabTitles(tabs));
        assertEquals(3, ((Banner<?, ?>) home.findViewById(R.id.mBanner)).getRealCount());
        assertEquals("蓝积分兑换规则下月起调整，详情请看公告。",
                ((TextView) home.findViewById(R.id.tvNotice)).getText().toString());

        // Self-operated goods: 22 in the seed, 20 a page; load more adds the rest, pull-to-refresh starts over.
        ViewPager2 goodsPager = home.findViewById(R.id.vPage);
        RecyclerView goods = goodsPager.findViewById(R.id.mRecycler);
        // Waits for the first page of 20 goods before reading the item texts.
        until(() -> data(goods).size() == 20);
        assertTrue(texts(goods).contains("坚果礼盒"));
        // Prices are shown with a yen sign and two decimals.
        assertTrue(texts(goods).contains("¥59.90"));
        ((SmartRefreshLayout) goods.getParent()).autoLoadMore();
        // autoLoadMore on the list's parent SmartRefreshLayout asks for the next page, which holds
        // the remaining 22 − 20 = 2 goods.
        until(() -> data(goods).size() == 22);
        assertEquals("杂粮礼盒", data(goods).get(21).getProductName());
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        // Refreshing the outer layout reloads from the first page, so the list drops back to 20.
        until(() -> data(goods).size() == 20);

        // A category tab lists that category's goods (its sub-categories' too); an empty one says so.
        ViewPager2 categoryPager = home.findViewById(R.id.vPage2);
        tap(tabs.getTabAt(1).view);
        // currentPage finds the shown page's view through the category pager's inner RecyclerView.
        RecyclerView food = currentPage(categoryPager).findViewById(R.id.mRecycler);
        until(() -> data(food).size() == 20);
        assertTrue(texts(food).contains("坚果礼盒"));
        ((SmartRefreshLayout) food.getParent()).autoLoadMore();
        until(() -> data(food).size() == 22);
        tap(tabs.getTabAt(3).view);
        RecyclerView digital = currentPage(categoryPager).findViewById(R.id.mRecycler);
        // The empty category shows only the empty-state text, and its adapter holds no goods.
        until(() -> texts(digital).equals(List.of("暂无数据")));
        assertEquals(0, data(digital).size());

        // The notice bar opens the notices popup of the mine part.
        tap(home.findViewById(R.id.llNotice));
        // The popup is looked up in the window's view tree by the string form of its class name.
        assertNotNull(find(main.getWindow().getDecorView(), "com.dordatec.mine.ui.notice.SystemNoticePopup"));
    }

    @Test
    public void categoryTabListsFirstLevelAndTheirSubCategories() {
        main = logInThroughTheApp();
        nav(R.id.navigation_category);
        View category = pageView(1);

        RecyclerView left = category.findViewById(R.id.rvLeft);
        // Three first-level categories, and the first one starts selected.
        until(() -> texts(left).size() == 3);
        assertEquals(List.of("食品", "日用", "数码"), texts(left));
        assertTrue(left.getChildAt(0).findViewById(R.id.tvText).isSelected());
        ViewPager2 right = category.findViewById(R.id.vPage2);
        // The right pager shows the selected category's sub-categories as a page of its own.
        until(() -> texts(currentPage(right)).equals(List.of("零食", "茶饮", "粮油")));

        tap(left.getChildAt(1));
        assertTrue(left.getChildAt(1).findViewById(R.id.tvText).isSelected());
        assertFalse(left.getChildAt(0).findViewById(R.id.tvText).isSelected());
        // Tapping a left item moves the right pager to the same index and moves the selection to
        // that item.
        assertEquals(1, right.getCurrentItem());
        until(() -> texts(currentPage(right)).equals(List.of("清洁", "纸品")));

        tap(left.getChildAt(2));
        // The third category has no sub-categories and shows the empty-state text.
        until(() -> texts(currentPage(right)).equals(List.of("暂无数据")));
    }

    @Test
    public void mineTabShowsProfileBalancesPointsLevelsAndOpensItsTiles() {
        main = logInThroughTheApp();
        server.account("13800000000").balance = new BigDecimal("888.50"); // the tab shows what the server holds now
        nav(R.id.navigation_mine);
        View mine = pageView(2);
        // Waits until the nickname and both level rows are shown, then reads the rest of the
        // profile.
        until(() -> text(mine, R.id.tvNick).equals("测试用户") && texts(mine.findViewById(R.id.mLevelRecycler)).size() == 2);

        assertEquals("测试用户", text(mine, R.id.tvNick));
        assertEquals("ID:10000002", text(mine, R.id.tvSerial));
        assertEquals("普通会员", text(mine, R.id.tvLevel));
        // The balance of 888.50 set after login is shown, so the tab fetched fresh data when it
        // opened.
        assertEquals("888.50\n余额", text(mine, R.id.tvBalance));
        assertEquals("200.00\n购物券余额", text(mine, R.id.tvShopVoucher));
        assertEquals("购物卡余额\n50.00", text(mine, R.id.tvZCzk));
        assertEquals(List.of("普通会员", "VIP会员"), texts(mine.findViewById(R.id.mLevelRecycler)));
        assertFalse(mine.findViewById(R.id.tvDfkNum).isShown()); // no unpaid orders

        // The second tab shows the points instead of the wallet.
        tap(((TabLayout) mine.findViewById(R.id.tabLay)).getTabAt(1).view);
        // On the points tab the wallet row is GONE.
        assertEquals(View.GONE, mine.findViewById(R.id.llWallet).getVisibility());
        assertEquals("300.00\n蓝积分", text(mine, R.id.tvPointBlue));
        assertEquals("120.00\n绿积分", text(mine, R.id.tvPointGreen));

        // Tiles and buttons: the bank-card screen of the server's channel (is_epay "1": YS), invite,
        // the notices popup, points, settings; the address list and the orders live in the goods
        // module, which this code has no route for.
        RecyclerView grid = mine.findViewById(R.id.rvGrid);
        assertEquals(List.of("银行卡", "邀请好友", "新闻公告", "收货地址"), texts(grid));
        assertEquals("com.dordatec.mine.ys.YsBankCardActivity", started(grid.getChildAt(0)));
        assertEquals("com.dordatec.mine.ui.user.InviteUserActivity", started(grid.getChildAt(1)));
        // null means the tap started no screen.
        assertNull(started(grid.getChildAt(3)));
        assertEquals("com.dordatec.mine.hhs.point.MyPointActivity", started(mine.findViewById(R.id.llPoint)));
        assertEquals("com.dordatec.mine.ui.set.SettingMActivity", started(mine.findViewById(R.id.ivSetting)));
        assertNull(started(mine.findViewById(R.id.tvAllOrder)));
        // The news tile opens the popup in place instead of a screen, and its close button removes
        // it again.
        tap(grid.getChildAt(2));
        View notices = find(main.getWindow().getDecorView(), "com.dordatec.mine.ui.notice.SystemNoticePopup");
        assertNotNull(notices);
        tap(notices.findViewById(R.id.ivDismiss));
        assertNull(find(main.getWindow().getDecorView(), "com.dordatec.mine.ui.notice.SystemNoticePopup"));

        // Order badges follow the server's counts each time the tab comes back.
        server.php("index.php/api/user.index/info", r -> FakeServer.map("is_epay", "1",
                "orderCount", FakeServer.map("payment", "2", "delivery", "0", "received", "1"),
                "userInfo", FakeServer.map("nick_name", "测试用户", "user_code", "10000002")));
        // Leaving and returning to the mine tab makes it reload, picking up the counts 2, 0 and 1
        // from the reply set just above.
        nav(R.id.navigation_index);
        nav(R.id.navigation_mine);
        until(() -> mine.findViewById(R.id.tvDfkNum).isShown());
        assertEquals("2", text(mine, R.id.tvDfkNum));
        // The delivery count of 0 hides its badge.
        assertFalse(mine.findViewById(R.id.tvDfhNum).isShown());
        assertEquals("1", text(mine, R.id.tvDshNum));
    }

    /** Launcher → consent → login screen → seed user → privacy consent → main screen. */
    private Activity logInThroughTheApp() {
        Activity launcher = driver.launch();
        tap(AppDriver.viewWithText(launcher, "同意"));
        logIn(driver.settle());
        // Login ends when the newest screen is a MainActivity; the returned screen then becomes
        // main in each caller.
        until(() -> driver.top() instanceof MainActivity);
        return driver.top();
    }

    /** The seed user on the login screen, agreeing to the privacy dialog. */
    private void logIn(Activity login) {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText("13800000000");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        tap(login.findViewById(R.id.btn_login));
        // The privacy dialog appears because the consent box starts unticked; tapping its agree
        // button sends the login.
        tap(AppDriver.viewWithText(login, "同意"));
    }

    /** Lets the screen and the server work until done holds (the server answers on other threads). */
    private void until(BooleanSupplier done) {
        // At most 40 settles; a RuntimeException while checking counts as not yet, but the last
        // check runs unguarded, so after 40 rounds it either fails the assertion or throws that
        // exception.
        for (int i = 0; i < 40 && !holds(done); i++) driver.settle();
        assertTrue(done.getAsBoolean());
    }

    private static boolean holds(BooleanSupplier done) {
        try {
            return done.getAsBoolean();
        } catch (RuntimeException notYet) { // e.g. the page not laid out yet
            return false;
        }
    }

    /**
     * The clock moves a second before every click, and settle runs afterwards so the click's
     * effects are done before the next step.
     */
    private void tap(View v) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        driver.settle();
    }

    private void nav(int itemId) {
        // The id is looked up inside navView so it resolves to the bottom navigation item.
        tap(main.findViewById(R.id.navView).findViewById(itemId));
    }

    /** Taps without following: the class name of the screen the tap starts, or null. */
    private String started(View v) {
        // Same clock step as tap, but a bare idle instead of settle, so the started screen is only
        // recorded; getNextStartedActivity then takes its Intent off the queue.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the action and returns the status it called System.exit with (fails if it does not). */
    @SuppressWarnings("removal")
    private static int exitStatusOf(Runnable action) {
        // A local exception type carries the status out of checkExit, so System.exit throws
        // instead of ending the JVM; checkPermission is left empty so every other check passes.
        class Exit extends SecurityException {
            final int status;

            Exit(int status) {
                this.status = status;
            }
        }
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new Exit(status);
            }
        });
        try {
            action.run();
        } catch (Exit e) {
            return e.status;
        } finally {
            // The earlier security manager is put back on every path, including an action that
            // throws something else.
            System.setSecurityManager(before);
        }
        // Reached only if the action returned normally without calling exit.
        throw new AssertionError("did not exit");
    }

    private int page() {
        return ((ViewPager2) main.findViewById(R.id.mViewPager)).getCurrentItem();
    }

    private View pageView(int index) {
        return MainActivity.Companion.getFragmentList().get(index).requireView();
    }

    private static View currentPage(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; the holder is null until
        // the current page is laid out, making this throw, which until treats as not yet.
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    @SuppressWarnings("unchecked")
    private static List<IndexGoodsData> data(RecyclerView rv) {
        // The cast assumes the list's adapter is a BaseQuickAdapter of IndexGoodsData, which holds
        // for the goods lists this is used on.
        return ((BaseQuickAdapter<IndexGoodsData, ?>) rv.getAdapter()).getData();
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) out.add(String.valueOf(tabs.getTabAt(i).getText()));
        return out;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The visible texts under a view, top to bottom. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Any view that is not VISIBLE is skipped together with its whole subtree, and empty texts
        // are left out; the walk is depth-first, so a vertical list reads top to bottom.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static View find(View view, String className) {
        // Matches the exact runtime class name, depth-first; the first match wins, and null means
        // none was found.
        if (view.getClass().getName().equals(className)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), className);
                if (found != null) return found;
            }
        }
        return null;
    }
}
