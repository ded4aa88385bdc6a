// Stand-in for UMeng share (com.umeng.socialize, not served). There is no share service here: ShareAction.share()
// and open() share nothing and tell the listener onStart, then onError(platform, UnsupportedOperationException
// ("no share service")); open() passes a null platform, as none is chosen. deleteOauth reports onStart, then
// onComplete(platform, 0, empty map).
package com.umeng.socialize.media;

/** A web link to share. */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
