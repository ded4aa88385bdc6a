// Stand-in for UMeng share (com.umeng.socialize, not served). There is no share service here: ShareAction.share()
// and open() share nothing and tell the listener onStart, then onError(platform, UnsupportedOperationException
// ("no share service")); open() passes a null platform, as none is chosen. deleteOauth reports onStart, then
// onComplete(platform, 0, empty map).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    private String titleText;
    private int backgroundColor;
    private boolean cancelButtonVisible;

    public ShareBoardConfig setTitleText(String text) {
        titleText = text;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        cancelButtonVisible = visible;
        return this;
    }
}
