/*
 * Runs the app on the host under Robolectric with a fake server, through the same AppDriver the
 * tests use. It prints the settled top Activity's class and visible texts and saves a screenshot
 * under target.
 */
package com.dordatec.start;

import android.app.Activity;

import com.dordatec.common.deploy.CommonAppContext;
import com.dordatec.server.FakeServer;
import com.dordatec.test.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): the host's part under Robolectric. Starts the server
 * replacement; Robolectric creates the Application from the manifest; the launcher Activity is
 * launched as a device would; the main looper runs until the screen settles; then the visible
 * texts of the top Activity are printed and a PNG screenshot is written to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = CommonAppContext.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        FakeServer server = FakeServer.start();
        try {
            // launch returns only after the screen has settled, so the texts and screenshot
            // reflect the finished first screen.
            Activity top = new AppDriver().launch();
            System.out.println("== Top activity: " + top.getClass().getName());
            for (String text : AppDriver.texts(top)) {
                System.out.println(text);
            }
            File png = new File("target/start.png");
            AppDriver.screenshot(top, png);
            System.out.println("== Screenshot: " + png.getAbsolutePath());
        } finally {
            // The server is stopped even when launching or drawing throws, so its port is not left
            // bound.
            server.stop();
        }
    }
}
