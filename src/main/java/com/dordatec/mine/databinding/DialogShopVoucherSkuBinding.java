/*
 * Holds typed references to the root and twelve child views of the dialog_shop_voucher_sku layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * ID and calls the private constructor only once all of them are present. bind can also be used on
 * a tree inflated elsewhere. The references are final and set once, so a binding stays tied to the
 * tree it was made from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class DialogShopVoucherSkuBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root class; getRoot returns it with that narrower type, so
   * callers need no cast.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * The field's name matches its type's simple name, so a bare BLLinearLayout used as an
   * expression in this class means the variable, while in type position it still means the class.
   */
  @NonNull
  public final BLLinearLayout BLLinearLayout;

  @NonNull
  public final BLEditText edNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvCouponText;

  @NonNull
  public final TextView tvLinePrice;

  @NonNull
  public final View view;

  private DialogShopVoucherSkuBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout, @NonNull BLEditText edNum, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivReduce, @NonNull LinearLayout linearLayout,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvCouponText, @NonNull TextView tvLinePrice, @NonNull View view) {
    this.rootView = rootView;
    this.BLLinearLayout = BLLinearLayout;
    this.edNum = edNum;
    this.ivAdd = ivAdd;
    this.ivDismiss = ivDismiss;
    this.ivReduce = ivReduce;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvConfirm = tvConfirm;
    this.tvCouponText = tvCouponText;
    this.tvLinePrice = tvLinePrice;
    this.view = view;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopVoucherSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so layout
    // attributes set on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopVoucherSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed even when not attaching so the root gets LayoutParams that fit that
    // container; attach is false here because the next step does the adding.
    View root = inflater.inflate(R.layout.dialog_shop_voucher_sku, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after the add, so if a child is missing the exception comes with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogShopVoucherSkuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.BLLinearLayout;
      BLLinearLayout BLLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout == null) {
        break missingId;
      }

      id = R.id.edNum;
      BLEditText edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCouponText;
      TextView tvCouponText = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponText == null) {
        break missingId;
      }

      id = R.id.tvLinePrice;
      TextView tvLinePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLinePrice == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's root BLConstraintLayout; another view
      // holding the same IDs would fail here with ClassCastException.
      return new DialogShopVoucherSkuBinding((BLConstraintLayout) rootView, BLLinearLayout, edNum,
          ivAdd, ivDismiss, ivReduce, linearLayout, textView3, textView4, tvConfirm, tvCouponText,
          tvLinePrice, view);
    }
    // getResourceName gives a name such as package:id/ivAdd, so a missing ivAdd yields a message
    // ending in that name; children after it are never looked up, so another absent view shows
    // only once this one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
