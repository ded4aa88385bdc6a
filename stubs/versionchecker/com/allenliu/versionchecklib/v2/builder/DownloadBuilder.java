// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): one update mission.
// executeMission(context): shows the custom version dialog (its view R.id.versionchecklib_version_dialog_commit
// starts the download; cancelling the dialog calls ForceUpdateListener, if set, then OnCancelListener);
// without a custom version dialog the download starts at once. The APK (setDownloadUrl, else UIData's url)
// is fetched with OkHttp into <external files dir, else cache dir>/<package>_<newestVersionCode>.apk; an
// existing file of that name is reused unless setForceRedownload(true). Progress goes to
// APKDownloadListener.onDownloading and the custom downloading dialog's updateUI; then onDownloadSuccess
// and CustomInstallListener.install(context, Uri.fromFile(apk)) (without one, an ACTION_VIEW install
// intent with that Uri), or onDownloadFail and the custom failed dialog. No notification is shown.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.allenliu.versionchecklib.R;
import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomInstallListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private String downloadUrl;
    private int newestVersionCode;
    private boolean forceRedownload;
    private boolean showDownloadingDialog = true;
    private boolean showNotification = true;
    private boolean showDownloadFailDialog = true;
    private ForceUpdateListener forceUpdateListener;
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;
    private CustomDownloadFailedListener downloadFailedListener;
    private OnCancelListener onCancelListener;
    private APKDownloadListener apkDownloadListener;
    private CustomInstallListener installListener;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Call call;
    private Dialog versionDialog, downloadingDialog, failedDialog;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData == null ? UIData.create() : uiData;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener l) {
        forceUpdateListener = l;
        return this;
    }

    public DownloadBuilder setNewestVersionCode(int code) {
        newestVersionCode = code;
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean b) {
        forceRedownload = b;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean b) {
        showDownloadingDialog = b;
        return this;
    }

    /**
     * Recorded only: this stub never shows a download notification, whereas the real library shows
     * one unless it is turned off.
     */
    public DownloadBuilder setShowNotification(boolean b) {
        showNotification = b;
        return this;
    }

    public DownloadBuilder setShowDownloadFailDialog(boolean b) {
        showDownloadFailDialog = b;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener l) {
        versionDialogListener = l;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener l) {
        downloadingDialogListener = l;
        return this;
    }

    public DownloadBuilder setCustomDownloadFailedListener(CustomDownloadFailedListener l) {
        downloadFailedListener = l;
        return this;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener l) {
        onCancelListener = l;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener l) {
        apkDownloadListener = l;
        return this;
    }

    public DownloadBuilder setDownloadUrl(String url) {
        downloadUrl = url;
        return this;
    }

    public DownloadBuilder setCustomDownloadInstallListener(CustomInstallListener l) {
        installListener = l;
        return this;
    }

    public void executeMission(Context context) {
        this.context = context;
        cancelled = false;
        AllenVersionChecker.getInstance().addMission(this);
        // Without a custom version dialog this stub goes straight to the download, whereas the
        // real library first shows its own built-in version dialog.
        if (versionDialogListener == null) {
            download();
            return;
        }
        versionDialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = versionDialog.findViewById(R.id.versionchecklib_version_dialog_commit);
        if (commit != null) commit.setOnClickListener(v -> {
            versionDialog.dismiss();
            download();
        });
        versionDialog.setOnCancelListener(d -> userCancelled());
        versionDialog.show();
    }

    /** Stops this mission without reporting anything (AllenVersionChecker.cancelAllMission). */
    public void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
        dismiss(versionDialog);
        dismiss(downloadingDialog);
        dismiss(failedDialog);
    }

    private void userCancelled() {
        cancel();
        AllenVersionChecker.getInstance().removeMission(this);
        if (forceUpdateListener != null) forceUpdateListener.onShouldForceUpdate();
        if (onCancelListener != null) onCancelListener.onCancel();
    }

    private static void dismiss(Dialog d) {
        if (d != null && d.isShowing()) d.dismiss();
    }

    private void download() {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getCacheDir();
        final File apk = new File(dir, context.getPackageName() + "_" + newestVersionCode + ".apk");
        if (!forceRedownload && apk.isFile() && apk.length() > 0) {
            succeeded(apk);
            return;
        }
        // No downloading dialog appears unless a custom one is set, even with
        // showDownloadingDialog true; the real library falls back to a built-in one.
        if (showDownloadingDialog && downloadingDialogListener != null) {
            downloadingDialog = downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
            downloadingDialog.setOnCancelListener(d -> userCancelled());
            downloadingDialog.show();
        }
        String url = downloadUrl != null ? downloadUrl : uiData.getDownloadUrl();
        try {
            call = AllenVersionChecker.getInstance().getClient().newCall(new Request.Builder().url(url).build());
        } catch (RuntimeException e) { // missing or malformed url
            post(this::failed);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(DownloadBuilder.this::failed);
            }

            @Override
            public void onResponse(Call c, Response response) {
                File part = new File(apk.getPath() + ".part");
                try (Response r = response) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    long total = r.body().contentLength();
                    long done = 0;
                    int shown = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        for (int n; (n = in.read(buf)) != -1; ) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            if (percent != shown) {
                                shown = percent;
                                post(() -> progress(percent));
                            }
                        }
                    }
                    if (!part.renameTo(apk)) throw new IOException("cannot write " + apk);
                    post(() -> succeeded(apk));
                } catch (IOException e) {
                    part.delete();
                    post(DownloadBuilder.this::failed);
                }
            }
        });
    }

    private void post(Runnable r) {
        main.post(() -> {
            if (!cancelled) r.run();
        });
    }

    private void progress(int percent) {
        if (apkDownloadListener != null) apkDownloadListener.onDownloading(percent);
        if (downloadingDialog != null && downloadingDialogListener != null) {
            downloadingDialogListener.updateUI(downloadingDialog, percent, uiData);
        }
    }

    private void succeeded(File apk) {
        dismiss(downloadingDialog);
        AllenVersionChecker.getInstance().removeMission(this);
        if (apkDownloadListener != null) apkDownloadListener.onDownloadSuccess(apk);
        Uri uri = Uri.fromFile(apk);
        if (installListener != null) {
            installListener.install(context, uri);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }

    private void failed() {
        dismiss(downloadingDialog);
        if (apkDownloadListener != null) apkDownloadListener.onDownloadFail();
        // Likewise there is no built-in failure dialog here: without a custom one, the mission
        // just ends after onDownloadFail, with no retry offered.
        if (showDownloadFailDialog && downloadFailedListener != null) {
            failedDialog = downloadFailedListener.getCustomDownloadFailed(context, uiData);
            View retry = failedDialog.findViewById(R.id.versionchecklib_version_dialog_commit);
            if (retry != null) retry.setOnClickListener(v -> {
                failedDialog.dismiss();
                download();
            });
            failedDialog.setOnCancelListener(d -> userCancelled());
            failedDialog.show();
        } else {
            AllenVersionChecker.getInstance().removeMission(this);
        }
    }
}
