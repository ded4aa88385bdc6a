// Stand-in for UMeng share (com.umeng.socialize, not served). There is no share service here: ShareAction.share()
// and open() share nothing and tell the listener onStart, then onError(platform, UnsupportedOperationException
// ("no share service")); open() passes a null platform, as none is chosen. deleteOauth reports onStart, then
// onComplete(platform, 0, empty map).
package com.umeng.socialize.media;

/** A WeChat mini-program card: user name and page path, with a web url as fallback. */
public class UMMin {
    private final String url;
    private UMImage thumb;
    private String path;
    private String title;
    private String description;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
