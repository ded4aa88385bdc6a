/*
 * Binds the password dialog layout, with its boxed SeparatedEditText entry, the dismiss icon and
 * the status text, and bind checks each one before the binding exists. SeparatedEditText is a
 * custom view, so its ID must sit on that exact class in the layout. Otherwise the assignment in
 * bind fails with a ClassCastException rather than the missing-view error.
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
import com.dordatec.common.widget.et.SeparatedEditText;

/**
 * Binding for R.layout.dialog_common_pwd: the hint text and the boxed password field.
 */
public final class DialogCommonPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom SeparatedEditText, so its own methods can be called without a cast.
   */
  @NonNull
  public final SeparatedEditText edPwd;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final TextView tvTopStatus;

  private DialogCommonPwdBinding(@NonNull LinearLayout rootView, @NonNull SeparatedEditText edPwd,
      @NonNull ImageView ivDismiss, @NonNull TextView tvTopStatus) {
    this.rootView = rootView;
    this.edPwd = edPwd;
    this.ivDismiss = ivDismiss;
    this.tvTopStatus = tvTopStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPwdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edPwd;
      // An ID placed on a plain EditText would be found here and then rejected by the typed
      // assignment.
      SeparatedEditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.tvTopStatus;
      TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      return new DialogCommonPwdBinding((LinearLayout) rootView, edPwd, ivDismiss, tvTopStatus);
    }
    // The message names the first of edPwd, ivDismiss and tvTopStatus, in that order, that bind
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
