/*
 * Binds the view_title_tool_translate layout: a FrameLayout root, an ImageView btn_back and a
 * TextView titleView beneath it. The root is also exposed as flTopTitle. Both inflate overloads
 * inflate the layout, optionally add it to a parent and call bind. bind checks the two children in
 * order and throws on the first one missing.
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

public final class ViewTitleToolTranslateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The same view as rootView, set in bind by a cast of the root rather than a lookup.
   */
  @NonNull
  public final FrameLayout flTopTitle;

  @NonNull
  public final TextView titleView;

  private ViewTitleToolTranslateBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout flTopTitle, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flTopTitle = flTopTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleToolTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root is never attached on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleToolTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the FrameLayout root. It is added to parent separately
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_title_tool_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleToolTranslateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup. A missing btn_back breaks out immediately with id set to it.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Cast directly, since findChildViewById searches only below rootView. A non-FrameLayout
      // root throws ClassCastException here.
      FrameLayout flTopTitle = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewTitleToolTranslateBinding((FrameLayout) rootView, btnBack, flTopTitle,
          titleView);
    }
    // id names the first missing view. For example, titleView when btn_back was found but
    // titleView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
