// Stand-in for ycbjie WebViewLib (com.ycbjie.webviewlib, not served): reports title and progress to the
// InterWebListener; opens a file picker (ACTION_GET_CONTENT) for <input type=file> and hands the picked
// Uri back through uploadMessage / uploadMessageForAndroid5 (called from the Activity's
// onActivityResult); shows a page's fullscreen (video) view over the Activity's content.
package com.ycbjie.webviewlib.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.ycbjie.webviewlib.inter.InterWebListener;

public class X5WebChromeClient extends WebChromeClient {
    public static final int FILE_CHOOSER_RESULT_CODE = 1;
    public static final int FILE_CHOOSER_RESULT_CODE_5 = 2;

    private final WebView webView;
    private final Activity activity;
    private InterWebListener webListener;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    public X5WebChromeClient(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    public void setWebListener(InterWebListener listener) {
        webListener = listener;
    }

    public InterWebListener getWebListener() {
        return webListener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (webListener != null) webListener.showTitle(title);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (webListener == null) return;
        webListener.startProgress(newProgress);
        if (newProgress >= 100) webListener.hindProgressBar();
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        uploadMessage = callback;
        if (!pick(acceptType, FILE_CHOOSER_RESULT_CODE)) uploadMessage(null, Activity.RESULT_CANCELED);
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        uploadMessageAboveL = callback;
        String[] types = params == null ? null : params.getAcceptTypes();
        if (pick(types != null && types.length > 0 ? types[0] : null, FILE_CHOOSER_RESULT_CODE_5)) return true;
        uploadMessageAboveL = null;
        return false;
    }

    private boolean pick(String type, int requestCode) {
        if (activity == null) return false;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(type == null || type.isEmpty() ? "*/*" : type);
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode);
        return true;
    }

    /** The picked file (the Intent's data Uri) for openFileChooser; null when nothing was picked. */
    public void uploadMessage(Intent intent, int resultCode) {
        if (uploadMessage == null) return;
        uploadMessage.onReceiveValue(intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
        uploadMessage = null;
    }

    /** The picked files for onShowFileChooser; null when nothing was picked. */
    public void uploadMessageForAndroid5(Intent intent, int resultCode) {
        if (uploadMessageAboveL == null) return;
        Uri[] result = null;
        if (intent != null && resultCode == Activity.RESULT_OK) {
            if (intent.getClipData() != null) {
                result = new Uri[intent.getClipData().getItemCount()];
                for (int i = 0; i < result.length; i++) result[i] = intent.getClipData().getItemAt(i).getUri();
            } else if (intent.getData() != null) {
                result = new Uri[]{intent.getData()};
            }
        }
        uploadMessageAboveL.onReceiveValue(result);
        uploadMessageAboveL = null;
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        if (customView != null || activity == null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) return;
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(customView);
        customView = null;
        webView.setVisibility(View.VISIBLE);
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public boolean inCustomView() {
        return customView != null;
    }

    public void hideCustomView() {
        onHideCustomView();
    }

    /** Leaves fullscreen, e.g. when the page is destroyed. */
    public void removeVideoView() {
        onHideCustomView();
    }
}
