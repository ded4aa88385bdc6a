/*
 * Wraps the popup_gift_receive layout in typed references: three BLEditText inputs for address,
 * cell and name, each paired with a TextView label, plus a title, a confirm control and a dismiss
 * control, under a BLLinearLayout root. inflate creates the tree and defers to bind, which looks
 * up ten children in declaration order. bind hands them to the private constructor only when all
 * are present; otherwise it throws with the resource name of the first absent id. Callers then
 * read the public final fields, which never change after construction.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupGiftReceiveBinding implements ViewBinding {
  /**
   * Typed BLLinearLayout to match the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etAddress;

  @NonNull
  public final BLEditText etCell;

  @NonNull
  public final BLEditText etName;

  /**
   * Typed as BLTextView rather than ImageView, so callers get TextView methods on it, and bind
   * expects that type under this id.
   */
  @NonNull
  public final BLTextView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvAddressText;

  @NonNull
  public final TextView tvCellText;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Eleven references are stored as given; bind guarantees none is null before calling.
   */
  private PopupGiftReceiveBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLEditText etAddress, @NonNull BLEditText etCell, @NonNull BLEditText etName,
      @NonNull BLTextView ivDismiss, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView tvAddressText, @NonNull TextView tvCellText, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvNameText, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCell = etCell;
    this.etName = etName;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvAddressText = tvAddressText;
    this.tvCellText = tvCellText;
    this.tvConfirm = tvConfirm;
    this.tvNameText = tvNameText;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupGiftReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupGiftReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the new root itself; attaching, when requested, happens
    // separately just below.
    View root = inflater.inflate(R.layout.popup_gift_receive, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupGiftReceiveBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Ten lookups; the first null exits the block with id naming that view, so the later lookups
    // never run.
    missingId: {
      id = R.id.etAddress;
      BLEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCell;
      BLEditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etName;
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      // If the view found under this id is not a BLTextView, the assignment throws
      // ClassCastException instead of taking the break path.
      BLTextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvAddressText;
      TextView tvAddressText = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressText == null) {
        break missingId;
      }

      id = R.id.tvCellText;
      TextView tvCellText = ViewBindings.findChildViewById(rootView, id);
      if (tvCellText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast fails with
      // ClassCastException if the root is not a BLLinearLayout.
      return new PopupGiftReceiveBinding((BLLinearLayout) rootView, etAddress, etCell, etName,
          ivDismiss, relativeLayout3, tvAddressText, tvCellText, tvConfirm, tvNameText, tvTopTitle);
    }
    // getResourceName converts the failing id for the message, which reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
