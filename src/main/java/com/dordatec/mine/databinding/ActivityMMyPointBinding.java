/*
 * Turns the activity_m_my_point layout into an object that holds each required child view as a
 * typed final field. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks every child up by id in a fixed order and calls the private constructor only when all of
 * them are present. A missing child ends binding with a NullPointerException naming its id, so a
 * returned object never holds a null view.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMMyPointBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayoutCompat rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout flTopDate;

  /**
   * bind still requires the guidelines, so removing one from the layout makes binding fail even if
   * no caller reads this field.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final BLConstraintLayout llPoint;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvPointBlue;

  @NonNull
  public final TextView tvPointGreen;

  @NonNull
  public final TextView tvPointRed;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored once in a final field.
   */
  private ActivityMMyPointBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout flTopDate, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull BLConstraintLayout llPoint, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleView,
      @NonNull TextView tvExchange, @NonNull TextView tvPointBlue, @NonNull TextView tvPointGreen,
      @NonNull TextView tvPointRed, @NonNull TextView tvRecord, @NonNull TextView tvTopDate,
      @NonNull TextView tvTransfer, @NonNull View view3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTopDate = flTopDate;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.llPoint = llPoint;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvExchange = tvExchange;
    this.tvPointBlue = tvPointBlue;
    this.tvPointGreen = tvPointGreen;
    this.tvPointRed = tvPointRed;
    this.tvRecord = tvRecord;
    this.tvTopDate = tvTopDate;
    this.tvTransfer = tvTransfer;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMMyPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMMyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the value kept is
    // the layout's own top view rather than the parent. The parent is still passed so that its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_m_my_point, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMMyPointBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      // Each id is assigned before its lookup. For example, if btn_back and flTopDate are found
      // but guideline4 is absent, the exception names guideline4 and no later lookup runs.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flTopDate;
      LinearLayout flTopDate = ViewBindings.findChildViewById(rootView, id);
      if (flTopDate == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.llPoint;
      BLConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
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

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvPointBlue;
      TextView tvPointBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBlue == null) {
        break missingId;
      }

      id = R.id.tvPointGreen;
      TextView tvPointGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGreen == null) {
        break missingId;
      }

      id = R.id.tvPointRed;
      TextView tvPointRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRed == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTopDate;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityMMyPointBinding((LinearLayoutCompat) rootView, btnBack, flTopDate,
          guideline4, guideline5, llPoint, mRecycler, refreshLayout, titleView, tvExchange,
          tvPointBlue, tvPointGreen, tvPointRed, tvRecord, tvTopDate, tvTransfer, view3);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
