/*
 * Holds typed references to the views of the popup_ticket_bind layout, so callers reach them as
 * fields instead of looking them up by id. Both inflate overloads inflate that layout and pass its
 * root to bind. bind checks that all ten child ids exist under the root, then builds the holder
 * through the private constructor. A holder therefore exists only when every view was found;
 * otherwise bind throws before any instance is made.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupTicketBindBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as BLLinearLayout because bind casts the bound view to that
   * type and getRoot returns it unchanged.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etCell;

  @NonNull
  public final BLEditText etIds;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final BLTextView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvCellText;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvIdsText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The constructor is private, so bind is the only way to create a holder, and bind calls it only
   * after every lookup succeeded; that is why each field can be treated as non-null.
   */
  private PopupTicketBindBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText etCell,
      @NonNull BLEditText etIds, @NonNull BLEditText etName, @NonNull BLTextView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvCellText,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvIdsText, @NonNull TextView tvNameText,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etCell = etCell;
    this.etIds = etIds;
    this.etName = etName;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvCellText = tvCellText;
    this.tvConfirm = tvConfirm;
    this.tvIdsText = tvIdsText;
    this.tvNameText = tvNameText;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * Narrows the ViewBinding root type, so callers get a BLLinearLayout without casting.
   */
  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTicketBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to create layout params for, so layout_
    // attributes on the root element are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTicketBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attach true returns the parent
    // rather than the new root, and bind needs the root; parent is still given so the root gets
    // layout params suited to it.
    View root = inflater.inflate(R.layout.popup_ticket_bind, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent; the root is appended as the parent's last child, and
      // the inflated root, not the parent, still goes on to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTicketBindBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    // Ids are checked in this order, so the first absent one is reported; if etIds and tvTopTitle
    // were both missing, the message would name etIds.
    missingId: {
      id = R.id.etCell;
      BLEditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etIds;
      BLEditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = R.id.etName;
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      BLTextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvCellText;
      TextView tvCellText = ViewBindings.findChildViewById(rootView, id);
      if (tvCellText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdsText;
      TextView tvIdsText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdsText == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a BLLinearLayout, for
      // example a root taken from a different layout.
      return new PopupTicketBindBinding((BLLinearLayout) rootView, etCell, etIds, etName, ivDismiss,
          relativeLayout3, tvCellText, tvConfirm, tvIdsText, tvNameText, tvTopTitle);
    }
    // id still holds the id that failed, and getResourceName turns that number into its full
    // resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
