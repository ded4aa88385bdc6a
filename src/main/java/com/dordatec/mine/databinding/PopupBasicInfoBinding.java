/*
 * Binds the popup_basic_info layout, whose children are a dismiss icon, two containers and seven
 * text views for shop, person, category, city, address and business details. inflate turns the
 * layout into views and passes the root to bind. bind fetches all ten children by id in a fixed
 * order, then returns an instance with every view set or throws, naming the first missing one. The
 * binding only locates views and sets no text, so filling the labels is left to whoever holds the
 * instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

/**
 * Fields are final and assigned once, in the private constructor reachable only through bind, so
 * each reference stays tied to the same view tree for the instance's whole lifetime.
 */
public final class PopupBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout BLLinearLayout4;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBusinessSer;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPersonCell;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvShopName;

  private PopupBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout4, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvAddress,
      @NonNull TextView tvBusinessSer, @NonNull TextView tvCategory, @NonNull TextView tvCity,
      @NonNull TextView tvPersonCell, @NonNull TextView tvPersonName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvAddress = tvAddress;
    this.tvBusinessSer = tvBusinessSer;
    this.tvCategory = tvCategory;
    this.tvCity = tvCity;
    this.tvPersonCell = tvPersonCell;
    this.tvPersonName = tvPersonName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment and returns a standalone tree; layout attributes
    // on the root that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater only borrows parent for layout params; the flag
    // below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.popup_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBasicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from BLLinearLayout4 to tvShopName; if, say, tvCity and tvShopName are both
      // absent, the block stops at tvCity, and only that name appears in the exception.
      id = R.id.BLLinearLayout4;
      BLLinearLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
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
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBusinessSer;
      TextView tvBusinessSer = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessSer == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvPersonCell;
      TextView tvPersonCell = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCell == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new PopupBasicInfoBinding((ConstraintLayout) rootView, BLLinearLayout4, ivDismiss,
          relativeLayout3, tvAddress, tvBusinessSer, tvCategory, tvCity, tvPersonCell, tvPersonName,
          tvShopName);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message is
    // readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
