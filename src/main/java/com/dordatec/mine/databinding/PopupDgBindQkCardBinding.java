/*
 * Wraps the popup_dg_bind_qk_card layout in an object holding twenty-four typed views: five
 * EditTexts, several BLTextView and BLLinearLayout widgets, plain TextViews, ImageViews and one
 * plain View. inflate builds the tree and passes it to bind. bind searches the root for each view
 * in turn and calls the private constructor only once all are found, so every public field of a
 * built instance is non-null and fixed for its lifetime. getRoot returns the top LinearLayout that
 * bind cast the given view to.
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

public final class PopupDgBindQkCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that class; getRoot hands this same
   * view back to callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etKhh;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQus;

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
  public final TextView tvBankName;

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
  public final TextView tvName;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * vCreditTag and vDebitTag are ImageViews, while vKhh further down is a plain View. Check the
   * declared type, not the shared prefix, before calling type-specific methods.
   */
  @NonNull
  public final ImageView vCreditTag;

  @NonNull
  public final ImageView vDebitTag;

  @NonNull
  public final View vKhh;

  private PopupDgBindQkCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etCode, @NonNull EditText etCreditCode, @NonNull EditText etKhh,
      @NonNull EditText etPhone, @NonNull ImageView ivDismiss, @NonNull ImageView ivQus,
      @NonNull BLLinearLayout llCode, @NonNull LinearLayout llCredit,
      @NonNull BLLinearLayout llKhh, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView24, @NonNull TextView tvBankName, @NonNull TextView tvBankRule,
      @NonNull BLTextView tvConfirm, @NonNull BLTextView tvCredit, @NonNull BLTextView tvDebit,
      @NonNull TextView tvEndDate, @NonNull BLTextView tvGetCode, @NonNull TextView tvName,
      @NonNull TextView tvTopTitle, @NonNull ImageView vCreditTag, @NonNull ImageView vDebitTag,
      @NonNull View vKhh) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etCode = etCode;
    this.etCreditCode = etCreditCode;
    this.etKhh = etKhh;
    this.etPhone = etPhone;
    this.ivDismiss = ivDismiss;
    this.ivQus = ivQus;
    this.llCode = llCode;
    this.llCredit = llCredit;
    this.llKhh = llKhh;
    this.relativeLayout3 = relativeLayout3;
    this.textView24 = textView24;
    this.tvBankName = tvBankName;
    this.tvBankRule = tvBankRule;
    this.tvConfirm = tvConfirm;
    this.tvCredit = tvCredit;
    this.tvDebit = tvDebit;
    this.tvEndDate = tvEndDate;
    this.tvGetCode = tvGetCode;
    this.tvName = tvName;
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
  public static PopupDgBindQkCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDgBindQkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params. The later addView
    // attaches the root and requires a non-null parent when attachToParent is true; a null parent
    // with true would fail at addView.
    View root = inflater.inflate(R.layout.popup_dg_bind_qk_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDgBindQkCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twenty-four lookups run in lexicographic order of field names, for example etCardNo,
    // etCode, etCreditCode, then llCode before llCredit before llKhh. The first null breaks out
    // with id set to that view's ID and skips every later lookup. So if etKhh and tvGetCode were
    // both absent, only etKhh would appear in the message.
    missingId: {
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

      id = R.id.etKhh;
      EditText etKhh = ViewBindings.findChildViewById(rootView, id);
      if (etKhh == null) {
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

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when every lookup returned non-null. The root cast to LinearLayout comes
      // last, so a root of another type throws ClassCastException even when all children exist.
      return new PopupDgBindQkCardBinding((LinearLayout) rootView, etCardNo, etCode, etCreditCode,
          etKhh, etPhone, ivDismiss, ivQus, llCode, llCredit, llKhh, relativeLayout3, textView24,
          tvBankName, tvBankRule, tvConfirm, tvCredit, tvDebit, tvEndDate, tvGetCode, tvName,
          tvTopTitle, vCreditTag, vDebitTag, vKhh);
    }
    // Converts the ID left in id into its resource name. The unchecked NullPointerException passes
    // straight up through inflate to whoever tried to build the popup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
