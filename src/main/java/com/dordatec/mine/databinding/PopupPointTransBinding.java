/*
 * Maps the popup_point_trans layout onto nine typed views under a ConstraintLayout root: three
 * BLEditText inputs plus several text views and a container. inflate produces the tree and always
 * routes it through bind. bind checks every id in field order and either builds the holder or
 * throws a NullPointerException naming the first missing id. Fields are final and assigned only in
 * the private constructor.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class PopupPointTransBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot. bind casts the layout root to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etIds;

  @NonNull
  public final BLEditText etNum;

  @NonNull
  public final BLEditText etPwd;

  /**
   * ivDismiss is declared as a BLTextView, so code expecting an ImageView under this name will not
   * compile against this class.
   */
  @NonNull
  public final BLTextView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvNick;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvRate;

  private PopupPointTransBinding(@NonNull ConstraintLayout rootView, @NonNull BLEditText etIds,
      @NonNull BLEditText etNum, @NonNull BLEditText etPwd, @NonNull BLTextView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvNick, @NonNull TextView tvNumText, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.etIds = etIds;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvNick = tvNick;
    this.tvNumText = tvNumText;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointTransBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor measured against a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and optionally attaches afterwards, so bind always gets the layout root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_point_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointTransBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the nine lookups, so the error path reports the exact view
    // that was missing. If etPwd is absent, the search stops there and the later six ids are never
    // checked.
    missingId: {
      id = R.id.etIds;
      BLEditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = R.id.etNum;
      BLEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPwd;
      BLEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      BLTextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvNick;
      BLTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvNumText;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // Reached only when all nine views exist. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopupPointTransBinding((ConstraintLayout) rootView, etIds, etNum, etPwd, ivDismiss,
          relativeLayout3, tvConfirm, tvNick, tvNumText, tvRate);
    }
    // The resource name replaces the raw id in the message to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
