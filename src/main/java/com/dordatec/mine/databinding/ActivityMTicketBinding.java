/*
 * Gives typed, non-null access to the nineteen named child views of the activity_m_ticket layout
 * plus its LinearLayout root. Callers use either inflate overload, both ending in bind, or pass
 * bind a root they inflated themselves. bind searches the root for each child by id in the order
 * the fields are declared, stops at the first one not found and throws with that id's resource
 * name. Only when all nineteen are present does the private constructor run. Every public field is
 * final, so the holder never changes after it is built.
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

public final class ActivityMTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view of another type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQus;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointBlue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvUseBlue;

  /**
   * Typed as plain View, so any widget under this id satisfies bind.
   */
  @NonNull
  public final View view11;

  /**
   * Takes the root and nineteen children in field order. bind is the only caller and passes them
   * already null-checked.
   */
  private ActivityMTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivQus,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView27,
      @NonNull TextView tvBalance, @NonNull BLTextView tvConfirm, @NonNull BLTextView tvEdit,
      @NonNull TextView tvGetNum, @NonNull TextView tvName, @NonNull TextView tvPointBlue,
      @NonNull TextView tvPrice, @NonNull TextView tvRecord, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvTotalNum,
      @NonNull TextView tvUseBlue, @NonNull View view11) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivDismiss = ivDismiss;
    this.ivQus = ivQus;
    this.relativeLayout3 = relativeLayout3;
    this.textView27 = textView27;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvGetNum = tvGetNum;
    this.tvName = tvName;
    this.tvPointBlue = tvPointBlue;
    this.tvPrice = tvPrice;
    this.tvRecord = tvRecord;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvTotalNum = tvTotalNum;
    this.tvUseBlue = tvUseBlue;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than parent.
    // Attaching happens on the next lines, and only there must parent be non-null.
    View root = inflater.inflate(R.layout.activity_m_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMTicketBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // Each break leaves id at the lookup that failed, so the throw below reports the earliest
    // missing view in this order. If tvPrice and view11 are both absent, only tvPrice is named.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvGetNum;
      TextView tvGetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGetNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPointBlue;
      TextView tvPointBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBlue == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tvUseBlue;
      TextView tvUseBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvUseBlue == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child exists and the constructor
      // can run.
      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when the layout root is some
      // other type.
      return new ActivityMTicketBinding((LinearLayout) rootView, etNum, ivDismiss, ivQus,
          relativeLayout3, textView27, tvBalance, tvConfirm, tvEdit, tvGetNum, tvName, tvPointBlue,
          tvPrice, tvRecord, tvText1, tvText2, tvText3, tvTotalNum, tvUseBlue, view11);
    }
    // getResourceName turns the int id into package:type/entry text, so the message ends in
    // id/view11 when view11 is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with an unchecked exception rather than returning null, so callers never see a
    // holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
