// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): called when the user cancels the update.
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
