/*
 * Binds a LinearLayout-rooted layout to typed fields for a search bar, a top bar, a RecyclerView
 * and a ViewPager2. Either inflate overload builds the view tree and hands its root to bind, which
 * looks up every required child by ID. bind either returns a binding holding all of them or
 * throws, naming the first one that is absent. The fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordatec.client.main.R;
import com.noober.background.view.BLLinearLayout;

public final class FragmentCategoryBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the view it is given to LinearLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final ViewPager2 vPage2;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout llSearch, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvLeft, @NonNull ViewPager2 vPage2) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rvLeft = rvLeft;
    this.vPage2 = vPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so when attachToParent is true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so breaking out leaves id naming
    // exactly the view that was missing; lookups run in field order and stop at the first gap.
    missingId: {
      id = R.id.llSearch;
      BLLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvLeft;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.vPage2;
      ViewPager2 vPage2 = ViewBindings.findChildViewById(rootView, id);
      if (vPage2 == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((LinearLayout) rootView, llSearch, llTop, rvLeft, vPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
