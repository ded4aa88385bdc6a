/*
 * Holds typed references to the 24 child views of the popup_ys_bind_qk_card layout, whose root is
 * a LinearLayout. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and then call bind. bind looks up each id in a fixed order, stops at the first missing
 * one and throws with its resource name; otherwise it passes every view to the private
 * constructor. A finished instance holds non-null final references only, and getRoot hands the
 * root to the container that shows the popup.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances are built only through bind, because the constructor is private; a binding stays tied
 * to the one view tree it was created from.
 */
public final class PopupYsBindQkCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQus;

  /**
   * llCode and llKhh are BLLinearLayout while llCredit is a plain LinearLayout; bind enforces each
   * of these classes through the typed locals it assigns to.
   */
  @NonNull
  public final BLLinearLayout llCode;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final BLLinearLayout llKhh;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvBankRule;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvCredit;

  @NonNull
  public final BLTextView tvDebit;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final BLTextView tvGetCode;

  @NonNull
  public final TextView tvKhh;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Despite the v prefix, vCreditTag and vDebitTag are ImageViews, so the layout must keep them as
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView vCreditTag;

  @NonNull
  public final ImageView vDebitTag;

  /**
   * Typed as plain View, so bind accepts any view class under this id, unlike the other fields,
   * whose class is checked.
   */
  @NonNull
  public final View vKhh;

  /**
   * Parameter order matches the arguments in bind; the six EditText parameters come one after
   * another, so swapping two of them would still compile and would bind a field to the wrong
   * input.
   */
  private PopupYsBindQkCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etCode, @NonNull EditText etCreditCode, @NonNull EditText etIdNumber,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivQus, @NonNull BLLinearLayout llCode, @NonNull LinearLayout llCredit,
      @NonNull BLLinearLayout llKhh, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView24, @NonNull TextView tvBankRule, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvCredit, @NonNull BLTextView tvDebit, @NonNull TextView tvEndDate,
      @NonNull BLTextView tvGetCode, @NonNull TextView tvKhh, @NonNull TextView tvTopTitle,
      @NonNull ImageView vCreditTag, @NonNull ImageView vDebitTag, @NonNull View vKhh) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etCode = etCode;
    this.etCreditCode = etCreditCode;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDismiss = ivDismiss;
    this.ivQus = ivQus;
    this.llCode = llCode;
    this.llCredit = llCredit;
    this.llKhh = llKhh;
    this.relativeLayout3 = relativeLayout3;
    this.textView24 = textView24;
    this.tvBankRule = tvBankRule;
    this.tvConfirm = tvConfirm;
    this.tvCredit = tvCredit;
    this.tvDebit = tvDebit;
    this.tvEndDate = tvEndDate;
    this.tvGetCode = tvGetCode;
    this.tvKhh = tvKhh;
    this.tvTopTitle = tvTopTitle;
    this.vCreditTag = vCreditTag;
    this.vDebitTag = vDebitTag;
    this.vKhh = vKhh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYsBindQkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's width and height attributes get no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYsBindQkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself; parent is
    // passed only so the root gets LayoutParams that suit it.
    View root = inflater.inflate(R.layout.popup_ys_bind_qk_card, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView, so a parent
    // is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child is reported only after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static PopupYsBindQkCardBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If both etCode and tvKhh were missing, the break happens while id holds R.id.etCode, and
      // tvKhh is never checked.
      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etCreditCode;
      EditText etCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (etCreditCode == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivQus;
      ImageView ivQus = ViewBindings.findChildViewById(rootView, id);
      if (ivQus == null) {
        break missingId;
      }

      id = R.id.llCode;
      BLLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llCredit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.llKhh;
      BLLinearLayout llKhh = ViewBindings.findChildViewById(rootView, id);
      if (llKhh == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvBankRule;
      TextView tvBankRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBankRule == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCredit;
      BLTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tvDebit;
      BLTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvKhh;
      TextView tvKhh = ViewBindings.findChildViewById(rootView, id);
      if (tvKhh == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vCreditTag;
      ImageView vCreditTag = ViewBindings.findChildViewById(rootView, id);
      if (vCreditTag == null) {
        break missingId;
      }

      id = R.id.vDebitTag;
      ImageView vDebitTag = ViewBindings.findChildViewById(rootView, id);
      if (vDebitTag == null) {
        break missingId;
      }

      id = R.id.vKhh;
      View vKhh = ViewBindings.findChildViewById(rootView, id);
      if (vKhh == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast throws ClassCastException unless the
      // root passed to bind is a LinearLayout or a subclass of it.
      return new PopupYsBindQkCardBinding((LinearLayout) rootView, etCardNo, etCode, etCreditCode,
          etIdNumber, etName, etPhone, ivDismiss, ivQus, llCode, llCredit, llKhh, relativeLayout3,
          textView24, tvBankRule, tvConfirm, tvCredit, tvDebit, tvEndDate, tvGetCode, tvKhh,
          tvTopTitle, vCreditTag, vDebitTag, vKhh);
    }
    // getResourceName gives the package:type/entry form, so a missing etPhone yields a name ending
    // in id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix joined to that name is the only detail the NullPointerException carries
    // about which view failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
