/*
 * Holds typed references to the six child views of the popup_ys_bank_choose layout, whose root is
 * a BLLinearLayout. Both inflate overloads inflate without attaching, optionally add the root to a
 * parent, and then call bind. bind looks up each id in a fixed order and throws at the first one
 * that is missing, so a caller never receives a partial binding.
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

public final class PopupYsBankChooseBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etSearch;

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

  /**
   * Arguments arrive in the order bind finds them; tvCancel and tvTopTitle are both TextView, so
   * swapping them would still compile.
   */
  private PopupYsBankChooseBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText etSearch,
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
  public static PopupYsBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYsBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a true attachToParent with a null parent fails at addView
    // before bind runs.
    View root = inflater.inflate(R.layout.popup_ys_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYsBankChooseBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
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

      // This field is looked up by the snake_case id tv_cancel, so renaming that id in the layout
      // must be matched here, and a failure message names tv_cancel rather than tvCancel.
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

      // Reached only after all six lookups succeed; the cast still throws ClassCastException if
      // the given root is not a BLLinearLayout.
      return new PopupYsBankChooseBinding((BLLinearLayout) rootView, etSearch, mRecycler,
          optionspicker, refreshLayout, tvCancel, tvTopTitle);
    }
    // The resource name of whichever id was being checked at the break becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
