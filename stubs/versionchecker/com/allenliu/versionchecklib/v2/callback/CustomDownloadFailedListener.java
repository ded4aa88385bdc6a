// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): builds the "download failed" dialog; a view with id
// R.id.versionchecklib_version_dialog_commit in it, if any, retries the download.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomDownloadFailedListener {
    Dialog getCustomDownloadFailed(Context context, UIData versionBundle);
}
