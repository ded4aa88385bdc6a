/*
 * Robolectric tests of the welfare-task screen for a logged-in seed user against a fresh fake
 * server. They read each list row's target, deadline, reward and progress, claim an open task and
 * check both the toast and the server's record. A second test claims the same task over plain HTTP
 * first, so the app's tap meets a claim the server already holds.
 */
package com.dordatec.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.home.TaskActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class WelfareTaskTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        ScreenSteps.freshTaps();
        server = FakeServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listShowsProgressAndAClaimStartsTheTask() {
        ScreenSteps.loggedIn(server);
        ActivityUtils.startActivity(TaskActivity.class); // what the mine tab's "福利活动" tile does
        Activity tasks = driver.settle();

        String screen = Steps.screen(tasks);
        assertTrue(screen, screen.contains("蓝色积分: 300.00"));
        // Task 1 is running: target, deadline, reward, progress 3 of 8 = 37 %.
        View running = row(tasks, 0);
        assertEquals("目标: 累计获得8万蓝色积分", text(running, R.id.tvText1));
        assertEquals("时间: 截止 2030-12-31", text(running, R.id.tvText2));
        assertEquals("奖励: 2万蓝色积分", text(running, R.id.tvText3));
        assertEquals("3万/8万", text(running, R.id.tvText4));
        assertEquals(37, ((ProgressBar) running.findViewById(R.id.pbProgress)).getProgress());
        assertEquals(View.GONE, running.findViewById(R.id.tvGet).getVisibility());
        // Task 2 can be claimed.
        View open = row(tasks, 1);
        assertEquals(View.GONE, open.findViewById(R.id.llBottom).getVisibility());
        assertEquals(View.VISIBLE, open.findViewById(R.id.tvGet).getVisibility());

        ScreenSteps.tap(open.findViewById(R.id.tvGet));
        driver.settle();

        assertEquals("领取成功", ScreenSteps.toast());
        // The server itself must have recorded the claim, not just the UI.
        assertTrue(ServiceApi.claimed(server, "2", "2"));
        View claimed = row(tasks, 1);
        assertEquals(View.GONE, claimed.findViewById(R.id.tvGet).getVisibility());
        // After the claim the row is rebound with the task's progress starting at zero.
        assertEquals("0万/20万", text(claimed, R.id.tvText4));

        ScreenSteps.tap(tasks.findViewById(R.id.ivDismiss));
        assertTrue(tasks.isFinishing());
    }

    @Test
    public void claimAlreadyMadeElsewhereShowsTheServerMessage() throws Exception {
        FakeServer.Account me = ScreenSteps.loggedIn(server);
        ActivityUtils.startActivity(TaskActivity.class);
        Activity tasks = driver.settle();
        View open = row(tasks, 1);

        // Meanwhile the same account claims task 2 on another phone.
        HttpURLConnection other = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + "/index.php/api/user.package/receive?pkg_id=2&token=" + me.token).openConnection();
        // A 200 here means the server accepted the claim before the app taps.
        assertEquals(200, other.getResponseCode());
        other.disconnect();

        ScreenSteps.tap(open.findViewById(R.id.tvGet));
        driver.settle();
        assertEquals("您已领取该任务", ScreenSteps.toast());
        assertTrue(ServiceApi.claimed(server, "2", "2"));
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.mRecycler);
        // Scrolling only requests a layout. The explicit measure and layout at the list's current
        // size bind the row, so findViewHolderForAdapterPosition finds a holder and also sees data
        // rebound after a claim.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
