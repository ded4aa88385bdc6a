package com.dordatec.common.deploy;

/**
 * H5 page addresses on CommonAppConfig.SERVER_HTML.
 */
public class HtmlConfig {
    /** Share poster page; callers append "&uid=<uid>". */
    public static final String SHARE_POSTER = CommonAppConfig.SERVER_HTML + "#/pages/share/poster?from=app";
    /** Invite-friends page; callers append the inviter's user code. */
    public static final String YQFRIEND = CommonAppConfig.SERVER_HTML + "#/pages/invite/index?code=";
}
