/*
 * Binds the activity_hatch_all layout to final typed fields: a LinearLayout root holding an
 * ImageView, a FloatingActionButton, a RelativeLayout, a TabLayout and a ViewPager2. inflate
 * builds the view tree and delegates to bind. bind checks that each of the five children exists
 * before the private constructor stores them.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;

public final class ActivityHatchAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FloatingActionButton btnFab;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager2 vPage;

  /**
   * Stores references only; no view is created or modified here.
   */
  private ActivityHatchAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FloatingActionButton btnFab, @NonNull RelativeLayout relativeLayout3,
      @NonNull TabLayout tabLay, @NonNull ViewPager2 vPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFab = btnFab;
    this.relativeLayout3 = relativeLayout3;
    this.tabLay = tabLay;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHatchAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned binding's root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHatchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attaching is left to the addView call so
    // the same root is bound in both cases.
    View root = inflater.inflate(R.layout.activity_hatch_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHatchAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnFab is checked second, right after btn_back. If it is missing, id holds R.id.btnFab at
    // the break and the remaining three IDs are never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFab;
      FloatingActionButton btnFab = ViewBindings.findChildViewById(rootView, id);
      if (btnFab == null) {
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

      // Casting to LinearLayout matches the field type; any other root type makes this throw
      // ClassCastException instead of the NullPointerException below.
      return new ActivityHatchAllBinding((LinearLayout) rootView, btnBack, btnFab, relativeLayout3,
          tabLay, vPage);
    }
    // Converts the saved numeric ID to its resource name so the exception tells which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
