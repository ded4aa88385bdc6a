/*
 * Binds the popup_bank_choose layout, a picker popup with a search field, a list inside a
 * SmartRefreshLayout, a cancel label and a title. inflate builds the tree and hands its root to
 * bind. bind fetches six children by id in order and returns an instance holding them, or throws
 * on the first one it cannot find.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PopupBankChooseBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etSearch;

  /**
   * Found by id only; nothing here sets an adapter or layout manager, so the caller must configure
   * the RecyclerView before any items can appear.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTopTitle;

  private PopupBankChooseBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText etSearch,
      @NonNull RecyclerView mRecycler, @NonNull LinearLayout optionspicker,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mRecycler = mRecycler;
    this.optionspicker = optionspicker;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_bank_choose, parent, false);
    // attachToParent true requires a non-null parent; the view is inflated detached first and
    // added afterwards, so its layout params come from the parent in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBankChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      BLEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id resource is tv_cancel while the field is tvCancel, so a missing-view message for
      // this lookup names tv_cancel, and the layout must keep that exact id.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a layout that lacks a child
      // reports that id rather than a cast failure.
      return new PopupBankChooseBinding((BLLinearLayout) rootView, etSearch, mRecycler,
          optionspicker, refreshLayout, tvCancel, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
