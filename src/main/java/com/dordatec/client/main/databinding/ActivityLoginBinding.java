package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

/**
 * A view binding for the layout file named: activity_login.xml
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout root to ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding for the resource 'R.id.btn_login' in 'activity_login.xml'
   */
  @NonNull
  public final BLButton btnLogin;

  /**
   * A view binding for the resource 'R.id.cb_box' in 'activity_login.xml'
   */
  @NonNull
  public final CheckBox cbBox;

  /**
   * A view binding for the resource 'R.id.et_password' in 'activity_login.xml'
   */
  @NonNull
  public final BLEditText etPassword;

  /**
   * A view binding for the resource 'R.id.et_phone_number' in 'activity_login.xml'
   */
  @NonNull
  public final BLEditText etPhoneNumber;

  /**
   * A view binding for the resource 'R.id.fl_phone_number' in 'activity_login.xml'
   */
  @NonNull
  public final FrameLayout flPhoneNumber;

  /**
   * A view binding for the resource 'R.id.imageView13' in 'activity_login.xml'
   */
  @NonNull
  public final BLLinearLayout imageView13;

  /**
   * A view binding for the resource 'R.id.ivClear' in 'activity_login.xml'
   */
  @NonNull
  public final ImageView ivClear;

  /**
   * A view binding for the resource 'R.id.ivSee' in 'activity_login.xml'
   */
  @NonNull
  public final ImageView ivSee;

  /**
   * A view binding for the resource 'R.id.tv_agreement' in 'activity_login.xml'
   */
  @NonNull
  public final TextView tvAgreement;

  /**
   * A view binding for the resource 'R.id.tv_code_login' in 'activity_login.xml'
   */
  @NonNull
  public final TextView tvCodeLogin;

  /**
   * A view binding for the resource 'R.id.tv_forget_password' in 'activity_login.xml'
   */
  @NonNull
  public final TextView tvForgetPassword;

  /**
   * A view binding for the resource 'R.id.tvPrivacy' in 'activity_login.xml'
   */
  @NonNull
  public final TextView tvPrivacy;

  /**
   * A view binding for the resource 'R.id.tv_register' in 'activity_login.xml'
   */
  @NonNull
  public final TextView tvRegister;

  /**
   * Private so that instances come only from bind, after all thirteen views have been checked
   * non-null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull BLButton btnLogin,
      @NonNull CheckBox cbBox, @NonNull BLEditText etPassword, @NonNull BLEditText etPhoneNumber,
      @NonNull FrameLayout flPhoneNumber, @NonNull BLLinearLayout imageView13,
      @NonNull ImageView ivClear, @NonNull ImageView ivSee, @NonNull TextView tvAgreement,
      @NonNull TextView tvCodeLogin, @NonNull TextView tvForgetPassword, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbBox = cbBox;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.flPhoneNumber = flPhoneNumber;
    this.imageView13 = imageView13;
    this.ivClear = ivClear;
    this.ivSee = ivSee;
    this.tvAgreement = tvAgreement;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is always the layout itself. attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Records the current lookup, so the failure message names the first missing view in this
    // order.
    int id;
    // Each null lookup breaks here, and the checks run in field order, so only the first missing
    // id is reported.
    missingId: {
      id = R.id.btn_login;
      BLButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.et_password;
      BLEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      BLEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_phone_number;
      FrameLayout flPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneNumber == null) {
        break missingId;
      }

      id = R.id.imageView13;
      // Typed BLLinearLayout, so the view under imageView13 must be one or this assignment throws
      // ClassCastException.
      BLLinearLayout imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSee;
      ImageView ivSee = ViewBindings.findChildViewById(rootView, id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Every view passed here is non-null, because each lookup above breaks out on null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, cbBox, etPassword,
          etPhoneNumber, flPhoneNumber, imageView13, ivClear, ivSee, tvAgreement, tvCodeLogin,
          tvForgetPassword, tvPrivacy, tvRegister);
    }
    // The message names the resource in the form package:id/entry. An unnamed id makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
