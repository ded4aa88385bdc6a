/*
 * Exposes the popup_tip_second layout's ivDismiss ImageView and relativeLayout3 container through
 * a holder whose only constructor is called from bind. The inflate overloads produce the view tree
 * and pass its root to bind. bind resolves both ids, casts the root to LinearLayout and returns
 * the holder, or throws naming the first absent id.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class PopupTipSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private PopupTipSecondBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout root for bind; any attaching happens
    // next, on the caller's parent.
    View root = inflater.inflate(R.layout.popup_tip_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipSecondBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // ivDismiss is checked before relativeLayout3, so it is the one reported if both are gone.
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

      return new PopupTipSecondBinding((LinearLayout) rootView, ivDismiss, relativeLayout3);
    }
    // Converts the failing numeric id into its resource name, so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
