/*
 * Binds the popup_balance_trans layout, giving typed access to three text inputs, two labels, a
 * dismiss icon and a confirm button. inflate builds the view tree and passes its root to bind.
 * bind resolves each child by id in order, from etIds through tvRate. On success it returns an
 * instance holding all eight views; otherwise it throws with the resource name of the first absent
 * id.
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
 * All fields are final and are filled only by the private constructor, which bind calls after
 * every lookup succeeds, so none is ever null on a returned instance.
 */
public final class PopupBalanceTransBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIds;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvRate;

  private PopupBalanceTransBinding(@NonNull LinearLayout rootView, @NonNull EditText etIds,
      @NonNull EditText etNum, @NonNull EditText etPwd, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvNick, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.etIds = etIds;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvNick = tvNick;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBalanceTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes on the root that depend on a container are not
    // applied; use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBalanceTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_balance_trans, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBalanceTransBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent: with both etNum
      // and tvRate missing, the exception names etNum.
      id = R.id.etIds;
      EditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      return new PopupBalanceTransBinding((LinearLayout) rootView, etIds, etNum, etPwd, ivDismiss,
          relativeLayout3, tvConfirm, tvNick, tvRate);
    }
    // id still holds the value set just before the failing break, so the message names exactly
    // that view and no later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
