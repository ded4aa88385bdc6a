/*
 * Holds typed references to the sixteen child views of the activity_m_my_balance layout, including
 * a refreshable list and a set of text actions. Either inflate overload inflates the layout and
 * hands its root to bind. bind can also take a view tree that was inflated elsewhere. bind
 * resolves each id in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws, naming the first missing id. Because construction happens only after every
 * lookup succeeds, no public field is ever null on a returned instance.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMMyBalanceBinding implements ViewBinding {
  /**
   * Layout root, typed as LinearLayoutCompat and returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout flTopDate;

  /**
   * A ConstraintLayout Guideline only positions other views, but bind still requires it to be
   * present, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final BLConstraintLayout llWallet;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Refresh container looked up on its own, separately from mRecycler.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final BLTextView tvExchange;

  @NonNull
  public final TextView tvLoan;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvShopVoucher;

  @NonNull
  public final TextView tvTopDate;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance is created by bind with all sixteen views already found.
   */
  private ActivityMMyBalanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull LinearLayout flTopDate, @NonNull Guideline guideline2,
      @NonNull BLConstraintLayout llWallet, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView titleView,
      @NonNull TextView tvBalance, @NonNull BLTextView tvExchange, @NonNull TextView tvLoan,
      @NonNull TextView tvRecharge, @NonNull TextView tvRecord, @NonNull TextView tvShopVoucher,
      @NonNull TextView tvTopDate, @NonNull TextView tvWithdrawal, @NonNull View view2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTopDate = flTopDate;
    this.guideline2 = guideline2;
    this.llWallet = llWallet;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
    this.tvExchange = tvExchange;
    this.tvLoan = tvLoan;
    this.tvRecharge = tvRecharge;
    this.tvRecord = tvRecord;
    this.tvShopVoucher = tvShopVoucher;
    this.tvTopDate = tvTopDate;
    this.tvWithdrawal = tvWithdrawal;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMMyBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMMyBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root instead of the parent; bind must
    // receive the root.
    View root = inflater.inflate(R.layout.activity_m_my_balance, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMMyBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view just missed.
    // Example: if every view but view2 exists, all fifteen earlier checks pass, the block breaks
    // on the last one, and the exception names view2.
    missingId: {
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

      // Looked up like any other view, so a missing guideline stops binding just as a missing text
      // view would.
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.llWallet;
      BLConstraintLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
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

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      BLTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvLoan;
      TextView tvLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvLoan == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvShopVoucher;
      TextView tvShopVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvShopVoucher == null) {
        break missingId;
      }

      id = R.id.tvTopDate;
      TextView tvTopDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDate == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityMMyBalanceBinding((LinearLayoutCompat) rootView, btnBack, flTopDate,
          guideline2, llWallet, mRecycler, refreshLayout, titleView, tvBalance, tvExchange, tvLoan,
          tvRecharge, tvRecord, tvShopVoucher, tvTopDate, tvWithdrawal, view2);
    }
    // Reached only after a break; id then holds the first missing view's id, which getResourceName
    // turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
