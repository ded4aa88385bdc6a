/*
 * Binds the dialog_pv_map layout: inflate turns the layout resource into a view tree, and bind
 * looks up a fixed list of seven child IDs and stores each found view in a matching public field.
 * Several fields use BL view types from the com.noober.background library rather than the plain
 * widget classes. Each lookup's declared type must match the view class in the layout, or the
 * assignment fails with ClassCastException. A missing ID stops binding at once with a
 * NullPointerException that names it.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

/**
 * Does no lookups after construction, so its fields keep pointing at the views found at bind time.
 */
public final class DialogPvMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout back;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final BLTextView tvCoupon;

  @NonNull
  public final BLTextView tvDay;

  @NonNull
  public final BLTextView tvMonth;

  @NonNull
  public final BLTextView tvPool;

  @NonNull
  public final TextView tvTopTitle;

  private DialogPvMapBinding(@NonNull ConstraintLayout rootView, @NonNull BLConstraintLayout back,
      @NonNull ImageView ivDismiss, @NonNull BLTextView tvCoupon, @NonNull BLTextView tvDay,
      @NonNull BLTextView tvMonth, @NonNull BLTextView tvPool, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivDismiss = ivDismiss;
    this.tvCoupon = tvCoupon;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvPool = tvPool;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPvMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPvMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pv_map, parent, false);
    // The inflater is not asked to attach, so the returned root stays the layout's own top view,
    // which bind then receives; inflating with attach true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPvMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block to the throw below. The lookups run in
    // the listed order, so only the first missing ID is reported even if later ones are also
    // absent.
    missingId: {
      id = R.id.back;
      BLConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      BLTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDay;
      BLTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      BLTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPool;
      BLTextView tvPool = ViewBindings.findChildViewById(rootView, id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new DialogPvMapBinding((ConstraintLayout) rootView, back, ivDismiss, tvCoupon, tvDay,
          tvMonth, tvPool, tvTopTitle);
    }
    // For instance, if tvDay is absent while back, ivDismiss and tvCoupon exist, id is R.id.tvDay
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
