/*
 * Typed references to the activity_czk_recharge layout under a LinearLayout root: an ImageView, a
 * RecyclerView and eight TextViews. inflate builds the tree, optionally attaches it, and passes it
 * to bind. bind checks ten IDs one after another and constructs the binding only when all are
 * present. A single absent view makes the whole bind fail with a NullPointerException carrying
 * that view's resource name. So a layout change that drops or renames one of these IDs breaks
 * every screen that binds this layout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

/**
 * Binding for R.layout.activity_czk_recharge: balance header, store choice, recharge options and
 * the confirm button.
 */
public final class ActivityCzkRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * The RecyclerView is only looked up here; its adapter and layout manager are left to the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvCheckLink;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRecordX;

  @NonNull
  public final TextView tvRecordY;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotal;

  private ActivityCzkRechargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvCheckLink, @NonNull TextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvRecordX, @NonNull TextView tvRecordY,
      @NonNull TextView tvSelect, @NonNull TextView tvStoreName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.mRecycler = mRecycler;
    this.tvCheckLink = tvCheckLink;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvRecordX = tvRecordX;
    this.tvRecordY = tvRecordY;
    this.tvSelect = tvSelect;
    this.tvStoreName = tvStoreName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false, so nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCzkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed here so the root's layout attributes are read against it, even when
    // it is not attached.
    View root = inflater.inflate(R.layout.activity_czk_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCzkRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out on null, which keeps one shared error path for all
    // ten views.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      // A view of another class under this ID would fail with a ClassCastException at this
      // assignment, not with the missing-view error.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvCheckLink;
      TextView tvCheckLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckLink == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRecordX;
      TextView tvRecordX = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordX == null) {
        break missingId;
      }

      id = R.id.tvRecordY;
      TextView tvRecordY = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordY == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityCzkRechargeBinding((LinearLayout) rootView, ivAvatar, mRecycler,
          tvCheckLink, tvConfirm, tvContent, tvRecordX, tvRecordY, tvSelect, tvStoreName, tvTotal);
    }
    // getResourceName turns the numeric ID back into its name, e.g. R.id.tvTotal into a name
    // ending in id/tvTotal, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
