/*
 * Binds the popup_dg_real_name layout to typed references: three EditText inputs, a dismiss
 * ImageView, a BLTextView confirm control, and the tvStartDate and tvTip labels, all under a
 * BLLinearLayout root. inflate builds the view tree and passes its root to bind, while bind on its
 * own can wrap a tree the caller already inflated. Every lookup must succeed before the private
 * constructor runs, so no field of a returned binding is null. The first failure instead raises a
 * NullPointerException carrying that view's resource name.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupDgRealNameBinding implements ViewBinding {
  /**
   * Declared as BLLinearLayout; getRoot returns it unchanged, and bind enforces the type through
   * its cast.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final EditText etCell;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after checking all eight children, so the constructor itself does no
   * validation.
   */
  private PopupDgRealNameBinding(@NonNull BLLinearLayout rootView, @NonNull EditText etCell,
      @NonNull EditText etName, @NonNull EditText etNumber, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvStartDate, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etCell = etCell;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvStartDate = tvStartDate;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDgRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so no layout parameters are generated from a
    // parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDgRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, while passing parent still lets
    // the inflater build layout parameters suited to it.
    View root = inflater.inflate(R.layout.popup_dg_real_name, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDgRealNameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Eight lookups run in field order, and a null skips the return. For example, if etName is
    // absent, the block exits with id equal to R.id.etName and etNumber is never looked up.
    missingId: {
      id = R.id.etCell;
      EditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a BLLinearLayout fails this cast with ClassCastException, after all
      // eight lookups have passed.
      return new PopupDgRealNameBinding((BLLinearLayout) rootView, etCell, etName, etNumber,
          ivDismiss, relativeLayout3, tvConfirm, tvStartDate, tvTip);
    }
    // Only a break reaches here; the failure surfaces as NullPointerException, so callers that
    // handle missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
