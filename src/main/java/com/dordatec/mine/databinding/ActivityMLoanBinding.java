/*
 * Holds typed references to the input field, balance, bank, record and confirm views of the
 * activity_m_loan layout. Both inflate overloads end in bind, which can also be called directly on
 * a view tree already inflated from this layout. bind fetches eleven children by id in a fixed
 * order. It constructs the object only if none is missing; otherwise it throws, naming the first
 * id that was not found. Once built, every public field is non-null, so callers can use the fields
 * without null checks.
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

public final class ActivityMLoanBinding implements ViewBinding {
  /**
   * The layout root is a LinearLayoutCompat, which is also the type getRoot returns.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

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
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so only bind creates instances, and only with all eleven views resolved.
   */
  private ActivityMLoanBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnBack,
      @NonNull EditText etNum, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView22,
      @NonNull TextView textView23, @NonNull TextView tvBalance, @NonNull TextView tvBank,
      @NonNull TextView tvBind, @NonNull BLTextView tvConfirm, @NonNull TextView tvRecord,
      @NonNull TextView tvTip) {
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
    this.tvRecord = tvRecord;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the result is the layout root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_m_loan, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMLoanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in the order written, and the first null ends the search. Example: if only
    // tvBank is missing, the exception names tvBank, while tvBind and the views after it are never
    // looked up.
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

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityMLoanBinding((LinearLayoutCompat) rootView, btnBack, etNum, relativeLayout3,
          textView22, textView23, tvBalance, tvBank, tvBind, tvConfirm, tvRecord, tvTip);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
