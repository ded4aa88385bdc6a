/*
 * Gives typed access to the item_self_good layout: a BLConstraintLayout root with an image, a
 * BLLinearLayout llPoint and four TextViews. The one-argument inflate delegates to the
 * three-argument one with no parent. Both funnel into bind, which resolves the six children in
 * declaration order and stops at the first it cannot find. Every field is set once in the private
 * constructor, so an instance only exists when all six views were found.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;

public final class ItemSelfGoodBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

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

  private ItemSelfGoodBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull BLLinearLayout llPoint, @NonNull TextView tvLinePrice, @NonNull TextView tvPoint,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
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
  public static ItemSelfGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, keeps inflate from returning the parent instead of
    // the new root. The root is then added explicitly on the next line.
    View root = inflater.inflate(R.layout.item_self_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfGoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The cast assumes rootView is the layout's BLConstraintLayout root. Any other view that
      // contains these ids would fail here with a ClassCastException rather than the missing-view
      // exception.
      return new ItemSelfGoodBinding((BLConstraintLayout) rootView, ivImg, llPoint, tvLinePrice,
          tvPoint, tvPrice, tvTitle);
    }
    // This is only reached through break. getResourceName turns the integer id left over from the
    // failed lookup into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
