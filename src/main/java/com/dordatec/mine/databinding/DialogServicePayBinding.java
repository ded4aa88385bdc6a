/*
 * Inflates dialog_service_pay and binds ten of its child views, plus its BLConstraintLayout root,
 * onto final fields. The inflate overloads turn the layout resource into a view tree and pass its
 * root to bind. bind checks the IDs in a fixed order and constructs the binding only once all of
 * them are found. A missing ID ends binding with a NullPointerException whose message names that
 * ID. A view whose class differs from its field type fails with ClassCastException during lookup.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Holds the views of one inflated tree; each inflate call creates a separate tree and a separate
 * binding.
 */
public final class DialogServicePayBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a BLConstraintLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final BLLinearLayout llPayType;

  /**
   * Looked up by R.id.llPayTypeX, an ID distinct from llPayType; both must be present.
   */
  @NonNull
  public final BLLinearLayout llPayTypeX;

  @NonNull
  public final TextView textView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPaySv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSvNum;

  @NonNull
  public final TextView tvTopStatus;

  private DialogServicePayBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull BLLinearLayout llPayType,
      @NonNull BLLinearLayout llPayTypeX, @NonNull TextView textView,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvPayBalance, @NonNull TextView tvPaySv,
      @NonNull TextView tvPrice, @NonNull TextView tvSvNum, @NonNull TextView tvTopStatus) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llPayType = llPayType;
    this.llPayTypeX = llPayTypeX;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
    this.tvPayBalance = tvPayBalance;
    this.tvPaySv = tvPaySv;
    this.tvPrice = tvPrice;
    this.tvSvNum = tvSvNum;
    this.tvTopStatus = tvTopStatus;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServicePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned View is the layout's own
    // root, which the cast in bind relies on.
    View root = inflater.inflate(R.layout.dialog_service_pay, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServicePayBinding bind(@NonNull View rootView) {
    // Tracks the current ID across the ten checks; its last value is what the error path reports.
    int id;
    // The ten lookups run in order; the first null breaks out of this block and skips the rest.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llPayType;
      BLLinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llPayTypeX;
      BLLinearLayout llPayTypeX = ViewBindings.findChildViewById(rootView, id);
      if (llPayTypeX == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayBalance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tvPaySv;
      TextView tvPaySv = ViewBindings.findChildViewById(rootView, id);
      if (tvPaySv == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSvNum;
      TextView tvSvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSvNum == null) {
        break missingId;
      }

      id = R.id.tvTopStatus;
      TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      // All ten views exist at this point; the root is cast to BLConstraintLayout.
      return new DialogServicePayBinding((BLConstraintLayout) rootView, ivDismiss, llPayType,
          llPayTypeX, textView, tvConfirm, tvPayBalance, tvPaySv, tvPrice, tvSvNum, tvTopStatus);
    }
    // Trace: if ivDismiss through tvConfirm are found but tvPayBalance is not, the sixth check
    // breaks with id equal to R.id.tvPayBalance. getResourceName then yields its
    // package:id/tvPayBalance name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
