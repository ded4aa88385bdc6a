// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): replaces the default install of the downloaded APK.
package com.allenliu.versionchecklib.v2.callback;

import android.content.Context;
import android.net.Uri;

public interface CustomInstallListener {
    void install(Context context, Uri uri);
}
