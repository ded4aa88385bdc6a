// Stand-in for UMeng share (com.umeng.socialize, not served). There is no share service here: ShareAction.share()
// and open() share nothing and tell the listener onStart, then onError(platform, UnsupportedOperationException
// ("no share service")); open() passes a null platform, as none is chosen. deleteOauth reports onStart, then
// onComplete(platform, 0, empty map).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class ShareAction {
    private final Activity activity;
    private Object media;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        media = min;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        fail(platform);
    }

    /**
     * The board config and display list are ignored and no share board appears, whereas the real
     * open() shows a board for the user to pick from.
     */
    public void open(ShareBoardConfig config) {
        fail(null);
    }

    private void fail(SHARE_MEDIA p) {
        if (listener == null) return;
        listener.onStart(p);
        listener.onError(p, new UnsupportedOperationException("no share service"));
    }
}
