/*
 * Wraps the ten required views of the popup_store_offline_change layout, which has a
 * BLLinearLayout root, in a single binding. Most of its fields are BLTextView, alongside one
 * BLEditText, an ImageView and a RelativeLayout. inflate produces the tree and passes it to bind.
 * bind resolves each child by id in a fixed order and fails fast on the first one that is absent.
 * A successful bind keeps the given root as the object that getRoot returns.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class PopupStoreOfflineChangeBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a BLLinearLayout for binding to
   * succeed.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvAddress;

  @NonNull
  public final BLTextView tvAddressDesc;

  @NonNull
  public final BLTextView tvCategory;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvRate;

  @NonNull
  public final BLTextView tvTime;

  @NonNull
  public final TextView tvTopTitle;

  private PopupStoreOfflineChangeBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLEditText etName, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvAddress,
      @NonNull BLTextView tvAddressDesc, @NonNull BLTextView tvCategory,
      @NonNull BLTextView tvConfirm, @NonNull BLTextView tvRate, @NonNull BLTextView tvTime,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvCategory = tvCategory;
    this.tvConfirm = tvConfirm;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false: the root comes back
   * detached and without parent-derived layout params.
   */
  @NonNull
  public static PopupStoreOfflineChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupStoreOfflineChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that the returned view is this layout's root rather than
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.popup_store_offline_change, parent, false);
    // If attachToParent is true, parent must be non-null; the root is added as parent's last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreOfflineChangeBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break from any lookup skips the constructor call and goes straight to the
    // exception code below it.
    missingId: {
      id = R.id.etName;
      // The declared type of each local decides what findChildViewById is expected to return. A
      // view of a different class under this id throws ClassCastException instead of reaching the
      // null check.
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tvAddress;
      BLTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      BLTextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      BLTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRate;
      BLTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      BLTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All ten children were found by this point, so every @NonNull field is filled.
      return new PopupStoreOfflineChangeBinding((BLLinearLayout) rootView, etName, ivDismiss,
          relativeLayout3, tvAddress, tvAddressDesc, tvCategory, tvConfirm, tvRate, tvTime,
          tvTopTitle);
    }
    // id holds the failed lookup's id. For example, if tvRate is missing, the message ends in
    // "id/tvRate" and tvTime and tvTopTitle were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
