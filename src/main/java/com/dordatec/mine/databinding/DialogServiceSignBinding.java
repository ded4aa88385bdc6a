/*
 * Inflates dialog_service_sign and binds six child views by ID under a LinearLayout root, among
 * them a SignatureView from com.dordatec.common.widget and two BLTextViews. Both inflate overloads
 * hand the new root to bind. bind returns a complete binding or throws a NullPointerException
 * naming the first missing ID. The binding keeps only references; it attaches no listeners and
 * holds no other state.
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

/**
 * Constructed only from bind, after every lookup has returned a view.
 */
public final class DialogServiceSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as SignatureView, so the layout's view with ID pvText must be that class or a subclass,
   * or the lookup assignment throws ClassCastException.
   */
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

  private DialogServiceSignBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
  public static DialogServiceSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters. addView
    // below attaches only when requested, and a true attachToParent with a null parent fails on
    // that call.
    View root = inflater.inflate(R.layout.dialog_service_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches under the root for each ID in the order btn_back, pvText, relativeLayout2, tvClean,
   * tvConfirm, tvTopTitle.
   */
  @NonNull
  public static DialogServiceSignBinding bind(@NonNull View rootView) {
    // Updated before each of the six lookups, so it always names the view being searched for.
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

      // Reached when all six views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new DialogServiceSignBinding((LinearLayout) rootView, btnBack, pvText, relativeLayout2,
          tvClean, tvConfirm, tvTopTitle);
    }
    // Say the layout lacked tvClean: the fourth check breaks, id is R.id.tvClean, and the
    // exception message gives that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
