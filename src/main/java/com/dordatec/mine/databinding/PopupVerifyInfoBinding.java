/*
 * Holds typed references to the views of the popup_verify_info layout, so callers can fill in and
 * wire up the popup without repeated id lookups. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up every child by id in a fixed order and throws at the first
 * one it cannot find; otherwise it passes them all to the private constructor. A finished instance
 * therefore holds a non-null, never-reassigned reference to the ConstraintLayout root and to each
 * child, and getRoot hands that root to whatever displays the popup.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances come only from bind, because the constructor is private; each field is final, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class PopupVerifyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the View
   * type declared by the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These fields, like every public field below, can be marked non-null only because bind refuses
   * to build a binding when any lookup returns null.
   */
  @NonNull
  public final BLLinearLayout BLLinearLayout4;

  @NonNull
  public final BLLinearLayout BLLinearLayout5;

  @NonNull
  public final BLLinearLayout BLLinearLayout6;

  @NonNull
  public final ImageView ivBankImage;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivIdBack;

  @NonNull
  public final ImageView ivIdPositive;

  @NonNull
  public final ImageView ivShopName;

  @NonNull
  public final LinearLayout llOperateAddress;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankAddress;

  @NonNull
  public final TextView tvBankCardNum;

  @NonNull
  public final TextView tvBankCardType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankOpenName;

  /**
   * The field type is enforced when bind assigns the looked-up view to a BLTextView local, so
   * changing this id to a plain TextView in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvCreditCode;

  @NonNull
  public final TextView tvIdEnd;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvIdStart;

  @NonNull
  public final TextView tvLegalName;

  @NonNull
  public final TextView tvLicenseEnd;

  @NonNull
  public final TextView tvLicenseName;

  @NonNull
  public final TextView tvLicenseStart;

  @NonNull
  public final TextView tvOperateAddress;

  @NonNull
  public final TextView tvProofType;

  @NonNull
  public final TextView tvTextLegal;

  @NonNull
  public final TextView tvTextLicense;

  /**
   * Parameters follow the same order as the arguments in bind; many share the type TextView, so a
   * misordered argument would still compile and would bind a field to the wrong view.
   */
  private PopupVerifyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout4, @NonNull BLLinearLayout BLLinearLayout5,
      @NonNull BLLinearLayout BLLinearLayout6, @NonNull ImageView ivBankImage,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivIdBack, @NonNull ImageView ivIdPositive,
      @NonNull ImageView ivShopName, @NonNull LinearLayout llOperateAddress,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvAddress,
      @NonNull TextView tvBankAddress, @NonNull TextView tvBankCardNum,
      @NonNull TextView tvBankCardType, @NonNull TextView tvBankName,
      @NonNull TextView tvBankOpenName, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvCreditCode, @NonNull TextView tvIdEnd, @NonNull TextView tvIdNumber,
      @NonNull TextView tvIdStart, @NonNull TextView tvLegalName, @NonNull TextView tvLicenseEnd,
      @NonNull TextView tvLicenseName, @NonNull TextView tvLicenseStart,
      @NonNull TextView tvOperateAddress, @NonNull TextView tvProofType,
      @NonNull TextView tvTextLegal, @NonNull TextView tvTextLicense) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.BLLinearLayout5 = BLLinearLayout5;
    this.BLLinearLayout6 = BLLinearLayout6;
    this.ivBankImage = ivBankImage;
    this.ivDismiss = ivDismiss;
    this.ivIdBack = ivIdBack;
    this.ivIdPositive = ivIdPositive;
    this.ivShopName = ivShopName;
    this.llOperateAddress = llOperateAddress;
    this.relativeLayout3 = relativeLayout3;
    this.tvAddress = tvAddress;
    this.tvBankAddress = tvBankAddress;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardType = tvBankCardType;
    this.tvBankName = tvBankName;
    this.tvBankOpenName = tvBankOpenName;
    this.tvConfirm = tvConfirm;
    this.tvCreditCode = tvCreditCode;
    this.tvIdEnd = tvIdEnd;
    this.tvIdNumber = tvIdNumber;
    this.tvIdStart = tvIdStart;
    this.tvLegalName = tvLegalName;
    this.tvLicenseEnd = tvLicenseEnd;
    this.tvLicenseName = tvLicenseName;
    this.tvLicenseStart = tvLicenseStart;
    this.tvOperateAddress = tvOperateAddress;
    this.tvProofType = tvProofType;
    this.tvTextLegal = tvTextLegal;
    this.tvTextLicense = tvTextLicense;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate LayoutParams from, so the width and
   * height attributes on the layout's root element are not applied until a container adds the
   * view.
   */
  @NonNull
  public static PopupVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than the
    // parent; passing parent still lets the root get matching LayoutParams, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.popup_verify_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // that pass true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a child is missing the root has already been
    // added to parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view inflated from popup_verify_info, not only one from inflate; the root must be
   * a ConstraintLayout or the cast at the return throws ClassCastException even when every child
   * is found.
   */
  @NonNull
  public static PopupVerifyInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in declaration order, and id always holds the id being checked; if
      // BLLinearLayout5 and tvConfirm are both missing, the break happens with
      // R.id.BLLinearLayout5 and only that view is reported.
      id = R.id.BLLinearLayout4;
      BLLinearLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.BLLinearLayout5;
      BLLinearLayout BLLinearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout5 == null) {
        break missingId;
      }

      id = R.id.BLLinearLayout6;
      BLLinearLayout BLLinearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout6 == null) {
        break missingId;
      }

      id = R.id.ivBankImage;
      ImageView ivBankImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBankImage == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivIdBack;
      ImageView ivIdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdBack == null) {
        break missingId;
      }

      id = R.id.ivIdPositive;
      ImageView ivIdPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivIdPositive == null) {
        break missingId;
      }

      id = R.id.ivShopName;
      ImageView ivShopName = ViewBindings.findChildViewById(rootView, id);
      if (ivShopName == null) {
        break missingId;
      }

      id = R.id.llOperateAddress;
      LinearLayout llOperateAddress = ViewBindings.findChildViewById(rootView, id);
      if (llOperateAddress == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBankAddress;
      TextView tvBankAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAddress == null) {
        break missingId;
      }

      id = R.id.tvBankCardNum;
      TextView tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tvBankCardType;
      TextView tvBankCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardType == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankOpenName;
      TextView tvBankOpenName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpenName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCreditCode;
      TextView tvCreditCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCode == null) {
        break missingId;
      }

      id = R.id.tvIdEnd;
      TextView tvIdEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvIdEnd == null) {
        break missingId;
      }

      id = R.id.tvIdNumber;
      TextView tvIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumber == null) {
        break missingId;
      }

      id = R.id.tvIdStart;
      TextView tvIdStart = ViewBindings.findChildViewById(rootView, id);
      if (tvIdStart == null) {
        break missingId;
      }

      id = R.id.tvLegalName;
      TextView tvLegalName = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalName == null) {
        break missingId;
      }

      id = R.id.tvLicenseEnd;
      TextView tvLicenseEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseEnd == null) {
        break missingId;
      }

      id = R.id.tvLicenseName;
      TextView tvLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseName == null) {
        break missingId;
      }

      id = R.id.tvLicenseStart;
      TextView tvLicenseStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseStart == null) {
        break missingId;
      }

      id = R.id.tvOperateAddress;
      TextView tvOperateAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOperateAddress == null) {
        break missingId;
      }

      id = R.id.tvProofType;
      TextView tvProofType = ViewBindings.findChildViewById(rootView, id);
      if (tvProofType == null) {
        break missingId;
      }

      id = R.id.tvTextLegal;
      TextView tvTextLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLegal == null) {
        break missingId;
      }

      id = R.id.tvTextLicense;
      TextView tvTextLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLicense == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded, which is what lets the constructor treat every
      // argument as non-null.
      return new PopupVerifyInfoBinding((ConstraintLayout) rootView, BLLinearLayout4,
          BLLinearLayout5, BLLinearLayout6, ivBankImage, ivDismiss, ivIdBack, ivIdPositive,
          ivShopName, llOperateAddress, relativeLayout3, tvAddress, tvBankAddress, tvBankCardNum,
          tvBankCardType, tvBankName, tvBankOpenName, tvConfirm, tvCreditCode, tvIdEnd, tvIdNumber,
          tvIdStart, tvLegalName, tvLicenseEnd, tvLicenseName, tvLicenseStart, tvOperateAddress,
          tvProofType, tvTextLegal, tvTextLicense);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending in
    // id/tvAddress when tvAddress was the missing view, so the message names the view as the
    // layout does.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name; the exception is a
    // NullPointerException, not a resource or cast error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
