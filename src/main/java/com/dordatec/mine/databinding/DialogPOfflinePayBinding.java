/*
 * Collects the eighteen required views of dialog_p_offline_pay, rooted at a BLConstraintLayout,
 * into typed public final fields. inflate creates the tree without letting the inflater attach it,
 * optionally adds it to a parent, and hands it to bind. bind looks the ids up one after another
 * and builds the binding only when none is null. The first absent id stops the walk and is
 * reported by name in a NullPointerException.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class DialogPOfflinePayBinding implements ViewBinding {
  /**
   * Kept as BLConstraintLayout so getRoot returns that type without a cast; because bind casts to
   * it, the layout root must be that class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * etPrice is the only editable view among the bound fields, typed as BLEditText.
   */
  @NonNull
  public final BLEditText etPrice;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final BLLinearLayout llPayType;

  @NonNull
  public final BLLinearLayout llPrice;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayCzk;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvTopStatus;

  /**
   * vAli, vBank, vCzk and vWx are bound as plain View, so any view class under those ids is
   * accepted.
   */
  @NonNull
  public final View vAli;

  @NonNull
  public final View vBank;

  @NonNull
  public final View vCzk;

  @NonNull
  public final View vWx;

  /**
   * Takes nineteen views, root first, in the same order bind looks them up. Swapping two
   * parameters of the same type, such as the many TextViews, would still compile but would put
   * views in the wrong fields.
   */
  private DialogPOfflinePayBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLEditText etPrice, @NonNull ImageView ivCheckBank, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llBank, @NonNull BLLinearLayout llPayType,
      @NonNull BLLinearLayout llPrice, @NonNull TextView textView, @NonNull TextView tvBank,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvPayAli, @NonNull TextView tvPayBalance,
      @NonNull TextView tvPayCzk, @NonNull TextView tvPayWx, @NonNull TextView tvTopStatus,
      @NonNull View vAli, @NonNull View vBank, @NonNull View vCzk, @NonNull View vWx) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.ivCheckBank = ivCheckBank;
    this.ivDismiss = ivDismiss;
    this.llBank = llBank;
    this.llPayType = llPayType;
    this.llPrice = llPrice;
    this.textView = textView;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvPayAli = tvPayAli;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCzk = tvPayCzk;
    this.tvPayWx = tvPayWx;
    this.tvTopStatus = tvTopStatus;
    this.vAli = vAli;
    this.vBank = vBank;
    this.vCzk = vCzk;
    this.vWx = vWx;
  }

  /**
   * Returns the root given to bind, already typed as BLConstraintLayout.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPOfflinePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the caller gets an unattached root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPOfflinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root rather than parent; the cast in bind
    // relies on that.
    View root = inflater.inflate(R.layout.dialog_p_offline_pay, parent, false);
    if (attachToParent) {
      // Manual attach happens only after inflation succeeded. parent must be non-null when
      // attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPOfflinePayBinding bind(@NonNull View rootView) {
    int id;
    // Example: with llPayType missing, etPrice, ivCheckBank, ivDismiss and llBank resolve, then id
    // becomes R.id.llPayType and the check breaks out. The message names llPayType, and the
    // thirteen lookups after it never run.
    missingId: {
      id = R.id.etPrice;
      // The lookup is generic and takes its type from the declared variable, so a view of another
      // class under etPrice throws ClassCastException here.
      BLEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.ivCheckBank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llPayType;
      BLLinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llPrice;
      BLLinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayBalance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tvPayCzk;
      TextView tvPayCzk = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCzk == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvTopStatus;
      TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      id = R.id.vAli;
      // With no cast to a subtype, a failure here can only be a null for an id absent below
      // rootView, never a type mismatch.
      View vAli = ViewBindings.findChildViewById(rootView, id);
      if (vAli == null) {
        break missingId;
      }

      id = R.id.vBank;
      View vBank = ViewBindings.findChildViewById(rootView, id);
      if (vBank == null) {
        break missingId;
      }

      id = R.id.vCzk;
      View vCzk = ViewBindings.findChildViewById(rootView, id);
      if (vCzk == null) {
        break missingId;
      }

      id = R.id.vWx;
      View vWx = ViewBindings.findChildViewById(rootView, id);
      if (vWx == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; a rootView that is not a
      // BLConstraintLayout makes this cast throw.
      return new DialogPOfflinePayBinding((BLConstraintLayout) rootView, etPrice, ivCheckBank,
          ivDismiss, llBank, llPayType, llPrice, textView, tvBank, tvConfirm, tvPayAli,
          tvPayBalance, tvPayCzk, tvPayWx, tvTopStatus, vAli, vBank, vCzk, vWx);
    }
    // id still holds the value that failed, and getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code catching that type also catches binding failures for
    // this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
