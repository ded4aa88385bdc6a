// Stand-in for the XPopup library (not served): confirm button of asInputConfirm, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
