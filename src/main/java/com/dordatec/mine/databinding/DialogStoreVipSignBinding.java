/*
 * Holds typed references to the root LinearLayout and six child views of the dialog_store_vip_sign
 * layout, including a SignatureView and two BLTextView fields. The inflate overloads create the
 * tree and hand it to bind. bind finds each child by ID in field order and builds the binding only
 * when all are present; otherwise it throws with the first missing ID.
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

import com.dordatec.common.widget.SignatureView;
import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class DialogStoreVipSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Matched by the ID name btn_back.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final SignatureView pvText;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final BLTextView tvClean;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Called only from bind once all six children were found non-null.
   */
  private DialogStoreVipSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull SignatureView pvText, @NonNull RelativeLayout relativeLayout2,
      @NonNull BLTextView tvClean, @NonNull BLTextView tvConfirm, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.pvText = pvText;
    this.relativeLayout2 = relativeLayout2;
    this.tvClean = tvClean;
    this.tvConfirm = tvConfirm;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreVipSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreVipSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent, if given, only supplies LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.dialog_store_vip_sign, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it.
      parent.addView(root);
    }
    // bind runs after the add, so a missing child throws with the root already placed in parent.
    return bind(root);
  }

  @NonNull
  public static DialogStoreVipSignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.pvText;
      SignatureView pvText = ViewBindings.findChildViewById(rootView, id);
      if (pvText == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvClean;
      BLTextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // rootView must be the layout's root LinearLayout for this cast to succeed.
      return new DialogStoreVipSignBinding((LinearLayout) rootView, btnBack, pvText, relativeLayout2,
          tvClean, tvConfirm, tvTopTitle);
    }
    // For example, if tvClean is absent the message ends with its resource name in
    // package:id/tvClean form; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
