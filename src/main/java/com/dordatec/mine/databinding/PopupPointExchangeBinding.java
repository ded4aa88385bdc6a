/*
 * Maps the popup_point_exchange layout onto eight typed views under a BLLinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind resolves each id in field order and
 * throws on the first one that is absent. Several fields use BLEditText and BLTextView rather than
 * the plain widget classes, and the declared types must match the views in the layout for the
 * lookups' typed results to hold.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupPointExchangeBinding implements ViewBinding {
  /**
   * Private root, exposed by getRoot and typed BLLinearLayout, so any other root class fails the
   * cast in bind.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etNum;

  /**
   * Despite its prefix, ivDismiss is a BLTextView here, not an ImageView. Callers must treat it as
   * a text view.
   */
  @NonNull
  public final BLTextView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvBalance;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNumText;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final BLTextView tvShopVoucher;

  private PopupPointExchangeBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText etNum,
      @NonNull BLTextView ivDismiss, @NonNull RelativeLayout relativeLayout3,
      @NonNull BLTextView tvBalance, @NonNull BLTextView tvConfirm, @NonNull TextView tvNumText,
      @NonNull TextView tvRate, @NonNull BLTextView tvShopVoucher) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvNumText = tvNumText;
    this.tvRate = tvRate;
    this.tvShopVoucher = tvShopVoucher;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach=false so the returned view is the layout root, then adds it to the parent only
    // on request. Calling this with attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPointExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the failing id in place. For example, a
    // missing tvRate is reported after the first six views were found, and tvShopVoucher is never
    // checked.
    missingId: {
      id = R.id.etNum;
      BLEditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      BLTextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      BLTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNumText;
      TextView tvNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvNumText == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvShopVoucher;
      BLTextView tvShopVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvShopVoucher == null) {
        break missingId;
      }

      // Only runs once all eight lookups returned non-null views. The cast to BLLinearLayout
      // throws if bind received a different root class.
      return new PopupPointExchangeBinding((BLLinearLayout) rootView, etNum, ivDismiss,
          relativeLayout3, tvBalance, tvConfirm, tvNumText, tvRate, tvShopVoucher);
    }
    // Turns the numeric id into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
