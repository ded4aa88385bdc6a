/*
 * Binds the fragment_hatch_afoot layout, a BLLinearLayout root whose children include a
 * SmartRefreshLayout and a RecyclerView, so callers reach the list and the refresh layout through
 * typed fields. inflate builds the tree and delegates to bind, which throws at once if either view
 * is missing.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHatchAfootBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentHatchAfootBinding(@NonNull BLLinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHatchAfootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHatchAfootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand returns the BLLinearLayout root rather
    // than parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_hatch_afoot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHatchAfootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mRecycler is checked before refreshLayout, so when both are missing only mRecycler is
    // reported; on leaving the block by break, id holds the last ID tried.
    missingId: {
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

      // The cast is unchecked, so a layout whose root is not a BLLinearLayout throws
      // ClassCastException here.
      return new FragmentHatchAfootBinding((BLLinearLayout) rootView, mRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
