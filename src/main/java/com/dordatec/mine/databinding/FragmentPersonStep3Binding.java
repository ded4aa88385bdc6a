/*
 * Wraps the fragment_person_step_3 layout under a NestedScrollView root and exposes six final
 * child views: two EditText fields, an ImageView and three TextView fields. Both inflate overloads
 * lead into bind, which is also the entry point when the view tree was inflated elsewhere. An
 * instance exists only when every child was found.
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

public final class FragmentPersonStep3Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etBankCardNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final TextView tvBankCardOpen;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankType;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentPersonStep3Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText etBankCardNum, @NonNull EditText etName, @NonNull ImageView ivLicense,
      @NonNull TextView tvBankCardOpen, @NonNull TextView tvBankName, @NonNull TextView tvBankType) {
    this.rootView = rootView;
    this.etBankCardNum = etBankCardNum;
    this.etName = etName;
    this.ivLicense = ivLicense;
    this.tvBankCardOpen = tvBankCardOpen;
    this.tvBankName = tvBankName;
    this.tvBankType = tvBankType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static FragmentPersonStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand below, so the method returns the layout
    // root and never parent.
    View root = inflater.inflate(R.layout.fragment_person_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonStep3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, and on a break it names the missing view. Checks run from
    // etBankCardNum to tvBankType, so the first missing view in that order is the one reported.
    missingId: {
      id = R.id.etBankCardNum;
      EditText etBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivLicense;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.tvBankCardOpen;
      TextView tvBankCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardOpen == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankType;
      TextView tvBankType = ViewBindings.findChildViewById(rootView, id);
      if (tvBankType == null) {
        break missingId;
      }

      // If rootView is not a NestedScrollView, this cast throws ClassCastException. That can
      // happen only after all six children were found.
      return new FragmentPersonStep3Binding((NestedScrollView) rootView, etBankCardNum, etName,
          ivLicense, tvBankCardOpen, tvBankName, tvBankType);
    }
    // Example: in a layout that lacks ivLicense but has both EditText fields, the third check
    // breaks out and the message ends with the resource name of ivLicense.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
