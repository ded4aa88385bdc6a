/*
 * Wraps the view_no_data_search layout's LinearLayout root in a binding that exposes only that
 * root. No child views are looked up, so bind only rejects null and casts. The inflate overloads
 * feed the inflated root into bind.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dordatec.common.R;

public final class ViewNoDataSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false the root is created detached, and the addView branch is not
    // taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached here only on request, so bind receives the
    // LinearLayout root.
    View root = inflater.inflate(R.layout.view_no_data_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataSearchBinding bind(@NonNull View rootView) {
    // A null root throws with message "rootView". A root of another type throws ClassCastException
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataSearchBinding((LinearLayout) rootView);
  }
}
