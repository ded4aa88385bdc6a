/*
 * Maps the popup_qr_offline layout onto six typed child views under a BLLinearLayout root. inflate
 * builds the tree and passes it to bind. bind resolves the ids in field order and throws on the
 * first missing one, naming it by resource name. The nested clLay is a separate BLLinearLayout
 * from the root and is found by id like any other child.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupQrOfflineBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot. It shares its BLLinearLayout type with clLay but is a
   * different view.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLFrameLayout BLFrameLayout2;

  @NonNull
  public final BLLinearLayout clLay;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvStoreName;

  private PopupQrOfflineBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLFrameLayout BLFrameLayout2, @NonNull BLLinearLayout clLay,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivQR, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.BLFrameLayout2 = BLFrameLayout2;
    this.clLay = clLay;
    this.ivDismiss = ivDismiss;
    this.ivQR = ivQR;
    this.tvConfirm = tvConfirm;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflater's result as the layout root, and the optional addView
    // attaches it afterwards. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_qr_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrOfflineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all six null checks a single exit, with id left on the failing
    // lookup. For example, if ivQR is missing, the message names it and tvConfirm and tvStoreName
    // are skipped.
    missingId: {
      id = R.id.BLFrameLayout2;
      BLFrameLayout BLFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (BLFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.clLay;
      BLLinearLayout clLay = ViewBindings.findChildViewById(rootView, id);
      if (clLay == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // All six children were found. The cast throws if the supplied root is not a BLLinearLayout.
      return new PopupQrOfflineBinding((BLLinearLayout) rootView, BLFrameLayout2, clLay, ivDismiss,
          ivQR, tvConfirm, tvStoreName);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
