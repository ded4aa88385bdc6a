/*
 * Gives typed access to the activity_mine_article layout: a TabLayout, a ViewPager2 and an
 * included title toolbar exposed as its own binding object. The layout is inflated detached,
 * optionally added to parent, and then each child is found by id; a missing one throws with its
 * resource name. The included view is found as a plain View and wrapped by
 * ViewTitleToolTranslateBinding.bind, so callers reach its children through includeTool.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.common.databinding.ViewTitleToolTranslateBinding;
import com.dordatec.mine.R;

public final class ActivityMineArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the included layout, built in bind from the view found under the
   * includeTool id.
   */
  @NonNull
  public final ViewTitleToolTranslateBinding includeTool;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vPage2;

  private ActivityMineArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleToolTranslateBinding includeTool, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vPage2) {
    this.rootView = rootView;
    this.includeTool = includeTool;
    this.tabLayout = tabLayout;
    this.vPage2 = vPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachment is left to the next lines. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineArticleBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.includeTool;
      View includeTool = ViewBindings.findChildViewById(rootView, id);
      if (includeTool == null) {
        break missingId;
      }
      // Runs before tabLayout and vPage2 are looked up, so anything this call throws comes ahead
      // of their checks.
      ViewTitleToolTranslateBinding binding_includeTool = ViewTitleToolTranslateBinding.bind(includeTool);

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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityMineArticleBinding((LinearLayout) rootView, binding_includeTool, tabLayout,
          vPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
