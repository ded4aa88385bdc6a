/*
 * Drives the YS withdrawal-account form through picking an ID-card front photo and checks what
 * reaches the fake server. Every test gets fresh tap state and its own FakeServer, which is
 * stopped after the test. The test opens the form and taps the card image. It checks that the
 * picker screen was requested, then answers the picker directly through
 * PictureSelectionConfig.listener with a large, noisy JPEG. It then waits for one recorded upload
 * that is smaller than the file, half as wide and still JPEG, and that the server serves back byte
 * for byte.
 */
package com.dordatec.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.dordatec.mine.ys.real.YsAddWithdrawActivity;
import com.dordatec.server.FakeServer;
import com.dordatec.server.ServiceApi;
import com.dordatec.test.AppDriver;
import com.dordatec.test.ScreenSteps;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Random;

/**
 * Pick a photo (PictureSelectorUtils), compress it (Luban) and upload it (GlobalNet.uploadImg →
 * file.upload/image), from the ID-card photo of the YS withdrawal account form.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageUploadTest {
    private FakeServer server;
    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void idCardPhotoIsPickedCompressedAndUploaded() throws Exception {
        ScreenSteps.loggedIn(server);
        // What the withdraw screen's "去绑定" opens (RouteUtil.forward("/mine/YsAddWithdrawActivity")).
        ActivityUtils.startActivity(YsAddWithdrawActivity.class);
        Activity form = driver.settle();

        ScreenSteps.tap(form.findViewById(com.dordatec.mine.R.id.ivCardStart));
        // Robolectric only records the picker's start and never runs it, so the picked photo is
        // handed back by hand below.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity", picker.getComponent().getClassName());

        // The picker app hands back one camera-sized photo.
        File photo = new File(app.getCacheDir(), "id-front.jpg");
        // At 2600 by 1950 pixels, the width check below expects exactly half, 1300, after the
        // upload path has shrunk the photo.
        Bitmap big = Bitmap.createBitmap(2600, 1950, Bitmap.Config.ARGB_8888);
        int[] row = new int[2600];
        Random random = new Random(7);
        for (int y = 0; y < 1950; y++) {
            // Each pixel is opaque (alpha 0xFF) with a random 24-bit colour, so JPEG cannot shrink
            // the noise much and the smaller-upload check means something; seed 7 makes the file
            // the same on every run.
            for (int x = 0; x < row.length; x++) row[x] = 0xFF000000 | random.nextInt(0xFFFFFF);
            big.setPixels(row, 0, row.length, 0, y, row.length, 1);
        }
        try (FileOutputStream out = new FileOutputStream(photo)) {
            big.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // All paths of the picked item point at the one file written above.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setAndroidQToPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        media.setCompressed(true);
        // This calls the result listener the form registered when it started the picker, which is
        // how a real pick comes back.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // Compression and upload run asynchronously, so the test polls until the server has
        // recorded exactly one upload.
        ScreenSteps.until(() -> ServiceApi.uploads(server).size() == 1);
        byte[] sent = ServiceApi.uploads(server).get(0).bytes;
        assertTrue(sent.length < photo.length());
        BitmapFactory.Options size = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the width and MIME type are read and no pixel memory
        // is allocated.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(sent, 0, sent.length, size);
        assertEquals(1300, size.outWidth);
        assertEquals("image/jpeg", size.outMimeType);

        // The server keeps it where file_path says.
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + "/uploads/1.jpg").openStream()) {
            assertArrayEquals(sent, in.readAllBytes());
        }
    }
}
