/*
 * Binds the view_title layout, a FrameLayout root with two ImageViews and a TextView beneath it.
 * The root is also exposed as titleFf. Both inflate overloads pass the root to bind. bind finds
 * each child among the root's descendants in a fixed order and throws on the first one missing.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The same object as rootView. It is taken from the root by a cast in bind, not looked up.
   */
  @NonNull
  public final FrameLayout titleFf;

  @NonNull
  public final ImageView titleRight;

  @NonNull
  public final TextView titleView;

  private ViewTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout titleFf, @NonNull ImageView titleRight, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.titleFf = titleFf;
    this.titleRight = titleRight;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no attaching, and addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind always sees the FrameLayout root. It is attached afterwards only
    // if requested.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btn_back is missing, the break fires before any other lookup, so the message names
      // btn_back regardless of the other views.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // titleFf comes from the root itself, because findChildViewById searches only below
      // rootView. A non-FrameLayout root throws ClassCastException here, after btn_back has been
      // found.
      FrameLayout titleFf = (FrameLayout) rootView;

      id = R.id.title_right;
      ImageView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewTitleBinding((FrameLayout) rootView, btnBack, titleFf, titleRight, titleView);
    }
    // id holds the first missing view, for example title_right when btn_back was found but
    // title_right was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
