/*
 * Binds a goods card layout rooted in a BLConstraintLayout. bind looks up six children by id: an
 * image, a BLLinearLayout, and four TextViews. Each lookup first stores its id, so a failure
 * reports exactly the child that was not found. inflate only loads the layout, optionally attaches
 * it, and then defers to bind; instances are immutable holders of the found views.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class ItemEnjoyGoodsHolderBinding implements ViewBinding {
  /**
   * Typed as BLConstraintLayout, so getRoot() returns it without a cast, and bind requires the
   * inflated root to be that class.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * findChildViewById returns a generic type, so a view with this id that is not a BLLinearLayout
   * throws ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final BLLinearLayout llPoint;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind constructs instances, once all six lookups have succeeded.
   */
  private ItemEnjoyGoodsHolderBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivImg, @NonNull BLLinearLayout llPoint, @NonNull TextView tvLinePrice,
      @NonNull TextView tvPoint, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llPoint = llPoint;
    this.tvLinePrice = tvLinePrice;
    this.tvPoint = tvPoint;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnjoyGoodsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnjoyGoodsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_enjoy_goods_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnjoyGoodsHolderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookup order is ivImg, llPoint, tvLinePrice, tvPoint, tvPrice, tvTitle. Example: if
      // tvPoint is missing, the first three succeed, id holds R.id.tvPoint, and the message ends
      // in ":id/tvPoint".
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llPoint;
      BLLinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a BLConstraintLayout.
      return new ItemEnjoyGoodsHolderBinding((BLConstraintLayout) rootView, ivImg, llPoint,
          tvLinePrice, tvPoint, tvPrice, tvTitle);
    }
    // Resolves the numeric id stored last into its "package:id/name" form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
