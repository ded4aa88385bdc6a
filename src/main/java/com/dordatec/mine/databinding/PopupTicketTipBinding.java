/*
 * Gives typed access to the two BLTextViews, tvConfirm and tvDismiss, of the popup_ticket_tip
 * layout. inflate builds the layout and forwards its root to bind. bind resolves both ids under
 * that root and only then constructs the holder; a missing id stops it with an exception that
 * names that id.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupTicketTipBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvDismiss;

  private PopupTicketTipBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView tvConfirm,
      @NonNull BLTextView tvDismiss) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvDismiss = tvDismiss;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTicketTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTicketTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that inflate returns the layout's own root rather than parent;
    // attaching happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.popup_ticket_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTicketTipBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      // tvConfirm is looked up first, so if both views are absent the error names tvConfirm.
      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      BLTextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      // The cast requires the bound view to be a BLLinearLayout; any other type throws
      // ClassCastException.
      return new PopupTicketTipBinding((BLLinearLayout) rootView, tvConfirm, tvDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
