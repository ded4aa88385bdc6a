/*
 * Binds the popup_m_czk_record layout: a ConstraintLayout root holding a back ImageView, a
 * RecyclerView inside a SmartRefreshLayout, a RelativeLayout and a title TextView. inflate creates
 * the tree and passes it to bind. bind finds each of the five children in turn and throws on the
 * first missing one. This class declares the same view ids and types as the
 * popup_m_withdraw_record binding and differs from it only in the layout it inflates.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupMCzkRecordBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id btn_back; the field name is the camel-cased form of that id, so renaming the
   * id renames this field.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private; bind is the only caller and has checked every argument for null first.
   */
  private PopupMCzkRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout2,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mRecycler = mRecycler;
    this.relativeLayout2 = relativeLayout2;
    this.smartRefresh = smartRefresh;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMCzkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. The inflater is told not to attach, so it returns the
   * layout root, and the root is added afterwards when requested. That path needs a non-null
   * parent.
   */
  @NonNull
  public static PopupMCzkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_m_czk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a popup_m_czk_record tree. A root that is not a ConstraintLayout fails at
   * the cast when the object is built.
   */
  @NonNull
  public static PopupMCzkRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id always holds the view being looked up, so a break leaves the missing one's id for the
    // message below. Views are checked in field order, so the first absent one is reported.
    missingId: {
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

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups found their view.
      return new PopupMCzkRecordBinding((ConstraintLayout) rootView, btnBack, mRecycler,
          relativeLayout2, smartRefresh, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
