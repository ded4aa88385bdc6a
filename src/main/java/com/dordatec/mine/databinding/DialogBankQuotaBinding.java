/*
 * Binds the dialog_bank_quota layout, rooted in a LinearLayout, to typed fields for a TabLayout, a
 * BLFrameLayout, the LinearLayouts llCredit and llDebit, and header views. inflate creates the
 * tree and delegates to bind. bind checks seven ids in field order and constructs the binding only
 * when all are found; otherwise it throws with the first missing id's name.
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

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;

public final class DialogBankQuotaBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the view it receives to LinearLayout before it is
   * stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BLFrameLayout flLay1;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llDebit;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * The TabLayout from Material Components is bound as found in the layout. No tabs or listeners
   * are set in this class.
   */
  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView tvTopTitle;

  private DialogBankQuotaBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull BLFrameLayout flLay1, @NonNull LinearLayout llCredit, @NonNull LinearLayout llDebit,
      @NonNull RelativeLayout relativeLayout2, @NonNull TabLayout tabLay,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flLay1 = flLay1;
    this.llCredit = llCredit;
    this.llDebit = llDebit;
    this.relativeLayout2 = relativeLayout2;
    this.tabLay = tabLay;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it without a check.
   */
  @NonNull
  public static DialogBankQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, comes back and is passed to bind.
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bank_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankQuotaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A null lookup breaks out of this block with id left at the failing view. For example, if
    // btn_back, flLay1 and llCredit resolve but llDebit does not, id holds R.id.llDebit, and
    // tabLay and the rest are never looked up.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flLay1;
      BLFrameLayout flLay1 = ViewBindings.findChildViewById(rootView, id);
      if (flLay1 == null) {
        break missingId;
      }

      id = R.id.llCredit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.llDebit;
      LinearLayout llDebit = ViewBindings.findChildViewById(rootView, id);
      if (llDebit == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException here rather than returning.
      return new DialogBankQuotaBinding((LinearLayout) rootView, btnBack, flLay1, llCredit,
          llDebit, relativeLayout2, tabLay, tvTopTitle);
    }
    // Turns the integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
