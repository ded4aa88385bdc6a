// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib, not served): loads http(s) links in the same view
// (other schemes are not followed) and reports page end and errors to the InterWebListener set on the
// view's X5WebChromeClient.
package com.ycbjie.webviewlib.client;

import android.content.Context;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.ycbjie.webviewlib.inter.InterWebListener;
import com.ycbjie.webviewlib.view.X5WebView;

public class JsX5WebViewClient extends WebViewClient {
    private final WebView webView;
    protected final Context context;

    public JsX5WebViewClient(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return url == null || !(url.startsWith("http://") || url.startsWith("https://"));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        InterWebListener listener = listener();
        if (listener != null) {
            listener.hindProgressBar();
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        InterWebListener listener = listener();
        if (listener != null) listener.showErrorView(errorCode);
    }

    private InterWebListener listener() {
        return webView instanceof X5WebView && ((X5WebView) webView).getX5WebChromeClient() != null
                ? ((X5WebView) webView).getX5WebChromeClient().getWebListener() : null;
    }
}
