/*
 * Binds the popup_store_address layout to one object with a field for each of its four required
 * children: an ImageView, a RelativeLayout, a TextView and an X5WebView. The root is a
 * ConstraintLayout. inflate creates the tree and bind resolves the children by id, so a binding
 * exists only when all four were found. getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.ycbjie.webviewlib.view.X5WebView;

public final class PopupStoreAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final X5WebView webView;

  private PopupStoreAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvTopTitle,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvTopTitle = tvTopTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). The returned root is not attached to any
   * container.
   */
  @NonNull
  public static PopupStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root; attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.popup_store_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreAddressBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order only decides which id gets reported when more than one view is missing; the
    // first missing one wins.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new PopupStoreAddressBinding((ConstraintLayout) rootView, ivDismiss, relativeLayout3,
          tvTopTitle, webView);
    }
    // Turns the numeric id left in id into its resource name, for example one ending in
    // "id/webView", so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
