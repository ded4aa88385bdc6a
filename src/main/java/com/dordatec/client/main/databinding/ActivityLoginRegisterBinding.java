/*
 * Binds the activity_login_register layout: four EditTexts, a LinearLayout, a confirm button, a
 * get-code text view and the included title bar as a nested ViewTitleBinding. The inflate
 * overloads inflate unattached, optionally add the root to a parent, and delegate to bind. bind
 * finds each required id in turn and either builds the object or throws naming the first one
 * missing. Fields are final and set once.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;
import com.dordatec.common.databinding.ViewTitleBinding;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

/**
 * A view binding for the layout file named: activity_login_register.xml
 */
public final class ActivityLoginRegisterBinding implements ViewBinding {
  /**
   * bind casts its argument to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A view binding for the resource 'R.id.etInviteCode' in 'activity_login_register.xml'
   */
  @NonNull
  public final EditText etInviteCode;

  /**
   * A view binding for the resource 'R.id.etPassword' in 'activity_login_register.xml'
   */
  @NonNull
  public final EditText etPassword;

  /**
   * A view binding for the resource 'R.id.etPhone' in 'activity_login_register.xml'
   */
  @NonNull
  public final EditText etPhone;

  /**
   * A view binding for the resource 'R.id.etSmsCode' in 'activity_login_register.xml'
   */
  @NonNull
  public final EditText etSmsCode;

  /**
   * A view binding for the resource 'R.id.includeTool' in 'activity_login_register.xml'
   */
  @NonNull
  public final ViewTitleBinding includeTool;

  /**
   * A view binding for the resource 'R.id.ll_parent' in 'activity_login_register.xml'
   */
  @NonNull
  public final LinearLayout llParent;

  /**
   * A view binding for the resource 'R.id.tvConfirm' in 'activity_login_register.xml'
   */
  @NonNull
  public final BLButton tvConfirm;

  /**
   * A view binding for the resource 'R.id.tvGetCode' in 'activity_login_register.xml'
   */
  @NonNull
  public final BLTextView tvGetCode;

  /**
   * Private; only bind constructs it, after checking every view for null.
   */
  private ActivityLoginRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etInviteCode, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etSmsCode, @NonNull ViewTitleBinding includeTool,
      @NonNull LinearLayout llParent, @NonNull BLButton tvConfirm, @NonNull BLTextView tvGetCode) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.includeTool = includeTool;
    this.llParent = llParent;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the return and reaches the shared error path with id set to
    // the missing view.
    missingId: {
      id = R.id.etInviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      EditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      // The included title is found as a plain View, then wrapped by ViewTitleBinding.bind, and
      // that nested binding is what gets stored.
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

      id = R.id.tvConfirm;
      BLButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Last check; if only tvGetCode is absent, the message names that id even though the other
      // seven were found.
      id = R.id.tvGetCode;
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityLoginRegisterBinding((NestedScrollView) rootView, etInviteCode, etPassword,
          etPhone, etSmsCode, binding_includeTool, llParent, tvConfirm, tvGetCode);
    }
    // The resource name is in package:type/entry form, for example ending in ":id/etSmsCode" when
    // that field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
