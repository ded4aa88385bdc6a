/*
 * Binds the wallet screen layout to typed, non-null view references so callers avoid repeated id
 * lookups. The layout is inflated through `inflate`, or an existing root is passed to `bind`.
 * `bind` looks up every id in a fixed order and only builds an instance once all of them are
 * found. A missing view stops the lookup and surfaces as a NullPointerException naming that id. An
 * instance holds only final references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityMineWalletBinding implements ViewBinding {
  /**
   * The root handed to `bind`; `getRoot` returns it and `rootLay` holds the same object.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout BLConstraintLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BLEditText etRecharge;

  @NonNull
  public final BLEditText etWithdraw;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final BLLinearLayout llAli;

  @NonNull
  public final BLLinearLayout llRecharge;

  @NonNull
  public final BLLinearLayout llWithdraw;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Not looked up by id: `bind` fills it by casting the root itself, so it is the same object as
   * `getRoot()`.
   */
  @NonNull
  public final BLConstraintLayout rootLay;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBindAli;

  @NonNull
  public final BLTextView tvBindWx;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvConsumeNum;

  @NonNull
  public final TextView tvCurNum;

  @NonNull
  public final TextView tvFrostNum;

  @NonNull
  public final TextView tvHandFee;

  @NonNull
  public final BLTextView tvPayAli;

  @NonNull
  public final BLTextView tvPayWx;

  @NonNull
  public final BLTextView tvTransfer;

  @NonNull
  public final TextView tvWithdrawAll;

  @NonNull
  public final BLTextView tvWithdrawRule;

  @NonNull
  public final TextView tvWithdrawTip;

  @NonNull
  public final View view03;

  @NonNull
  public final View view3;

  private ActivityMineWalletBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout, @NonNull ImageView btnBack,
      @NonNull BLEditText etRecharge, @NonNull BLEditText etWithdraw, @NonNull ImageView ivAli,
      @NonNull BLLinearLayout llAli, @NonNull BLLinearLayout llRecharge,
      @NonNull BLLinearLayout llWithdraw, @NonNull RelativeLayout relativeLayout2,
      @NonNull BLConstraintLayout rootLay, @NonNull TabLayout tabLay, @NonNull TextView titleView,
      @NonNull TextView tvAli, @NonNull TextView tvBindAli, @NonNull BLTextView tvBindWx,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvConsumeNum, @NonNull TextView tvCurNum,
      @NonNull TextView tvFrostNum, @NonNull TextView tvHandFee, @NonNull BLTextView tvPayAli,
      @NonNull BLTextView tvPayWx, @NonNull BLTextView tvTransfer, @NonNull TextView tvWithdrawAll,
      @NonNull BLTextView tvWithdrawRule, @NonNull TextView tvWithdrawTip, @NonNull View view03,
      @NonNull View view3) {
    this.rootView = rootView;
    this.BLConstraintLayout = BLConstraintLayout;
    this.btnBack = btnBack;
    this.etRecharge = etRecharge;
    this.etWithdraw = etWithdraw;
    this.ivAli = ivAli;
    this.llAli = llAli;
    this.llRecharge = llRecharge;
    this.llWithdraw = llWithdraw;
    this.relativeLayout2 = relativeLayout2;
    this.rootLay = rootLay;
    this.tabLay = tabLay;
    this.titleView = titleView;
    this.tvAli = tvAli;
    this.tvBindAli = tvBindAli;
    this.tvBindWx = tvBindWx;
    this.tvConfirm = tvConfirm;
    this.tvConsumeNum = tvConsumeNum;
    this.tvCurNum = tvCurNum;
    this.tvFrostNum = tvFrostNum;
    this.tvHandFee = tvHandFee;
    this.tvPayAli = tvPayAli;
    this.tvPayWx = tvPayWx;
    this.tvTransfer = tvTransfer;
    this.tvWithdrawAll = tvWithdrawAll;
    this.tvWithdrawRule = tvWithdrawRule;
    this.tvWithdrawTip = tvWithdrawTip;
    this.view03 = view03;
    this.view3 = view3;
  }

  /**
   * The return type is narrowed to BLConstraintLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_* attributes into layout
    // params, so the caller must size and place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with true, LayoutInflater would return the parent instead
    // of the inflated view, and `bind` would then search and cast the wrong view. The parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mine_wallet, parent, false);
    if (attachToParent) {
      // Attaching happens by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written and reports only the first one missing. For example, with both
   * btn_back and etRecharge absent, the exception names btn_back and etRecharge is never looked
   * up.
   */
  @NonNull
  public static ActivityMineWalletBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none carries the id, which triggers the break below.
      id = R.id.BLConstraintLayout;
      BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      BLEditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.etWithdraw;
      BLEditText etWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.ivAli;
      ImageView ivAli = ViewBindings.findChildViewById(rootView, id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.llAli;
      BLLinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      BLLinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llWithdraw;
      BLLinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      // The root is cast mid-way through the checks, so a root that is not a BLConstraintLayout
      // throws ClassCastException here, before tabLay or any later id is checked.
      BLConstraintLayout rootLay = (BLConstraintLayout) rootView;

      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAli;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tvBindAli;
      TextView tvBindAli = ViewBindings.findChildViewById(rootView, id);
      if (tvBindAli == null) {
        break missingId;
      }

      id = R.id.tvBindWx;
      BLTextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConsumeNum;
      TextView tvConsumeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tvCurNum;
      TextView tvCurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurNum == null) {
        break missingId;
      }

      id = R.id.tvFrostNum;
      TextView tvFrostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFrostNum == null) {
        break missingId;
      }

      id = R.id.tvHandFee;
      TextView tvHandFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandFee == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      BLTextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      BLTextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      BLTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAll;
      TextView tvWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAll == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRule;
      BLTextView tvWithdrawRule = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRule == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTip;
      TextView tvWithdrawTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      id = R.id.view03;
      View view03 = ViewBindings.findChildViewById(rootView, id);
      if (view03 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLay, so both fields point at
      // one view.
      return new ActivityMineWalletBinding((BLConstraintLayout) rootView, BLConstraintLayout,
          btnBack, etRecharge, etWithdraw, ivAli, llAli, llRecharge, llWithdraw, relativeLayout2,
          rootLay, tabLay, titleView, tvAli, tvBindAli, tvBindWx, tvConfirm, tvConsumeNum,
          tvCurNum, tvFrostNum, tvHandFee, tvPayAli, tvPayWx, tvTransfer, tvWithdrawAll,
          tvWithdrawRule, tvWithdrawTip, view03, view3);
    }
    // After the break, `id` still holds the last id assigned, which is the one that failed.
    // getResourceName turns it into a readable "package:id/name" form, e.g. ending in
    // ":id/tvHandFee".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than a null binding; its message carries the
    // resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
