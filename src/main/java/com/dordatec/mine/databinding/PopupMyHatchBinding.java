/*
 * Binds the popup_my_hatch layout, whose root is a BLFrameLayout holding a dismiss ImageView, a
 * RecyclerView, a SmartRefreshLayout, a RelativeLayout and a title TextView. inflate builds the
 * view tree and passes it to bind, which fetches each of the five children and throws at the first
 * missing one. The instance keeps these references unchanged for the life of the tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupMyHatchBinding implements ViewBinding {
  /**
   * Typed as BLFrameLayout because that is the layout's outer element; getRoot returns it without
   * a cast.
   */
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Named refreshLayout here, unlike the smartRefresh field of the record bindings, because the
   * name follows this layout's own id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Reached only through bind once all five views are found.
   */
  private PopupMyHatchBinding(@NonNull BLFrameLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.relativeLayout3 = relativeLayout3;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMyHatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent for layout params but is told not to attach, so it returns the
   * popup root. The root is added manually when attachToParent is true, which requires parent to
   * be non-null.
   */
  @NonNull
  public static PopupMyHatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_my_hatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a BLFrameLayout root of popup_my_hatch, or the cast when building the
   * instance throws ClassCastException.
   */
  @NonNull
  public static PopupMyHatchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // On a break, id still holds the view whose lookup failed. Lookups run in field order, so with
    // ivDismiss and tvTopTitle both gone only ivDismiss appears in the message.
    missingId: {
      id = R.id.ivDismiss;
      // findChildViewById checks rootView's descendants, not rootView itself, and gives null when
      // the id is absent.
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new PopupMyHatchBinding((BLFrameLayout) rootView, ivDismiss, mRecycler, refreshLayout,
          relativeLayout3, tvTopTitle);
    }
    // Resolves the int id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
