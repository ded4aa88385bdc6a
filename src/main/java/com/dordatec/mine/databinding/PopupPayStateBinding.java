/*
 * Maps the popup_pay_state layout onto eight typed child views under a ConstraintLayout root. The
 * inflate overloads produce the tree and defer to bind. bind walks the ids in field order and
 * either returns a fully populated holder or throws a NullPointerException naming the first
 * missing id. Nothing here sets text, images or listeners; the fields only give callers typed
 * access to views in the inflated tree.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupPayStateBinding implements ViewBinding {
  /**
   * Private root view, exposed through getRoot. bind casts the root to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout BLLinearLayout4;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * tvConfirm and tvTip are BLTextView while tvContent and tvTopTitle are plain TextView. Code
   * that reads these fields must use the matching types.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvTip;

  @NonNull
  public final TextView tvTopTitle;

  private PopupPayStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout4, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivImg, @NonNull RelativeLayout relativeLayout3,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvContent, @NonNull BLTextView tvTip,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.ivDismiss = ivDismiss;
    this.ivImg = ivImg;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPayStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so XML layout params on the root are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPayStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the inflater's return value as the layout root, and the optional addView
    // attaches it afterwards. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_pay_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPayStateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block collapses eight null checks into one exit. Because id is assigned before
    // each lookup, the exception reports exactly the view that was not found, e.g. ivImg when only
    // ivDismiss and BLLinearLayout4 were found.
    missingId: {
      id = R.id.BLLinearLayout4;
      BLLinearLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      BLTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All eight views were found. The cast fails with ClassCastException if rootView is not a
      // ConstraintLayout.
      return new PopupPayStateBinding((ConstraintLayout) rootView, BLLinearLayout4, ivDismiss,
          ivImg, relativeLayout3, tvConfirm, tvContent, tvTip, tvTopTitle);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
