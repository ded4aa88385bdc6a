/*
 * Inflates dialog_pv_red_packet and binds eight child views by ID onto final fields: four numbered
 * ImageViews, a dismiss ImageView, two BLTextViews and a TextView. The inflate overloads route
 * through bind. bind also works on its own for a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout holding every required ID. Either path yields a fully populated binding or
 * throws before one is constructed.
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
import com.noober.background.view.BLTextView;

/**
 * bind checks every field for null before the constructor runs, so the NonNull annotations hold
 * for any instance.
 */
public final class DialogPvRedPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final TextView tvGear;

  private DialogPvRedPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView ivDismiss, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvContent, @NonNull TextView tvGear) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivDismiss = ivDismiss;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvGear = tvGear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPvRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPvRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent supplies the LayoutParams used to read the root's layout attributes.
    // With a null parent, those attributes have no container to resolve against.
    View root = inflater.inflate(R.layout.dialog_pv_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPvRedPacketBinding bind(@NonNull View rootView) {
    // Always assigned before a check can break, so the throw below reads the ID that failed.
    int id;
    // There are eight checks, one per field. A break from any of them skips the constructor call
    // and lands on the error path.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BLTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGear;
      TextView tvGear = ViewBindings.findChildViewById(rootView, id);
      if (tvGear == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DialogPvRedPacketBinding((ConstraintLayout) rootView, imageView2, imageView3,
          imageView4, imageView5, ivDismiss, tvConfirm, tvContent, tvGear);
    }
    // Example: with imageView2 through imageView5 present but ivDismiss missing, the fifth check
    // breaks and id equals R.id.ivDismiss. getResourceName then yields that ID's full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
