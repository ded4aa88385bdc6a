/*
 * Binds dialog_order_suc, whose only required child is tvText, and exposes it alongside the
 * LinearLayout root. Both inflate overloads go through bind, which fails with the missing ID's
 * name if tvText is absent.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

/**
 * Binding for R.layout.dialog_order_suc: the result text.
 */
public final class DialogOrderSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, and only after tvText was found.
   */
  private DialogOrderSucBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_suc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's root is the inflated layout itself, even when it was added to a
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogOrderSucBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup the labelled block has one exit: a null tvText breaks out to the
      // throw below.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogOrderSucBinding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
