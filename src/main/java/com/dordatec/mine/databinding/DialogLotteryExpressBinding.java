/*
 * Gives typed access to the eleven required views of the dialog_lottery_express layout, whose root
 * is a LinearLayout. Both inflate overloads build the tree and pass its root to bind. bind checks
 * each id in declaration order and leaves its labeled block on the first null, reporting that id.
 * Otherwise it passes every view to the private constructor, which fills the final fields once.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.widget.stepview.view.TimeLineStepView;
import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogLotteryExpressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two views share the BLLinearLayout class and are told apart only by the ids BLLinearLayout and
   * BLLinearLayout1.
   */
  @NonNull
  public final BLLinearLayout BLLinearLayout;

  @NonNull
  public final BLLinearLayout BLLinearLayout1;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final TimeLineStepView mStepView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpressNo;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Typed as plain View, so bind accepts whatever class carries R.id.view; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View view;

  private DialogLotteryExpressBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout, @NonNull BLLinearLayout BLLinearLayout1,
      @NonNull ImageView ivDismiss, @NonNull LinearLayout llLay,
      @NonNull TimeLineStepView mStepView, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvAddress, @NonNull TextView tvCopy, @NonNull TextView tvExpressNo,
      @NonNull TextView tvTopTitle, @NonNull View view) {
    this.rootView = rootView;
    this.BLLinearLayout = BLLinearLayout;
    this.BLLinearLayout1 = BLLinearLayout1;
    this.ivDismiss = ivDismiss;
    this.llLay = llLay;
    this.mStepView = mStepView;
    this.relativeLayout2 = relativeLayout2;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvExpressNo = tvExpressNo;
    this.tvTopTitle = tvTopTitle;
    this.view = view;
  }

  /**
   * Returns the LinearLayout that bind received; when the binding came through inflate, that is
   * the freshly inflated root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than parent.
    // bind depends on this, since it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_lottery_express, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout. parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryExpressBinding bind(@NonNull View rootView) {
    int id;
    // Example: if ivDismiss is absent, the two BLLinearLayout lookups pass and id becomes
    // R.id.ivDismiss. The null check then breaks out, and the exception names ivDismiss. Later
    // views such as tvAddress are never searched.
    missingId: {
      id = R.id.BLLinearLayout;
      BLLinearLayout BLLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout == null) {
        break missingId;
      }

      id = R.id.BLLinearLayout1;
      BLLinearLayout BLLinearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout1 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayout llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.mStepView;
      // The view under mStepView must be a TimeLineStepView or a subclass; otherwise this
      // assignment throws ClassCastException instead of reaching the missing-id path.
      TimeLineStepView mStepView = ViewBindings.findChildViewById(rootView, id);
      if (mStepView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExpressNo;
      TextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException only after all
      // eleven lookups have succeeded.
      return new DialogLotteryExpressBinding((LinearLayout) rootView, BLLinearLayout,
          BLLinearLayout1, ivDismiss, llLay, mStepView, relativeLayout2, tvAddress, tvCopy,
          tvExpressNo, tvTopTitle, view);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
