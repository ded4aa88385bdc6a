/*
 * Holds typed references to the root BLConstraintLayout and twelve child views of the
 * dialog_transfer_balance layout, three of them EditText fields. Both inflate overloads produce
 * the view tree and pass its root to bind. bind resolves each child by ID in field order and
 * constructs the binding only after every lookup succeeds. Fields are final and public, so callers
 * read views straight from the binding without further lookups.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class DialogTransferBalanceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIds;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCancel;

  /**
   * A plain TextView here, unlike the other layouts in this document, where the confirm view is a
   * BLTextView.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvHandFee;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvIdsSearch;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after confirming that all thirteen arguments exist; the parameter order
   * must match the call in bind.
   */
  private DialogTransferBalanceBinding(@NonNull BLConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etIds, @NonNull EditText etNum,
      @NonNull LinearLayout llBottom, @NonNull TextView textView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvGetCode, @NonNull TextView tvHandFee,
      @NonNull TextView tvIds, @NonNull TextView tvIdsSearch, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etIds = etIds;
    this.etNum = etNum;
    this.llBottom = llBottom;
    this.textView = textView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvHandFee = tvHandFee;
    this.tvIds = tvIds;
    this.tvIdsSearch = tvIdsSearch;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater never adds the root; parent, when present, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dialog_transfer_balance, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, so those two arguments must agree.
      parent.addView(root);
    }
    // Because bind follows the add, a missing child raises its exception after the root is already
    // in parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransferBalanceBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etIds;
      EditText etIds = ViewBindings.findChildViewById(rootView, id);
      if (etIds == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvHandFee;
      TextView tvHandFee = ViewBindings.findChildViewById(rootView, id);
      if (tvHandFee == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvIdsSearch;
      TextView tvIdsSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIdsSearch == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's root BLConstraintLayout; any other view type
      // throws ClassCastException here.
      return new DialogTransferBalanceBinding((BLConstraintLayout) rootView, etCode, etIds, etNum,
          llBottom, textView, tvCancel, tvConfirm, tvGetCode, tvHandFee, tvIds, tvIdsSearch,
          viewBottom);
    }
    // getResourceName turns the stored ID back into a name such as package:id/etIds, so if etIds
    // is missing the message ends with that name; the lookups after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
