// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): builds the "new version" dialog; its view with id
// R.id.versionchecklib_version_dialog_commit starts the download.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {
    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
