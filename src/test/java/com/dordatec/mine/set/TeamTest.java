/*
 * Robolectric tests of the team screen and of KeTuiActivity against the fake server. The first
 * test logs the seed account in, registers a second account as its referee's member, and checks
 * the team totals, each member row and the dial intent fired by a row's call button. The second
 * opens KeTuiActivity, fetches two providers through ARouter, calls them with callbacks, and
 * checks that no callback ran and the screen's texts stayed the same. row and label read members
 * from the grid after scrolling each one into view. Before every test the click throttle is reset
 * and a fresh server started, and it is stopped afterwards.
 */
package com.dordatec.mine.set;

import static com.dordatec.mine.set.Ui.loggedIn;
import static com.dordatec.mine.set.Ui.open;
import static com.dordatec.mine.set.Ui.shows;
import static com.dordatec.mine.set.Ui.tap;
import static com.dordatec.mine.set.Ui.text;
import static com.dordatec.mine.set.Ui.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordatec.common.interfaces.BindWxProvider;
import com.dordatec.common.interfaces.StoreVipDealProvider;
import com.dordatec.mine.R;
import com.dordatec.mine.hhs.team.KeTuiActivity;
import com.dordatec.mine.hhs.team.MyTeamActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import kotlin.Unit;

/** My team (/mine/MyTeamActivity), KeTuiActivity and the two mine providers nobody calls yet. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        Ui.freshClicks();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myTeamShowsTheMembersTheirFiguresAndCallsOne() {
        FakeServer.Account me = loggedIn(server);
        FakeServer.Account friend = server.newAccount("13600000007", "123456");
        // Setting the referee links the new account to mine, so it appears as the last member row.
        friend.refereeId = me.userId; // registered with my invite code

        Activity team = open(driver, "/mine/MyTeamActivity");
        assertTrue(team instanceof MyTeamActivity);
        until(() -> shows(team, "张三"));
        assertTrue(shows(team, "我的团队"));
        // The team total equals the large and small zones together: 1500.00 + 600.00 = 2100.00.
        assertEquals("2100.00", text(team, R.id.tvTotalTeam));
        // Two of each kind make four rows at positions 0 to 3, with the new account at 3.
        assertTrue(shows(team, "消费成员  (亲友2人  散客2人)"));
        assertTrue(shows(team, "个人消费\n860.00"));
        assertTrue(shows(team, "大消费区\n1500.00"));
        assertTrue(shows(team, "小消费区\n600.00"));

        View zhang = row(team, 0);
        assertEquals("ID:10000031", label(zhang, R.id.tvID));
        assertEquals("已认证", label(zhang, R.id.tvText4));
        assertEquals("亲友", label(zhang, R.id.tvText8));
        View mine = row(team, 3);
        assertEquals(friend.nickName, label(mine, R.id.textView15));
        assertEquals("散客", label(mine, R.id.tvText8));

        tap(zhang.findViewById(R.id.ivCall));
        // Robolectric records the dial intent instead of starting a dialer; getNextStartedActivity
        // takes it off that record.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000031", dial.getDataString());

        tap(team, R.id.btn_back);
        // The back button finishes the screen rather than opening another one.
        assertTrue(team.isFinishing());
    }

    @Test
    public void keTuiAndTheWxAndVipProvidersShowNothing() {
        loggedIn(server);
        Activity ke = open(driver, "/mine/KeTuiActivity");
        assertTrue(ke instanceof KeTuiActivity);
        assertTrue(shows(ke, "三方商城"));

        // A snapshot of every text on screen, compared after the providers have been called.
        List<String> before = AppDriver.texts(ke);
        // A one-element array so the lambdas can record that they ran.
        boolean[] called = {false};
        ((BindWxProvider) ARouter.getInstance().build("/mine/BindWxProxy").navigation())
                .doBindWx(() -> {
                    called[0] = true;
                    return Unit.INSTANCE;
                });
        ((StoreVipDealProvider) ARouter.getInstance().build("/mine/StoreVipDealProxy").navigation())
                .doVipDeal(false, () -> {
                    called[0] = true;
                    return Unit.INSTANCE;
                });
        // settle runs anything the providers posted before the test checks that nothing happened.
        driver.settle();
        assertFalse(called[0]);
        assertEquals(before, AppDriver.texts(ke));
    }

    private static String label(View row, int id) {
        // Throws if the row has no view with this id or if that view is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The team grid's item at this position (scrolled into view). */
    private static View row(Activity a, int position) {
        RecyclerView grid = a.findViewById(R.id.mRecycler);
        // Scrolling and then idling the looper lets the holder at this position bind; if it still
        // is not bound, the lookup returns null and the next access throws.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }
}
