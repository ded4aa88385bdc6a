/*
 * Wraps the fragment_firm_step_3 layout in a binding whose fields are set once and never change: a
 * NestedScrollView root with six required children (two EditTexts, one ImageView and three
 * TextViews). Inflation goes through inflate, which always hands the new tree to bind; bind can
 * also be called alone on a root that already exists.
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

public final class FragmentFirmStep3Binding implements ViewBinding {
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
   * Reached only from bind, after all six lookups succeeded.
   */
  private FragmentFirmStep3Binding(@NonNull NestedScrollView rootView,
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

  @NonNull
  public static FragmentFirmStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes and creates no
    // layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_firm_step_3, parent, false);
    // Attaching by hand keeps the return value as the inflated root; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an inflated root, or throws NullPointerException if any of the six IDs
   * has no matching view under it.
   */
  @NonNull
  public static FragmentFirmStep3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id on the missing ID and jumps past the return to the throw. If
    // etBankCardNum is found but etName is not, the remaining four lookups are skipped and the
    // message names etName.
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

      return new FragmentFirmStep3Binding((NestedScrollView) rootView, etBankCardNum, etName,
          ivLicense, tvBankCardOpen, tvBankName, tvBankType);
    }
    // getResourceName gives the package:type/entry form of the ID, which keeps the message
    // readable; it throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
