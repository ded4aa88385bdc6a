/*
 * Binds a layout whose root is a SquareImageView with no child views, so bind only null-checks and
 * casts it, and the binding exposes nothing but getRoot().
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordatec.common.R;
import com.dordatec.common.custom.SquareImageView;

public final class ItemListFaceBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  /**
   * Private; bind is the only caller.
   */
  private ItemListFaceBinding(@NonNull SquareImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_list_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFaceBinding bind(@NonNull View rootView) {
    // A null root fails here with a named NullPointerException; a root of another type throws
    // ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListFaceBinding((SquareImageView) rootView);
  }
}
