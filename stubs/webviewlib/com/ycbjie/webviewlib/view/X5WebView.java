// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib, not served): a TBS WebView with JavaScript on,
// an X5WebChromeClient (getX5WebChromeClient) and a JsX5WebViewClient already set.
package com.ycbjie.webviewlib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.base.X5WebChromeClient;
import com.ycbjie.webviewlib.client.JsX5WebViewClient;

public class X5WebView extends WebView {
    private X5WebChromeClient x5WebChromeClient;

    public X5WebView(Context context) {
        super(context);
        init(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        getSettings().setJavaScriptEnabled(true);
        x5WebChromeClient = new X5WebChromeClient(this, activityOf(context));
        setWebChromeClient(x5WebChromeClient);
        setWebViewClient(new JsX5WebViewClient(this, context));
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }
}
