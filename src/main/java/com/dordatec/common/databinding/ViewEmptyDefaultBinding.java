/*
 * Binds the view_empty_default layout: a LinearLayout root and the TextView with id tvEmptyText
 * beneath it. Both inflate overloads inflate the layout, optionally add it to a parent and pass
 * the root to bind. bind stops with an exception if the text view is absent.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

public final class ViewEmptyDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyText;

  private ViewEmptyDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyText) {
    this.rootView = rootView;
    this.tvEmptyText = tvEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent and the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_default, parent, false);
    // Attaching happens after inflation so that the view handed to bind is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView. If tvEmptyText is not found, the break
      // skips construction and control reaches the exception below.
      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      return new ViewEmptyDefaultBinding((LinearLayout) rootView, tvEmptyText);
    }
    // Turns the numeric id into its resource name so the error message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
