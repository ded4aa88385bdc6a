/*
 * Holds typed references to the views of the activity_about_us layout, whose root is a
 * LinearLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * view by ID, binds the included title bar through its own binding class, and builds the object
 * only once every view is found. The first missing view stops the lookup and raises a
 * NullPointerException naming that ID.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.databinding.ViewTitleToolTranslateBinding;
import com.dordatec.mine.R;

/**
 * Binding for R.layout.activity_about_us: the included title bar, version, update entry and
 * agreement links.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title bar layout, made from the view found under R.id.include rather
   * than the raw view.
   */
  @NonNull
  public final ViewTitleToolTranslateBinding include;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvLinkPrivacy;

  @NonNull
  public final TextView tvLinkUser;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleToolTranslateBinding include, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvLinkPrivacy, @NonNull TextView tvLinkUser,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.include = include;
    this.rlUpdate = rlUpdate;
    this.tvLinkPrivacy = tvLinkPrivacy;
    this.tvLinkUser = tvLinkUser;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned root is the layout itself, then adds it by
    // hand. Because of this, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out of the labelled block it
    // still holds the failing ID for the message below.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      ViewTitleToolTranslateBinding binding_include = ViewTitleToolTranslateBinding.bind(include);

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tvLinkPrivacy;
      TextView tvLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.tvLinkUser;
      TextView tvLinkUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUser == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast expects the layout root to be a
      // LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_include, rlUpdate,
          tvLinkPrivacy, tvLinkUser, tvVersionName);
    }
    // For example, a layout without tvLinkUser leaves id at R.id.tvLinkUser, and the message ends
    // in its full resource name of the form package:id/tvLinkUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
