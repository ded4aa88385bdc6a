/*
 * Holds typed references to the views of the dialog_p_shop_pay layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only when all
 * nine are found. The first missing id ends the lookup and is reported by its resource name in a
 * NullPointerException. Callers use getRoot as the dialog's content and the public fields to fill
 * in the price and react to taps.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

/**
 * Binding for R.layout.dialog_p_shop_pay: price, the pay-type choices, the bank row and the confirm
 * button.
 */
public final class DialogPShopPayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPayAli;

  @NonNull
  public final TextView tvPayBalance;

  @NonNull
  public final TextView tvPayCzk;

  @NonNull
  public final TextView tvPayWx;

  @NonNull
  public final TextView tvPrice;

  private DialogPShopPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckBank,
      @NonNull ImageView ivDismiss, @NonNull LinearLayout llBank, @NonNull TextView tvConfirm,
      @NonNull TextView tvPayAli, @NonNull TextView tvPayBalance, @NonNull TextView tvPayCzk,
      @NonNull TextView tvPayWx, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCheckBank = ivCheckBank;
    this.ivDismiss = ivDismiss;
    this.llBank = llBank;
    this.tvConfirm = tvConfirm;
    this.tvPayAli = tvPayAli;
    this.tvPayBalance = tvPayBalance;
    this.tvPayCzk = tvPayCzk;
    this.tvPayWx = tvPayWx;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPShopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPShopPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the root by hand, so the
    // view passed to bind is always the layout's own root and never parent.
    View root = inflater.inflate(R.layout.dialog_p_shop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPShopPayBinding bind(@NonNull View rootView) {
    // Holds the id currently looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block; the code after the block runs only when
    // a view is missing.
    missingId: {
      id = R.id.ivCheckBank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPayAli;
      TextView tvPayAli = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAli == null) {
        break missingId;
      }

      id = R.id.tvPayBalance;
      TextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tvPayCzk;
      TextView tvPayCzk = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCzk == null) {
        break missingId;
      }

      id = R.id.tvPayWx;
      TextView tvPayWx = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWx == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogPShopPayBinding((LinearLayout) rootView, ivCheckBank, ivDismiss, llBank,
          tvConfirm, tvPayAli, tvPayBalance, tvPayCzk, tvPayWx, tvPrice);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // names the exact view, e.g. tvPrice if only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
