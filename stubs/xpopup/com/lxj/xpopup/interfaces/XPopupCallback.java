// Stand-in for the XPopup library (not served): popup lifecycle callback, set with XPopup.Builder.setPopupCallback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup's onCreate (first show, or first show after a destroy). */
    void onCreated(BasePopupView popupView);

    /** On every show, before the popup's onShow. */
    void beforeShow(BasePopupView popupView);

    /** On every show, after the popup's onShow. */
    void onShow(BasePopupView popupView);

    /** Before the popup is taken off the screen. */
    void beforeDismiss(BasePopupView popupView);

    /** After the popup is off the screen and its onDismiss ran. */
    void onDismiss(BasePopupView popupView);

    /** Back was pressed while the popup was showing; true consumes it (no dismiss). */
    boolean onBackPressed(BasePopupView popupView);
}
