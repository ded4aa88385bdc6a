/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView. The root is exposed
 * twice, through getRoot() and as childRefreshLayout. Only the RecyclerView is resolved by lookup,
 * so it is the one child whose absence makes bind throw.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndexFirGoodsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as the root; set by casting the view given to bind, not by an ID lookup.
   */
  @NonNull
  public final SmartRefreshLayout childRefreshLayout;

  @NonNull
  public final RecyclerView mRecycler;

  private FragmentIndexFirGoodsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout childRefreshLayout, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.childRefreshLayout = childRefreshLayout;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexFirGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFirGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_fir_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFirGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException before the RecyclerView is checked; id is unset at this point, but the
      // only break path assigns it first.
      SmartRefreshLayout childRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new FragmentIndexFirGoodsBinding((SmartRefreshLayout) rootView, childRefreshLayout,
          mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
