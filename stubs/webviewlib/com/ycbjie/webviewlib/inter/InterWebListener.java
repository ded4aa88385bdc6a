// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib, not served): what the page reports to the screen.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    void showTitle(String title);

    void startProgress(int newProgress);

    void showErrorView(int type);

    void hindProgressBar();

    void onPageFinished(String url);
}
