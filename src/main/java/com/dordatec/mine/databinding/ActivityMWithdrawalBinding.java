/*
 * Gives typed, non-null access to twelve child views of the activity_m_withdrawal layout, whose
 * root is a LinearLayoutCompat rather than a plain LinearLayout. Both inflate overloads inflate
 * the layout detached and hand the root to bind, which can also be called on a root inflated
 * elsewhere. bind checks each child by id in field order and throws, naming the first missing id,
 * unless all are present. Only then is the private constructor called with the cast root and the
 * twelve views.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMWithdrawalBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up under the resource id btn_back, so an error for this view names btn_back, not
   * btnBack.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, with every view already found.
   */
  private ActivityMWithdrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull EditText etNum, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView tvBalance,
      @NonNull TextView tvBank, @NonNull TextView tvBind, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvFee, @NonNull TextView tvRecord, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etNum = etNum;
    this.relativeLayout3 = relativeLayout3;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvBalance = tvBalance;
    this.tvBank = tvBank;
    this.tvBind = tvBind;
    this.tvConfirm = tvConfirm;
    this.tvFee = tvFee;
    this.tvRecord = tvRecord;
    this.tvTip = tvTip;
  }

  /**
   * Returns the root with the LinearLayoutCompat type, narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root. When
    // attachToParent is true, the caller must give a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_m_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMWithdrawalBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // A null result at any step jumps past the return with id holding that step's id.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayoutCompat or a
      // subclass of it.
      return new ActivityMWithdrawalBinding((LinearLayoutCompat) rootView, btnBack, etNum,
          relativeLayout3, textView22, textView23, tvBalance, tvBank, tvBind, tvConfirm, tvFee,
          tvRecord, tvTip);
    }
    // Maps the id to its package:type/entry name, for example ending in id/tvFee if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a caller that does not catch it fails at the bind call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
