/*
 * Gives typed access to the four child views of the activity_firm_apply layout, including a
 * TabLayout and a ViewPager2, under a ConstraintLayout root. Instances come only from bind, which
 * is called either directly or after one of the inflate overloads inflates the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;

public final class ActivityFirmApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the layout root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager2 vPage;

  private ActivityFirmApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout relativeLayout3, @NonNull TabLayout tabLay,
      @NonNull ViewPager2 vPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.relativeLayout3 = relativeLayout3;
    this.tabLay = tabLay;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the explicit addView does
    // the attaching, and only when asked.
    View root = inflater.inflate(R.layout.activity_firm_apply, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_back, relativeLayout3, tabLay, vPage. The first null result breaks out with
    // id still set to that view's ID, so for a layout lacking only tabLay the error names tabLay.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.vPage;
      ViewPager2 vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      return new ActivityFirmApplyBinding((ConstraintLayout) rootView, btnBack, relativeLayout3,
          tabLay, vPage);
    }
    // Reached only via a break; the message carries the resource name of the missing ID rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
