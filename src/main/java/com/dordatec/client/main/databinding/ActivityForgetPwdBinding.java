/*
 * Binds the activity_forget_pwd layout to typed final fields: fourteen child views plus a nested
 * ViewTitleBinding. The inflate overloads parse the layout without attaching it, optionally add it
 * to a parent, then hand the root to bind. bind looks up each required id in a fixed order and
 * either builds the object or throws naming the first id it could not find. After construction the
 * instance holds no mutable state.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;
import com.dordatec.common.databinding.ViewTitleBinding;
import com.noober.background.view.BLButton;

/**
 * A view binding for the layout file named: activity_forget_pwd.xml
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to NestedScrollView, so the layout's top element must be
   * one or bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A view binding for the resource 'R.id.btn_login' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final BLButton btnLogin;

  /**
   * A view binding for the resource 'R.id.et_code' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final EditText etCode;

  /**
   * A view binding for the resource 'R.id.et_confirm_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final EditText etConfirmPassword;

  /**
   * A view binding for the resource 'R.id.et_old_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final EditText etOldPassword;

  /**
   * A view binding for the resource 'R.id.et_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final EditText etPassword;

  /**
   * A view binding for the resource 'R.id.et_phone_number' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final EditText etPhoneNumber;

  /**
   * A view binding for the resource 'R.id.fl_code' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final FrameLayout flCode;

  /**
   * A view binding for the resource 'R.id.fl_first_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final FrameLayout flFirstPassword;

  /**
   * A view binding for the resource 'R.id.fl_old_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final FrameLayout flOldPassword;

  /**
   * A view binding for the resource 'R.id.fl_phone_number' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final FrameLayout flPhoneNumber;

  /**
   * A view binding for the resource 'R.id.fl_second_password' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final FrameLayout flSecondPassword;

  /**
   * A view binding for the resource 'R.id.includeTool' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final ViewTitleBinding includeTool;

  /**
   * A view binding for the resource 'R.id.ll_parent' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * A view binding for the resource 'R.id.tv_hint' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final TextView tvHint;

  /**
   * A view binding for the resource 'R.id.tv_vcode' in 'activity_forget_pwd.xml'
   */
  @NonNull
  public final TextView tvVcode;

  /**
   * Private, so instances come only from bind, which passes views only after every lookup has
   * returned non-null.
   */
  private ActivityForgetPwdBinding(@NonNull NestedScrollView rootView, @NonNull BLButton btnLogin,
      @NonNull EditText etCode, @NonNull EditText etConfirmPassword, @NonNull EditText etOldPassword,
      @NonNull EditText etPassword, @NonNull EditText etPhoneNumber, @NonNull FrameLayout flCode,
      @NonNull FrameLayout flFirstPassword, @NonNull FrameLayout flOldPassword,
      @NonNull FrameLayout flPhoneNumber, @NonNull FrameLayout flSecondPassword,
      @NonNull ViewTitleBinding includeTool, @NonNull LinearLayout llParent,
      @NonNull TextView tvHint, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etOldPassword = etOldPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.flCode = flCode;
    this.flFirstPassword = flFirstPassword;
    this.flOldPassword = flOldPassword;
    this.flPhoneNumber = flPhoneNumber;
    this.flSecondPassword = flSecondPassword;
    this.includeTool = includeTool;
    this.llParent = llParent;
    this.tvHint = tvHint;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a true flag and a null parent,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand matters: inflating with attach set to true returns the
    // parent, not the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants by id. The lookups run in id order, so when
   * several views are absent, only the first in that order is reported.
   */
  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step so the failure path after the block can name it.
    int id;
    // Labeled block: each break skips the return and falls to the single error path, so no
    // separate throw is needed per view.
    missingId: {
      id = R.id.btn_login;
      BLButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_code;
      FrameLayout flCode = ViewBindings.findChildViewById(rootView, id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.fl_first_password;
      FrameLayout flFirstPassword = ViewBindings.findChildViewById(rootView, id);
      if (flFirstPassword == null) {
        break missingId;
      }

      id = R.id.fl_old_password;
      FrameLayout flOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (flOldPassword == null) {
        break missingId;
      }

      id = R.id.fl_phone_number;
      FrameLayout flPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fl_second_password;
      FrameLayout flSecondPassword = ViewBindings.findChildViewById(rootView, id);
      if (flSecondPassword == null) {
        break missingId;
      }

      // The included title layout is found as a plain View and wrapped with ViewTitleBinding.bind
      // instead of being stored as a view.
      id = R.id.includeTool;
      View includeTool = ViewBindings.findChildViewById(rootView, id);
      if (includeTool == null) {
        break missingId;
      }
      ViewTitleBinding binding_includeTool = ViewTitleBinding.bind(includeTool);

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_vcode;
      TextView tvVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvVcode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so the constructor never sees a null
      // argument.
      return new ActivityForgetPwdBinding((NestedScrollView) rootView, btnLogin, etCode,
          etConfirmPassword, etOldPassword, etPassword, etPhoneNumber, flCode, flFirstPassword,
          flOldPassword, flPhoneNumber, flSecondPassword, binding_includeTool, llParent, tvHint,
          tvVcode);
    }
    // getResourceName gives the full package:type/entry form; a missing tv_hint, for example,
    // yields a message ending in ":id/tv_hint".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
