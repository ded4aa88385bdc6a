/*
 * Wraps the fragment_person_step_4 layout, a NestedScrollView holding three EditText fields, an
 * ImageView and a BLTextView, as final typed fields. inflate builds the tree, attaches it only on
 * request, and hands it to bind. bind checks each id in turn and throws on the first one that is
 * absent, so a returned binding always has all five views.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class FragmentPersonStep4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCell;

  @NonNull
  public final EditText etCellCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivDoorPhoto;

  /**
   * Declared as BLTextView, so the view found under this id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final BLTextView tvGetCode;

  private FragmentPersonStep4Binding(@NonNull NestedScrollView rootView, @NonNull EditText etCell,
      @NonNull EditText etCellCode, @NonNull EditText etName, @NonNull ImageView ivDoorPhoto,
      @NonNull BLTextView tvGetCode) {
    this.rootView = rootView;
    this.etCell = etCell;
    this.etCellCode = etCellCode;
    this.etName = etName;
    this.ivDoorPhoto = ivDoorPhoto;
    this.tvGetCode = tvGetCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView below is the only place the root joins
    // parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_person_step_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the lookup that failed. For example, if etCell is present and
    // etCellCode is absent, the message names etCellCode.
    missingId: {
      id = R.id.etCell;
      EditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etCellCode;
      EditText etCellCode = ViewBindings.findChildViewById(rootView, id);
      if (etCellCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivDoorPhoto;
      ImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      BLTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      // All five children are non-null at this point, and the root cast is the last check.
      return new FragmentPersonStep4Binding((NestedScrollView) rootView, etCell, etCellCode, etName,
          ivDoorPhoto, tvGetCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
