/*
 * Turns an inflated fragment_firm_step_2 layout into one object that holds its NestedScrollView
 * root and seven child views as typed, non-null fields. Both inflate overloads build the view tree
 * and pass it to bind, which does every lookup; bind can also be called alone on a root inflated
 * elsewhere. Nothing is stored besides these references, so each binding belongs to exactly one
 * view tree.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class FragmentFirmStep2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCertCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRegisterArea;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirmType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Private, so bind is the only way to build an instance, and every field has already been
   * checked against null.
   */
  private FragmentFirmStep2Binding(@NonNull NestedScrollView rootView, @NonNull EditText etCertCode,
      @NonNull EditText etName, @NonNull EditText etRegisterArea, @NonNull ImageView ivLicense,
      @NonNull TextView tvEndDate, @NonNull TextView tvFirmType, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etCertCode = etCertCode;
    this.etName = etName;
    this.etRegisterArea = etRegisterArea;
    this.ivLicense = ivLicense;
    this.tvEndDate = tvEndDate;
    this.tvFirmType = tvFirmType;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself; the
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_firm_step_2, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmStep2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block holds all lookups. A null result breaks out with id still set to the ID
    // that failed, while success returns from inside the block and never reaches the throw.
    // Lookups run in declaration order, so only the first absent view is named: if etName and
    // tvFirmType are both missing, the message names etName.
    missingId: {
      id = R.id.etCertCode;
      EditText etCertCode = ViewBindings.findChildViewById(rootView, id);
      if (etCertCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRegisterArea;
      EditText etRegisterArea = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterArea == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvFirmType;
      TextView tvFirmType = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmType == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of any other type raises ClassCastException
      // even after all seven children were found.
      return new FragmentFirmStep2Binding((NestedScrollView) rootView, etCertCode, etName,
          etRegisterArea, ivLicense, tvEndDate, tvFirmType, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
