/*
 * Binds a LinearLayout-rooted layout to a message icon, a search bar, a TabLayout and a
 * ViewPager2. inflate creates the tree, and bind resolves each child by ID in turn. A missing
 * child stops binding with an exception carrying that child's resource name, so a layout edit that
 * drops or renames one of these IDs fails at bind time rather than leaving a null field.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.client.main.R;
import com.noober.background.view.BLLinearLayout;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is non-null once the constructor runs, because bind
   * only reaches the constructor after all four lookups succeed.
   */
  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final BLLinearLayout llSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vPage2;

  private FragmentIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMsg,
      @NonNull BLLinearLayout llSearch, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vPage2) {
    this.rootView = rootView;
    this.ivMsg = ivMsg;
    this.llSearch = llSearch;
    this.tabLayout = tabLayout;
    this.vPage2 = vPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when asked, and bind
    // runs on it either way.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.llSearch;
      BLLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vPage2;
      ViewPager2 vPage2 = ViewBindings.findChildViewById(rootView, id);
      if (vPage2 == null) {
        break missingId;
      }

      return new FragmentIndexBinding((LinearLayout) rootView, ivMsg, llSearch, tabLayout, vPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported: if both tabLayout and vPage2 are absent, the
    // message names tabLayout, because its check comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
