/*
 * Binds the popup_notice_detail layout: a ConstraintLayout root with a BL constraint container, a
 * dismiss ImageView, a RelativeLayout and three TextViews. inflate creates the tree and forwards
 * it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all six children in
 * order and throws a NullPointerException naming the first id it cannot find. Once built, the
 * object just hands out these views.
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
import com.noober.background.view.BLConstraintLayout;

public final class PopupNoticeDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as the layout's outer ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLConstraintLayout, so the layout must use that class for this id whatever the
   * name suggests; bind's generic lookup casts to it and throws on a mismatch.
   */
  @NonNull
  public final BLConstraintLayout BLLinearLayout4;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind builds instances, after checking every view for null.
   */
  private PopupNoticeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout BLLinearLayout4, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root without parent-derived layout params until it is
   * attached.
   */
  @NonNull
  public static PopupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Telling the inflater not to attach makes it return the layout root, not parent, which bind
   * needs. Attachment follows by hand and requires parent to be non-null.
   */
  @NonNull
  public static PopupNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The argument must be the ConstraintLayout root of a popup_notice_detail tree; any other root
   * class fails at the final cast.
   */
  @NonNull
  public static PopupNoticeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup stores its id first, so breaking out leaves the failing id for the message. Only
    // the earliest missing view is reported: with tvTime and tvTitle both absent, the error names
    // tvTime.
    missingId: {
      id = R.id.BLLinearLayout4;
      // Searches the children of rootView, not rootView itself; a null result means no descendant
      // has this id.
      BLConstraintLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
        break missingId;
      }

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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new PopupNoticeDetailBinding((ConstraintLayout) rootView, BLLinearLayout4, ivDismiss,
          relativeLayout3, tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
