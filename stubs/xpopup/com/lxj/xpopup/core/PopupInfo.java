// Stand-in for the XPopup library (not served): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoDismiss = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public int maxHeight;
    public XPopupCallback xPopupCallback;
}
