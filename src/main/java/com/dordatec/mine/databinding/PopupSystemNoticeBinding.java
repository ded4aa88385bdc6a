/*
 * Binds the popup_system_notice layout, a ConstraintLayout root with an ImageView, a RecyclerView,
 * a RelativeLayout and a SmartRefreshLayout beneath it, to one object. inflate creates the tree
 * and calls bind. bind looks up the four children by id and builds the binding only if every one
 * is present; otherwise it throws an exception naming the missing id. Callers then configure the
 * RecyclerView and SmartRefreshLayout fields of the same tree that getRoot returns.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupSystemNoticeBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a different root type in the layout makes binding
   * fail.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private PopupSystemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout3, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, the caller adds
   * getRoot() to a container itself.
   */
  @NonNull
  public static PopupSystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root. With true, inflate would return parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.popup_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSystemNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so whichever check breaks out leaves its own id here for the
    // error message.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // Like the other lookups, this searches only beneath rootView. A root that is not a
      // ViewGroup makes it return null.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new PopupSystemNoticeBinding((ConstraintLayout) rootView, ivDismiss, mRecycler,
          relativeLayout3, smartRefresh);
    }
    // For example, if smartRefresh is the first view absent, the exception message ends in
    // "id/smartRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
