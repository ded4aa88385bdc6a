/*
 * Binds the fragment_coalition_fir layout, a SmartRefreshLayout root wrapping one RecyclerView,
 * and exposes both as typed fields. Either inflate overload feeds the inflated root to bind. bind
 * requires mRecycler among the root's descendants and otherwise throws a NullPointerException
 * naming that id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCoalitionFirBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentCoalitionFirBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoalitionFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoalitionFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams; adding to it is a separate step, so bind receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_coalition_fir, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so the two arguments
    // must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoalitionFirBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The refresh layout is the root, and the descendant-only search would not find it, so it is
      // cast instead; a root of another type fails with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCoalitionFirBinding((SmartRefreshLayout) rootView, mRecycler,
          refreshLayout);
    }
    // Since mRecycler is the sole lookup, this message always names the mRecycler id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
