/*
 * Drives the noise meter through the app's launcher, with a scripted microphone and a fake server.
 * setUp grants the record permission and installs an audio source that serves one block per
 * amplitude queued in mic, so each test sets the readings by queuing values before or while the
 * meter listens. auditFor rewrites the server's app-version answer, and that answer decides
 * whether the launcher opens the meter or login. tearDown closes a meter left on top before it
 * clears the source and stops the server, because the meter's recording thread keeps polling the
 * shared queue.
 */
package com.dordatec.client.main.ui.meter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dordatec.test.ScreenSteps.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dordatec.client.main.R;
import com.dordatec.common.utils.sp.SpHelper;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The noise-meter face: reached from the launcher under audit, its meter page and its about page. */
@RunWith(RobolectricTestRunner.class)
public class MeterTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    /** The microphone: one block of samples per amplitude (root mean square) queued, then silence. */
    private final ConcurrentLinkedQueue<Integer> mic = new ConcurrentLinkedQueue<>();

    @Before
    public void setUp() throws Exception {
        freshTaps();
        server = FakeServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                Integer amp = mic.poll();
                if (amp == null) return 0;
                // Samples alternate +amp and -amp, so every sample's magnitude is amp and the
                // block's root mean square is exactly amp: queuing 1000 gives an RMS of 1000.
                for (int i = 0; i < size; i++) buffer[offset + i] = (short) (i % 2 == 0 ? amp : -amp);
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Threads outlive a test: close the meter so its recording thread ends and reads no later test's samples.
        if (driver.top() instanceof MeterMainActivity) {
            // The shadow's controller field holds the ActivityController that launched the
            // activity; driving it through pause, stop and destroy follows the order a real close
            // takes.
            ActivityController<?> c = ReflectionHelpers.getField(Shadow.extract(driver.top()), "controller");
            c.pause().stop().destroy();
        }
        ShadowAudioRecord.clearSource();
        server.stop();
    }

    private void auditFor(String channels, String versionCode) {
        // deepCopy leaves the server's seed untouched, so one test's channel list and code never
        // leak into another test's answer; the handler returns the same copy for every request.
        JsonObject v = server.seed.getAsJsonObject("appversion").deepCopy();
        v.addProperty("channelNumber", channels);
        v.addProperty("channelCode", versionCode);
        server.php("index.php/api/index/appversion", r -> v);
    }

    @Test
    public void launcherUnderAuditOpensTheMeter() {
        auditFor("huawei,official", "100");
        mic.add(1000);
        Activity launcher = driver.launch();
        AppDriver.viewWithText(launcher, "同意").performClick();
        // No isEnterPrivacy flag is set, so the launcher shows the agreement dialog first, and
        // only accepting it moves on to the meter.
        Activity meter = driver.settle();

        assertTrue(meter instanceof MeterMainActivity);
        // The one queued block of 1000 reads as 60.0, consistent with 20·log10 of the RMS: 20 × 3
        // = 60.
        until(() -> text(meter, R.id.curVal).equals("60.0"));
        assertEquals("停止检测", text(meter, R.id.tvConfirm));
    }

    @Test
    public void launcherForALaterVersionUnderAuditOpensLogin() {
        // Code "101" instead of "100" makes the launcher skip the meter and go to login.
        auditFor("official", "101");
        SpHelper.encode("isEnterPrivacy", true);
        driver.launch();
        assertEquals("com.dordatec.client.main.ui.login.LoginActivity", driver.top().getClass().getName());
    }

    @Test
    public void meterFollowsTheLevelAndResets() throws Exception {
        Activity meter = openMeter();
        mic.add(1000);
        mic.add(100);
        mic.add(10000);
        // The three blocks read 60.0, 40.0 and 80.0 in order; waiting for 80.0 means all three
        // were taken, since it comes last.
        until(() -> text(meter, R.id.curVal).equals("80.0"));
        // mmVal is the mean of the readings: (60 + 40 + 80) / 3 = 60.0.
        assertEquals("60.0", text(meter, R.id.mmVal));
        assertEquals("40.0", text(meter, R.id.minVal));
        assertEquals("80.0", text(meter, R.id.maxVal));
        assertEquals(80f, ((Speedometer) meter.findViewById(R.id.speedometer)).getDb(), 0.01);
        LineChart chart = meter.findViewById(R.id.mChart);
        assertEquals(3, chart.getData().getDataSets().get(0).getValues().size());

        // Refresh clears the current and extreme values and empties the chart's data set.
        tap(meter, R.id.refreshButton);
        assertEquals("0", text(meter, R.id.curVal));
        assertEquals("0", text(meter, R.id.maxVal));
        assertEquals(0, chart.getData().getDataSets().get(0).getValues().size());

        // Stopped, the meter takes no readings; started again it does.
        tap(meter, R.id.tvConfirm);
        assertEquals("开始检测", text(meter, R.id.tvConfirm));
        Thread.sleep(400); // the recording thread ends within one 200 ms round
        mic.add(100);
        // The egg button's spin to 360 degrees serves as a wait: time passes on screen while the
        // stopped meter could have read the queued block.
        tap(meter, R.id.eggButton);
        until(() -> meter.findViewById(R.id.eggButton).getRotation() == 360f);
        // The block still queued proves that no reading happened while the meter was stopped.
        assertEquals(1, mic.size());
        assertEquals("0", text(meter, R.id.curVal));
        tap(meter, R.id.tvConfirm);
        assertEquals("停止检测", text(meter, R.id.tvConfirm));
        // Restarted, the meter takes the waiting block of 100, which reads 40.0; because the reset
        // cleared the extremes, it is also the new minimum.
        until(() -> text(meter, R.id.curVal).equals("40.0"));
        assertEquals("40.0", text(meter, R.id.minVal));

        tap(meter, R.id.infoButton);
        List<String> shown = AppDriver.texts(meter);
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("极静  20分贝以下")));
        assertTrue(shown.stream().anyMatch(t -> t.contains("190分贝以上")));
    }

    @Test
    public void aboutPageButtonsWork() {
        Activity meter = openMeter();
        tap(meter, R.id.navigation_mine);
        List<String> shown = AppDriver.texts(meter);
        assertTrue(shown.toString(), shown.contains("关于我们"));
        assertTrue(shown.contains("当前版本 V1.0.0"));

        tap(meter, R.id.tvLinkUser);
        // getNextStartedActivity hands back started intents in order and removes each one, so the
        // next call sees the privacy link's intent.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.dordatec.client.main.ui.web.PcWebActivity", web.getComponent().getClassName());
        assertEquals(16, web.getIntExtra("webTitle", 0));
        tap(meter, R.id.tvLinkPrivacy);
        assertEquals(15, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("webTitle", 0));

        tap(meter, R.id.ivCopyEmail);
        until(() -> "复制成功".equals(toast()));
        ClipboardManager clip = (ClipboardManager) meter.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text(meter, R.id.tvEmail), clip.getPrimaryClip().getItemAt(0).getText().toString());

        tap(meter, R.id.rlUpdate);
        until(() -> "已是最新版本".equals(toast()));

        tap(meter, R.id.tvHonor);
        assertTrue(AppDriver.texts(meter).stream().anyMatch(t -> t.startsWith("危险  130-140分贝")));
    }

    /** A returning user under audit: the launcher's route to the meter face. */
    private Activity openMeter() {
        // The flag is set before launch to skip the agreement dialog, so launch itself returns the
        // meter without a settle.
        SpHelper.encode("isEnterPrivacy", true);
        auditFor("official", "100");
        Activity meter = driver.launch();
        assertTrue(meter instanceof MeterMainActivity);
        return meter;
    }
}
