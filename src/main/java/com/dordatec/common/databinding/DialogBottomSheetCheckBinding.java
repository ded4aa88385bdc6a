/*
 * Binds the option RecyclerView and the cancel TextView of dialog_bottom_sheet_check to final
 * fields, so a bottom-sheet dialog can set its adapter and cancel click without searching the
 * tree. inflate creates the layout and hands it to bind. bind resolves the list first, then the
 * cancel button, and throws if either ID is absent.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

/**
 * Binding for R.layout.dialog_bottom_sheet_check: the option list and the cancel button.
 */
public final class DialogBottomSheetCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final TextView tvCancel;

  private DialogBottomSheetCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dialogRecycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.dialogRecycler = dialogRecycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialogRecycler;
      RecyclerView dialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecycler == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws if the root view is not a LinearLayout.
      return new DialogBottomSheetCheckBinding((LinearLayout) rootView, dialogRecycler, tvCancel);
    }
    // Reached only after a break. getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
