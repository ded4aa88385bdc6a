/*
 * Binds the popup_x_waiting layout, a LinearLayout root with an AVLoadingIndicatorView and a
 * message TextView. inflate creates the tree and delegates to bind. bind resolves avLoad and then
 * tvMessage, and throws an exception naming whichever is missing first.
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
import com.dordatec.common.custom.avi.AVLoadingIndicatorView;

public final class PopupXWaitingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoad;

  @NonNull
  public final TextView tvMessage;

  private PopupXWaitingBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoad, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.avLoad = avLoad;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupXWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupXWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps attachment under the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_x_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupXWaitingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so a failure can be reported by name; a missing tvMessage
    // leaves it at R.id.tvMessage.
    int id;
    missingId: {
      id = R.id.avLoad;
      AVLoadingIndicatorView avLoad = ViewBindings.findChildViewById(rootView, id);
      if (avLoad == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Both children are confirmed before the root is cast, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new PopupXWaitingBinding((LinearLayout) rootView, avLoad, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
