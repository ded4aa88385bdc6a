/*
 * Maps the seven required views of dialog_merchant_deal onto public final fields under a
 * LinearLayout root. Creation runs inflate, then bind, then the private constructor. bind can also
 * be called alone on a view tree inflated elsewhere, provided it has every id and a LinearLayout
 * root. A missing view causes a NullPointerException naming the first absent id in lookup order.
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

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class DialogMerchantDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read from R.id.btn_back, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final BLTextView tvVip;

  /**
   * Private, so instances exist only through bind, which passes a non-null view for every
   * parameter.
   */
  private DialogMerchantDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout relativeLayout2,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTopTitle,
      @NonNull BLTextView tvVip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBottom = llBottom;
    this.relativeLayout2 = relativeLayout2;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTopTitle = tvTopTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMerchantDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMerchantDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root instead of parent. That keeps the
    // LinearLayout cast in bind valid, and the optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dialog_merchant_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMerchantDealBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each break skips the constructor call and falls to
    // the error path, with id naming the view that failed.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // If the view under tvConfirm is not a BLTextView, this assignment throws ClassCastException
      // rather than the missing-id error.
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      BLTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the argument order matches the constructor's
      // parameters one for one.
      return new DialogMerchantDealBinding((LinearLayout) rootView, btnBack, llBottom,
          relativeLayout2, tvConfirm, tvContent, tvTopTitle, tvVip);
    }
    // The resource name replaces the raw integer id in the message, which identifies the missing
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
