/*
 * Binds a layout rooted at a SmartRefreshLayout to twenty-one typed view fields: containers, image
 * views, a Banner, a RecyclerView, a TabLayout, text views, a marquee view and a ViewPager2.
 * inflate builds the tree, and bind resolves twenty children by ID, one at a time in field order,
 * before it creates the binding. The remaining field, refreshLayout, is the root itself. Any
 * absent child stops binding with an exception naming it.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.client.main.R;
import com.dordatec.common.SMarqueeView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentIndexFirBinding implements ViewBinding {
  /**
   * Same object as refreshLayout: bind assigns both from the one root view, so getRoot() ==
   * refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BLConstraintLayout clLayHot;

  @NonNull
  public final BLConstraintLayout clLayStore;

  @NonNull
  public final BLFrameLayout flLayTab;

  @NonNull
  public final BLFrameLayout flTabGrid;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivTabX;

  @NonNull
  public final ImageView ivTabY;

  @NonNull
  public final BLLinearLayout llConvert;

  @NonNull
  public final BLLinearLayout llNotice;

  @NonNull
  public final Banner mBanner;

  /**
   * Not a looked-up child; it holds the root passed to bind and sits as its own field alongside
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTabGrid;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * textView3 to textView6 are required just like the named views; removing any of them from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvConvertPoint;

  @NonNull
  public final TextView tvConvertVoucher;

  /**
   * Typed as SMarqueeView, so the layout's tvNotice element must be that class or a subclass;
   * otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SMarqueeView tvNotice;

  @NonNull
  public final ViewPager2 vPage;

  /**
   * Private, so instances come only from bind, which passes only non-null views found in the same
   * tree.
   */
  private FragmentIndexFirBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BLConstraintLayout clLayHot, @NonNull BLConstraintLayout clLayStore,
      @NonNull BLFrameLayout flLayTab, @NonNull BLFrameLayout flTabGrid,
      @NonNull ImageView ivRecommend, @NonNull ImageView ivTabX, @NonNull ImageView ivTabY,
      @NonNull BLLinearLayout llConvert, @NonNull BLLinearLayout llNotice,
      @NonNull Banner mBanner, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTabGrid, @NonNull TabLayout tabLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvConvertPoint, @NonNull TextView tvConvertVoucher,
      @NonNull SMarqueeView tvNotice, @NonNull ViewPager2 vPage) {
    this.rootView = rootView;
    this.clLayHot = clLayHot;
    this.clLayStore = clLayStore;
    this.flLayTab = flLayTab;
    this.flTabGrid = flTabGrid;
    this.ivRecommend = ivRecommend;
    this.ivTabX = ivTabX;
    this.ivTabY = ivTabY;
    this.llConvert = llConvert;
    this.llNotice = llNotice;
    this.mBanner = mBanner;
    this.refreshLayout = refreshLayout;
    this.rvTabGrid = rvTabGrid;
    this.tabLayout = tabLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvConvertPoint = tvConvertPoint;
    this.tvConvertVoucher = tvConvertVoucher;
    this.tvNotice = tvNotice;
    this.vPage = vPage;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent, so the root gets no parent-derived layout params and is
   * not attached.
   */
  @NonNull
  public static FragmentIndexFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only shapes the layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_index_fir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexFirBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that failed; of twenty
    // lookups, only the first absent one in this order is reported, and later ones are not
    // checked.
    missingId: {
      id = R.id.clLayHot;
      BLConstraintLayout clLayHot = ViewBindings.findChildViewById(rootView, id);
      if (clLayHot == null) {
        break missingId;
      }

      id = R.id.clLayStore;
      BLConstraintLayout clLayStore = ViewBindings.findChildViewById(rootView, id);
      if (clLayStore == null) {
        break missingId;
      }

      id = R.id.flLayTab;
      BLFrameLayout flLayTab = ViewBindings.findChildViewById(rootView, id);
      if (flLayTab == null) {
        break missingId;
      }

      id = R.id.flTabGrid;
      BLFrameLayout flTabGrid = ViewBindings.findChildViewById(rootView, id);
      if (flTabGrid == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.ivTabX;
      ImageView ivTabX = ViewBindings.findChildViewById(rootView, id);
      if (ivTabX == null) {
        break missingId;
      }

      id = R.id.ivTabY;
      ImageView ivTabY = ViewBindings.findChildViewById(rootView, id);
      if (ivTabY == null) {
        break missingId;
      }

      id = R.id.llConvert;
      BLLinearLayout llConvert = ViewBindings.findChildViewById(rootView, id);
      if (llConvert == null) {
        break missingId;
      }

      id = R.id.llNotice;
      BLLinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // No lookup or null check: the refresh layout is the root view, so this step cannot miss an
      // ID. It can still throw ClassCastException if the root is another type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rvTabGrid;
      RecyclerView rvTabGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvTabGrid == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvConvertPoint;
      TextView tvConvertPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertPoint == null) {
        break missingId;
      }

      id = R.id.tvConvertVoucher;
      TextView tvConvertVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertVoucher == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      SMarqueeView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty lookups found their views.
      id = R.id.vPage;
      ViewPager2 vPage = ViewBindings.findChildViewById(rootView, id);
      if (vPage == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same object, cast twice from one reference.
      return new FragmentIndexFirBinding((SmartRefreshLayout) rootView, clLayHot, clLayStore,
          flLayTab, flTabGrid, ivRecommend, ivTabX, ivTabY, llConvert, llNotice, mBanner,
          refreshLayout, rvTabGrid, tabLayout, textView3, textView4, textView5, textView6,
          tvConvertPoint, tvConvertVoucher, tvNotice, vPage);
    }
    // getResourceName turns the int ID into its package:type/entry name, so a missing tvNotice
    // gives a message ending in id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
