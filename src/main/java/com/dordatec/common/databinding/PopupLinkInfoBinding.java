/*
 * Holds typed references into the popup_link_info layout: a ConstraintLayout root containing a
 * BLConstraintLayout, the ImageView ivDismiss, a RelativeLayout, and title and content TextViews.
 * inflate builds the tree and hands it to bind. bind looks up five IDs in order and throws with
 * the resource name of the first one that is absent. Fields are final and public, so callers read
 * them directly after creation.
 */
package com.dordatec.common.databinding;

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

import com.dordatec.common.R;
import com.noober.background.view.BLConstraintLayout;

public final class PopupLinkInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as BLConstraintLayout. bind assigns whatever view carries R.id.BLLinearLayout4, and a
   * view of another type there fails at that assignment with ClassCastException.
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
  public final TextView tvTitle;

  private PopupLinkInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout BLLinearLayout4, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLinkInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLinkInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params from the XML without attaching; attachment happens only
    // through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_link_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLinkInfoBinding bind(@NonNull View rootView) {
    // Remembers the ID under lookup so the throw after the labelled block can name the missing
    // view; for example, an absent tvTitle leaves id at R.id.tvTitle.
    int id;
    missingId: {
      id = R.id.BLLinearLayout4;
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new PopupLinkInfoBinding((ConstraintLayout) rootView, BLLinearLayout4, ivDismiss,
          relativeLayout3, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
