/*
 * Holds direct references to the views of the popup_dg_bind_wd_card layout, so callers can reach
 * its two EditText inputs, dismiss image, confirm BLTextView and text labels without repeated
 * lookups. Callers get an instance through one of the inflate overloads, which inflate the layout
 * and hand its root to bind, or they call bind on a view tree inflated elsewhere. bind resolves
 * each child by id and either builds the instance through the private constructor or throws,
 * naming the first id it could not find. As a result, a constructed binding always has every field
 * set.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopupDgBindWdCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvKhh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private so that bind is the only way to create an instance; it stores the references
   * unchecked, relying on bind having already rejected any null.
   */
  private PopupDgBindWdCardBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankName, @NonNull EditText etCardNo, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvKhh, @NonNull TextView tvName, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etBankName = etBankName;
    this.etCardNo = etCardNo;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvKhh = tvKhh;
    this.tvName = tvName;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDgBindWdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDgBindWdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the inflated
    // root rather than the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.popup_dg_bind_wd_card, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException; the
    // one-argument inflate passes null with false and so never gets here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDgBindWdCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still
    // holding the id that failed.
    missingId: {
      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKhh;
      TextView tvKhh = ViewBindings.findChildViewById(rootView, id);
      if (tvKhh == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout, even after
      // every lookup has succeeded.
      return new PopupDgBindWdCardBinding((LinearLayout) rootView, etBankName, etCardNo, ivDismiss,
          relativeLayout3, tvConfirm, tvKhh, tvName, tvTopTitle);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
