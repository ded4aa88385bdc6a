/*
 * Maps the popup_tip_third layout to a holder with ivDismiss, relativeLayout3 and tvTopTitle as
 * final fields, and its LinearLayout root behind getRoot. Creation always runs through bind,
 * reached directly or from either inflate overload. bind looks up the three ids below the root in
 * order and builds the holder only if all are found; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class PopupTipThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private, so every holder comes from bind after all three lookups returned non-null views.
   */
  private PopupTipThirdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value; passing parent
    // still lets the root's layout_ attributes take effect.
    View root = inflater.inflate(R.layout.popup_tip_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipThirdBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run in the order ivDismiss, relativeLayout3, tvTopTitle; with relativeLayout3 and
      // tvTopTitle both absent, the error names relativeLayout3.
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

      // The cast assumes the bound view is this layout's LinearLayout root and throws
      // ClassCastException otherwise.
      return new PopupTipThirdBinding((LinearLayout) rootView, ivDismiss, relativeLayout3,
          tvTopTitle);
    }
    // id was left at the failing lookup by the break, so the reported name matches the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
