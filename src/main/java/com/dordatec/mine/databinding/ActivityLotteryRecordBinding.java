/*
 * Holds typed references to the back button, tab strip and page container of the
 * activity_lottery_record layout. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each child by id in order and returns a new instance only when all four
 * are present; otherwise it throws with the missing id's name.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityLotteryRecordBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final ViewPager2 vPage;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityLotteryRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RelativeLayout relativeLayout3,
      @NonNull TabLayout tabLay, @NonNull ViewPager2 vPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.relativeLayout3 = relativeLayout3;
    this.tabLay = tabLay;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotteryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflate result as the layout root rather than the parent, which bind
    // depends on; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_lottery_record, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotteryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The layout id is btn_back while the field is btnBack, so an error message for this view
      // shows btn_back.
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

      // Requires the layout root to be a BLConstraintLayout; another root type throws
      // ClassCastException.
      return new ActivityLotteryRecordBinding((BLConstraintLayout) rootView, btnBack,
          relativeLayout3, tabLay, vPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
