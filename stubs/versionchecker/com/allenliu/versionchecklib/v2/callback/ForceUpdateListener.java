// Stand-in for AllenVersionChecker (com.allenliu.versionchecklib, not served): called when a forced update is cancelled.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
