// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): entry point. downloadOnly(UIData) gives a
// DownloadBuilder whose executeMission(Context) shows the dialogs and downloads the APK over OkHttp.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class AllenVersionChecker {
    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final OkHttpClient client = new OkHttpClient();
    private final List<DownloadBuilder> missions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }

    /** Stops every running mission: downloads are cancelled, dialogs closed, nothing more is reported. */
    public void cancelAllMission() {
        for (DownloadBuilder b : new ArrayList<>(missions)) b.cancel();
        missions.clear();
    }

    public OkHttpClient getClient() {
        return client;
    }

    public void addMission(DownloadBuilder b) {
        if (!missions.contains(b)) missions.add(b);
    }

    public void removeMission(DownloadBuilder b) {
        missions.remove(b);
    }
}
