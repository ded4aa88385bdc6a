/*
 * Maps the popup_other_info layout onto typed view fields. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up five required children by id and returns a holder,
 * or throws an exception that names the first id it cannot find. The private constructor means
 * bind is the only way to get an instance, and every field is set once there and never reassigned.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class PopupOtherInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout BLLinearLayout4;

  @NonNull
  public final EditText etWxApplet;

  @NonNull
  public final EditText etWxPublic;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private PopupOtherInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout4, @NonNull EditText etWxApplet,
      @NonNull EditText etWxPublic, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.etWxApplet = etWxApplet;
    this.etWxPublic = etWxPublic;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach=false even when attachToParent is true and adds the root afterwards, so root
    // stays the layout's own top view rather than the parent. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.popup_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOtherInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block to the single error path, and id still
    // holds the last id tried. Lookups run in field order: if etWxApplet is absent, the error
    // names it and etWxPublic is never searched.
    missingId: {
      id = R.id.BLLinearLayout4;
      BLLinearLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.etWxApplet;
      EditText etWxApplet = ViewBindings.findChildViewById(rootView, id);
      if (etWxApplet == null) {
        break missingId;
      }

      id = R.id.etWxPublic;
      EditText etWxPublic = ViewBindings.findChildViewById(rootView, id);
      if (etWxPublic == null) {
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

      // Reached only when all five lookups succeed. The cast throws ClassCastException if bind is
      // given a view that is not a ConstraintLayout.
      return new PopupOtherInfoBinding((ConstraintLayout) rootView, BLLinearLayout4, etWxApplet,
          etWxPublic, ivDismiss, relativeLayout3);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
