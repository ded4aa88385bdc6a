/*
 * Binds the team screen layout to typed references for its thirteen child views. These include a
 * RecyclerView, a SmartRefreshLayout and several TextViews. `inflate` creates the view tree with a
 * parent that only supplies layout params, optionally adds it to that parent, and passes it to
 * `bind`. `bind` resolves each id in a fixed order and either returns a fully filled binding or
 * throws a NullPointerException naming the first id not found. The ConstraintLayout root is kept
 * privately and exposed through `getRoot`.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView BLView;

  @NonNull
  public final BLView BLView2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView tvTeamText;

  @NonNull
  public final TextView tvTopText1;

  @NonNull
  public final TextView tvTopText2;

  @NonNull
  public final TextView tvTopText3;

  @NonNull
  public final TextView tvTotalTeam;

  @NonNull
  public final View view15;

  /**
   * Private; every field it sets has already been null-checked by `bind`.
   */
  private ActivityMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull BLView BLView,
      @NonNull BLView BLView2, @NonNull ImageView btnBack, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView13, @NonNull TextView tvTeamText, @NonNull TextView tvTopText1,
      @NonNull TextView tvTopText2, @NonNull TextView tvTopText3, @NonNull TextView tvTotalTeam,
      @NonNull View view15) {
    this.rootView = rootView;
    this.BLView = BLView;
    this.BLView2 = BLView2;
    this.btnBack = btnBack;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.relativeLayout3 = relativeLayout3;
    this.textView13 = textView13;
    this.tvTeamText = tvTeamText;
    this.tvTopText1 = tvTopText1;
    this.tvTopText2 = tvTopText2;
    this.tvTopText3 = tvTopText3;
    this.tvTotalTeam = tvTotalTeam;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was handed to `bind`, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, since with true LayoutInflater
    // would return the parent and `bind` would search and cast the parent.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      // parent must be non-null here; with attachToParent true and a null parent this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for error reporting. If BLView2 and view15 were both absent, BLView2 is
   * checked first, so it is the one named and view15 is never looked up.
   */
  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Each step first stores the id in `id`, so a break leaves the exact failing id for the
      // error message.
      id = R.id.BLView;
      BLView BLView = ViewBindings.findChildViewById(rootView, id);
      if (BLView == null) {
        break missingId;
      }

      id = R.id.BLView2;
      BLView BLView2 = ViewBindings.findChildViewById(rootView, id);
      if (BLView2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.tvTeamText;
      TextView tvTeamText = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamText == null) {
        break missingId;
      }

      id = R.id.tvTopText1;
      TextView tvTopText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText1 == null) {
        break missingId;
      }

      id = R.id.tvTopText2;
      TextView tvTopText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText2 == null) {
        break missingId;
      }

      id = R.id.tvTopText3;
      TextView tvTopText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText3 == null) {
        break missingId;
      }

      id = R.id.tvTotalTeam;
      TextView tvTotalTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTeam == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException only when every id was found.
      return new ActivityMyTeamBinding((ConstraintLayout) rootView, BLView, BLView2, btnBack,
          mRecycler, refreshLayout, relativeLayout3, textView13, tvTeamText, tvTopText1, tvTopText2,
          tvTopText3, tvTotalTeam, view15);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, e.g. ending in
    // ":id/tvTotalTeam", so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
