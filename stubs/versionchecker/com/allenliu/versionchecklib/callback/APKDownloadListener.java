// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): download progress (percent) and result.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {
    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
