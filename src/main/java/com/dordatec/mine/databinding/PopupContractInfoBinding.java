/*
 * Wraps the popup_contract_info layout in an object holding twenty typed views, most of them in
 * parallel pairs suffixed X and Z (flBottom, tvButton, tvContent, tvFee, tvName, tvTag, tvTip).
 * inflate builds the view tree and passes it to bind. bind finds every view under the root and
 * calls the private constructor only when none is missing, so a built instance never holds a null
 * field. getRoot returns the top LinearLayoutCompat that bind cast the given view to.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class PopupContractInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the view it receives to that class; getRoot is
   * the only way callers reach it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout flBottomX;

  @NonNull
  public final FrameLayout flBottomZ;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvButtonX;

  @NonNull
  public final BLTextView tvButtonZ;

  @NonNull
  public final TextView tvContentX;

  @NonNull
  public final TextView tvContentZ;

  @NonNull
  public final TextView tvFeeX;

  @NonNull
  public final TextView tvFeeZ;

  @NonNull
  public final TextView tvNameX;

  @NonNull
  public final TextView tvNameZ;

  @NonNull
  public final BLTextView tvTagX;

  @NonNull
  public final BLTextView tvTagZ;

  @NonNull
  public final TextView tvTipX;

  @NonNull
  public final TextView tvTipZ;

  /**
   * view1, view10, view12 and view3 are kept as plain View, so callers can use only View methods
   * on them unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view10;

  @NonNull
  public final View view12;

  @NonNull
  public final View view3;

  private PopupContractInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout flBottomX, @NonNull FrameLayout flBottomZ, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvButtonX,
      @NonNull BLTextView tvButtonZ, @NonNull TextView tvContentX, @NonNull TextView tvContentZ,
      @NonNull TextView tvFeeX, @NonNull TextView tvFeeZ, @NonNull TextView tvNameX,
      @NonNull TextView tvNameZ, @NonNull BLTextView tvTagX, @NonNull BLTextView tvTagZ,
      @NonNull TextView tvTipX, @NonNull TextView tvTipZ, @NonNull View view1,
      @NonNull View view10, @NonNull View view12, @NonNull View view3) {
    this.rootView = rootView;
    this.flBottomX = flBottomX;
    this.flBottomZ = flBottomZ;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvButtonX = tvButtonX;
    this.tvButtonZ = tvButtonZ;
    this.tvContentX = tvContentX;
    this.tvContentZ = tvContentZ;
    this.tvFeeX = tvFeeX;
    this.tvFeeZ = tvFeeZ;
    this.tvNameX = tvNameX;
    this.tvNameZ = tvNameZ;
    this.tvTagX = tvTagX;
    this.tvTagZ = tvTagZ;
    this.tvTipX = tvTipX;
    this.tvTipZ = tvTipZ;
    this.view1 = view1;
    this.view10 = view10;
    this.view12 = view12;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from any parent, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only to build the root's layout
    // params. Attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_contract_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupContractInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the lexicographic order of field names, which is why view10 and view12 are
    // checked before view3. The first lookup that returns null breaks out with id still holding
    // that view's ID. So if both tvFeeX and view3 were missing, only tvFeeX would be reported and
    // nothing after it would be searched.
    missingId: {
      id = R.id.flBottomX;
      FrameLayout flBottomX = ViewBindings.findChildViewById(rootView, id);
      if (flBottomX == null) {
        break missingId;
      }

      id = R.id.flBottomZ;
      FrameLayout flBottomZ = ViewBindings.findChildViewById(rootView, id);
      if (flBottomZ == null) {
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

      id = R.id.tvButtonX;
      BLTextView tvButtonX = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonX == null) {
        break missingId;
      }

      id = R.id.tvButtonZ;
      BLTextView tvButtonZ = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonZ == null) {
        break missingId;
      }

      id = R.id.tvContentX;
      TextView tvContentX = ViewBindings.findChildViewById(rootView, id);
      if (tvContentX == null) {
        break missingId;
      }

      id = R.id.tvContentZ;
      TextView tvContentZ = ViewBindings.findChildViewById(rootView, id);
      if (tvContentZ == null) {
        break missingId;
      }

      id = R.id.tvFeeX;
      TextView tvFeeX = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeX == null) {
        break missingId;
      }

      id = R.id.tvFeeZ;
      TextView tvFeeZ = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeZ == null) {
        break missingId;
      }

      id = R.id.tvNameX;
      TextView tvNameX = ViewBindings.findChildViewById(rootView, id);
      if (tvNameX == null) {
        break missingId;
      }

      id = R.id.tvNameZ;
      TextView tvNameZ = ViewBindings.findChildViewById(rootView, id);
      if (tvNameZ == null) {
        break missingId;
      }

      id = R.id.tvTagX;
      BLTextView tvTagX = ViewBindings.findChildViewById(rootView, id);
      if (tvTagX == null) {
        break missingId;
      }

      id = R.id.tvTagZ;
      BLTextView tvTagZ = ViewBindings.findChildViewById(rootView, id);
      if (tvTagZ == null) {
        break missingId;
      }

      id = R.id.tvTipX;
      TextView tvTipX = ViewBindings.findChildViewById(rootView, id);
      if (tvTipX == null) {
        break missingId;
      }

      id = R.id.tvTipZ;
      TextView tvTipZ = ViewBindings.findChildViewById(rootView, id);
      if (tvTipZ == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast to LinearLayoutCompat is
      // the last check and throws ClassCastException if the root is another type.
      return new PopupContractInfoBinding((LinearLayoutCompat) rootView, flBottomX, flBottomZ,
          ivDismiss, relativeLayout3, tvButtonX, tvButtonZ, tvContentX, tvContentZ, tvFeeX, tvFeeZ,
          tvNameX, tvNameZ, tvTagX, tvTagZ, tvTipX, tvTipZ, view1, view10, view12, view3);
    }
    // Turns the numeric ID into its resource name for the message. The error is an unchecked
    // NullPointerException, so nothing forces callers of bind or inflate to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
