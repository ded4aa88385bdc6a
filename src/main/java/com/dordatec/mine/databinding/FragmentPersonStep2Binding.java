/*
 * Wraps the fragment_person_step_2 layout, whose root is a NestedScrollView, and holds final
 * references to its five child views. inflate creates the view tree, attaches it to a parent only
 * on request, and passes it to bind. bind looks up each child by id and either builds the binding
 * or throws an exception naming the first id it could not find.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class FragmentPersonStep2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etAddressDsc;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCategory;

  private FragmentPersonStep2Binding(@NonNull NestedScrollView rootView,
      @NonNull EditText etAddressDsc, @NonNull EditText etEmail, @NonNull EditText etShortName,
      @NonNull TextView tvAddress, @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.etAddressDsc = etAddressDsc;
    this.etEmail = etEmail;
    this.etShortName = etShortName;
    this.tvAddress = tvAddress;
    this.tvCategory = tvCategory;
  }

  /**
   * Returns the NestedScrollView root, typed so that callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. A given parent only supplies layout
    // params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.fragment_person_step_2, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonStep2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with its id still
    // stored. For example, a missing etEmail is reported even if tvCategory is also missing.
    missingId: {
      id = R.id.etAddressDsc;
      EditText etAddressDsc = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDsc == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etShortName;
      EditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // The root is cast only after all five children have been found.
      return new FragmentPersonStep2Binding((NestedScrollView) rootView, etAddressDsc, etEmail,
          etShortName, tvAddress, tvCategory);
    }
    // Turns the stored id into its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
