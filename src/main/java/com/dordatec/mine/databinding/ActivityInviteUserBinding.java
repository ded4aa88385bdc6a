/*
 * Binds the activity_invite_user layout: a ConstraintLayout root and twelve children, among them a
 * NestedScrollView, a BLFrameLayout, and a FrameLayout under the ID includeTool. inflate creates
 * the view tree and forwards it to bind, which is the only producer of instances. bind resolves
 * every ID against the root in a fixed order and gives up at the first missing one. A successful
 * call therefore leaves all twelve final fields non-null.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

public final class ActivityInviteUserBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout BLFrameLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout flLay;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  /**
   * Typed FrameLayout, so the view found under includeTool must be a FrameLayout or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout includeTool;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvUserCode;

  /**
   * Takes the views in field order; all null checking has already happened in bind.
   */
  private ActivityInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout BLFrameLayout, @NonNull ImageView btnBack,
      @NonNull FrameLayout flLay, @NonNull ImageView imageView13, @NonNull ImageView imageView14,
      @NonNull FrameLayout includeTool, @NonNull ImageView ivQR,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleView,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvCopy, @NonNull TextView tvUserCode) {
    this.rootView = rootView;
    this.BLFrameLayout = BLFrameLayout;
    this.btnBack = btnBack;
    this.flLay = flLay;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.includeTool = includeTool;
    this.ivQR = ivQR;
    this.nestedScrollView = nestedScrollView;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvCopy = tvCopy;
    this.tvUserCode = tvUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach: the caller is responsible for placing getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; a supplied parent
    // still contributes layout params.
    View root = inflater.inflate(R.layout.activity_invite_user, parent, false);
    if (attachToParent) {
      // parent must be non-null for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ID lookups run BLFrameLayout, btn_back, flLay, imageView13, imageView14, includeTool, ivQR,
    // nestedScrollView, titleView, tvConfirm, tvCopy, tvUserCode. Because id is updated before
    // each search, a break leaves it on the first one not found. For example, a layout missing
    // both ivQR and tvCopy fails on ivQR, the seventh lookup, and tvCopy is never searched.
    missingId: {
      id = R.id.BLFrameLayout;
      BLFrameLayout BLFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLFrameLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flLay;
      FrameLayout flLay = ViewBindings.findChildViewById(rootView, id);
      if (flLay == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.includeTool;
      FrameLayout includeTool = ViewBindings.findChildViewById(rootView, id);
      if (includeTool == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view; a root that is not a ConstraintLayout
      // makes the cast throw.
      return new ActivityInviteUserBinding((ConstraintLayout) rootView, BLFrameLayout, btnBack,
          flLay, imageView13, imageView14, includeTool, ivQR, nestedScrollView, titleView,
          tvConfirm, tvCopy, tvUserCode);
    }
    // Builds the error text from the resource name of id, which at this point is the first ID
    // whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
