// Stand-in for UMeng share (com.umeng.socialize, not served). There is no share service here: ShareAction.share()
// and open() share nothing and tell the listener onStart, then onError(platform, UnsupportedOperationException
// ("no share service")); open() passes a null platform, as none is chosen. deleteOauth reports onStart, then
// onComplete(platform, 0, empty map).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
