/*
 * Typed references to the popup_ys_card_code layout under a LinearLayout root: an EditText, a
 * dismiss ImageView, a RelativeLayout, two BLTextViews and three TextViews. inflate feeds bind,
 * and bind either returns a binding with every view present or throws for the first ID it cannot
 * find. It checks them in the order etCode, ivDismiss, relativeLayout3, tvConfirm, tvGetCode,
 * tvPhone, tvTopTitle, tvTotal.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

/**
 * Binding for R.layout.popup_ys_card_code: the SMS code field, its send button and the confirm
 * button.
 */
public final class PopupYsCardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText is handed over as found; reading and checking its text is up to the caller.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * tvConfirm and tvGetCode are BLTextView, so those IDs must sit on BLTextView elements in the
   * layout.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvTotal;

  private PopupYsCardCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull ImageView ivDismiss, @NonNull RelativeLayout relativeLayout3,
      @NonNull BLTextView tvConfirm, @NonNull BLTextView tvGetCode, @NonNull TextView tvPhone,
      @NonNull TextView tvTopTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
    this.tvTopTitle = tvTopTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYsCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, nothing attached, and the root's layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYsCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ys_card_code, parent, false);
    // Attaching happens before bind runs, so a failing bind still leaves the root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYsCardCodeBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block instead of nested ifs: each failed check breaks to the shared throw, so
    // eight checks need only one error path.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only with all eight views found; the LinearLayout cast is the last check that can
      // fail.
      return new PopupYsCardCodeBinding((LinearLayout) rootView, etCode, ivDismiss, relativeLayout3,
          tvConfirm, tvGetCode, tvPhone, tvTopTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if tvPhone is missing, id was last set to R.id.tvPhone, so the message reads
    // Missing required view with ID: followed by the name ending in id/tvPhone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
