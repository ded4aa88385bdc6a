/*
 * Sets up and launches an APK update through AllenVersionChecker's download-only mode, with
 * app-specific dialogs for the prompt, the progress and the failure. Callers use the shared
 * instance and call initDownload. It picks the URL, configures a DownloadBuilder with the
 * listeners built by the private factories below, and starts it with executeMission. The version
 * name is kept in a field between initDownload and the prompt dialog, so the prompt shows the name
 * from the latest call.
 */
package com.dordatec.client.main.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadFailedListener;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomInstallListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.dordatec.client.main.R;
import com.dordatec.common.utils.StringUtil;

import java.io.File;

public class UpdateUtil {

    /**
     * Read by the prompt dialog when the library asks for it, so it must be set before
     * executeMission runs.
     */
    private String versionName = "";

    private UpdateUtil() {
    }

    /**
     * Eagerly created shared instance; the private constructor makes this the only way to get one.
     */
    public static UpdateUtil instance = new UpdateUtil();

    public void initDownload(Context context, String updateTitle, String updateContent, String downUrl, String retryUrl, int versioncode, String versionName, boolean isForceUpdate) {
        // Defaults upType to "1" and backupUrl to empty, so downUrl is the URL that gets used.
        initDownload(context, updateTitle, updateContent, downUrl, retryUrl, versioncode, versionName, isForceUpdate, "1", "");
    }

    public void initDownload(Context context, String updateTitle, String updateContent, String downUrl, String retryUrl, int versioncode, String versionName, boolean isForceUpdate, String upType, String backupUrl) {
        // Stored before the empty-URL check, so even a call that returns early replaces the name
        // shown by later prompts.
        this.versionName = versionName;
        // Nothing is launched only when both URLs are empty. A non-empty backupUrl alone lets the
        // call go on, and with an upType other than "2" the empty downUrl is then passed on.
        if (StringUtil.isEmpty(downUrl) && StringUtil.isEmpty(backupUrl)) {
            return;
        }
        // Type "2", after trimming, swaps in backupUrl; e.g. upType " 2 " with backupUrl set
        // downloads from backupUrl.
        if (upType.trim().equals("2"))
        {
            downUrl = backupUrl;
        }
        LogUtils.e(TAG, "UpdateUtil upType == " + upType);
        LogUtils.e(TAG, "UpdateUtil apkUrl == " + downUrl);
        DownloadBuilder builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(updateTitle, updateContent, downUrl));
        // For a forced update, the listener closes every activity when the library reports that
        // the update must be forced.
        if (isForceUpdate) {
            builder.setForceUpdateListener(new ForceUpdateListener() {
                @Override
                public void onShouldForceUpdate() {
                    ActivityUtils.finishAllActivities();
                }
            });
        }
        builder.setNewestVersionCode(versioncode);
        builder.setForceRedownload(false);
        // The progress dialog is requested only for forced updates; optional updates rely on the
        // notification enabled next.
        builder.setShowDownloadingDialog(isForceUpdate);
        builder.setShowNotification(true);
        builder.setShowDownloadFailDialog(true);
        //非强更可以取消
        builder.setCustomVersionDialogListener(createCustomDialogTwo(!isForceUpdate));
        builder.setCustomDownloadingDialogListener(createCustomDownload());
        builder.setCustomDownloadFailedListener(createCustomFailed());
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtils.showShort("取消安装");
            }
        });
        builder.setApkDownloadListener(new APKDownloadListener() {
            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.e(TAG, file.getAbsolutePath());
            }

            @Override
            public void onDownloadFail() {
                // On failure, a non-empty retryUrl replaces the builder's download URL, so a later
                // download through this builder uses it; an empty retryUrl leaves the URL
                // unchanged.
                if (StringUtil.isNotEmpty(retryUrl)) {
                    builder.setDownloadUrl(retryUrl);
                }
            }
        });
        // Unlike the earlier check, this compares upType without trimming, so " 2" selects
        // backupUrl but does not install this listener.
        if (upType.equals("2")) {
            builder.setCustomDownloadInstallListener(new CustomInstallListener() {
                @Override
                public void install(Context context, Uri uri) {
                    // The shown body only logs the file path, when the URI maps to a file, and
                    // then cancels all missions.
                    LogUtils.e(TAG, uri.getPath());
                    if (UriUtils.uri2File(uri) != null) {
                        LogUtils.e(TAG, UriUtils.uri2File(uri).getAbsolutePath());
                    }
                    AllenVersionChecker.getInstance().cancelAllMission();
                }
            });
        }
        // Must stay last, so that every setter above configures the builder before the mission
        // starts.
        builder.executeMission(context);
    }

    /**
     * Packs the title, text and URL into the UIData that the dialogs below read back through
     * getTitle and getContent.
     */
    private UIData crateUIData(String updateTitle, String updateContent, String downUrl) {
        UIData uiData = UIData.create();
        uiData.setTitle(updateTitle);
        uiData.setDownloadUrl(downUrl);
        uiData.setContent(updateContent);
        return uiData;
    }

    /**
     * Log tag for every log call in this class.
     */
    private String TAG = "Update#generateApk";
    private AsyncTask mAsyncTask;

    /**
     * 版本更新弹框
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean isCanOut) {
        return new CustomVersionDialogListener() {
            @Override
            public Dialog getCustomVersionDialog(Context context, UIData versionBundle) {
                // The layout must contain tv_msg, tv_title and tvVName, since their lookups are
                // used without null checks.
                BaseUpdateDialog baseDialog = new BaseUpdateDialog(context, R.style.BaseUpdateDialog,
                        R.layout.dialog_update_layout);
                TextView textView = (TextView) baseDialog.findViewById(R.id.tv_msg);
                textView.setText(versionBundle.getContent());
                TextView title = (TextView) baseDialog.findViewById(R.id.tv_title);
                title.setText(versionBundle.getTitle());
                TextView tvVName = baseDialog.findViewById(R.id.tvVName);
                // Uses the field set by the latest initDownload; with versionName "1.2.0" the
                // label reads 发现新版本1.2.0.
                tvVName.setText("发现新版本" + versionName);
                // Touch-outside dismissal follows isCanOut, which initDownload passes as the
                // opposite of isForceUpdate.
                baseDialog.setCanceledOnTouchOutside(isCanOut);
                return baseDialog;
            }
        };
    }

    /**
     * 下载进度显示
     */
    private CustomDownloadingDialogListener createCustomDownload() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {

                // Reuses the prompt layout, hiding the library's commit button and revealing the
                // llPB progress block, so this layout must also hold those views.
                BaseUpdateDialog baseDialog = new BaseUpdateDialog(context, R.style.BaseUpdateDialog,
                        R.layout.dialog_update_layout);
                View commit = baseDialog.findViewById(com.allenliu.versionchecklib.R.id.versionchecklib_version_dialog_commit);
                commit.setVisibility(View.GONE);
                baseDialog.findViewById(R.id.llPB).setVisibility(View.VISIBLE);
                baseDialog.setCanceledOnTouchOutside(false);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Called again for each new progress value; it hides the llUp block and retitles
                // the dialog as the app name plus 版本更新.
                View view = dialog.findViewById(R.id.llUp);
                view.setVisibility(View.GONE);

                TextView tvVName = dialog.findViewById(R.id.tvVName);
                tvVName.setText(AppUtils.getAppName() + "版本更新");

                TextView tv_progress = (TextView) dialog.findViewById(R.id.tv_progress);
                ProgressBar pb_progress = (ProgressBar) dialog.findViewById(R.id.pb_progress);
                // Progress is treated as a percentage: 45 shows "45%" and fills 45 of the bar's
                // 100 steps.
                tv_progress.setText(progress + "%");
                pb_progress.setMax(100);
                pb_progress.setProgress(progress);
            }
        };
    }

    /**
     * 更新失败dialog
     */
    private CustomDownloadFailedListener createCustomFailed() {

        return new CustomDownloadFailedListener() {
            @Override
            public Dialog getCustomDownloadFailed(Context context, UIData versionBundle) {
                // Uses a separate failure layout, and the dialog cannot be dismissed by touching
                // outside it.
                BaseUpdateDialog baseDialog = new BaseUpdateDialog(context, R.style.BaseUpdateDialog,
                        R.layout.dialog_update_failed);

                baseDialog.setCanceledOnTouchOutside(false);
                return baseDialog;
            }
        };
    }

    /**
     * Inner class, so each dialog holds a reference to the UpdateUtil instance. The content view
     * is set in the constructor so findViewById works right after construction.
     */
    class BaseUpdateDialog extends Dialog {

        public BaseUpdateDialog(Context context, int themeResId, int layoutRes) {
            super(context, themeResId);
            setContentView(layoutRes);
            setCanceledOnTouchOutside(false);
        }
    }
}
