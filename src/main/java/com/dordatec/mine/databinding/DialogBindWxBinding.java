/*
 * Binds the dialog_bind_wx layout, rooted in a ConstraintLayout, to two views: a BLLinearLayout
 * under the id back and a TextView tvConfirm. Both inflate overloads end in bind. bind fails with
 * the missing id's resource name if either lookup returns null.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogBindWxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named after its layout id, back. It is a BLLinearLayout container, not an ImageView like
   * btnBack in the other bindings.
   */
  @NonNull
  public final BLLinearLayout back;

  @NonNull
  public final TextView tvConfirm;

  private DialogBindWxBinding(@NonNull ConstraintLayout rootView, @NonNull BLLinearLayout back,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.back = back;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. With false, parent only
   * shapes the root's layout params.
   */
  @NonNull
  public static DialogBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.dialog_bind_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindWxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // back is looked up before tvConfirm, so if both views are absent, the message names back.
    missingId: {
      id = R.id.back;
      BLLinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogBindWxBinding((ConstraintLayout) rootView, back, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
