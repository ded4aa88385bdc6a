/*
 * Binds the activity_login_invalid layout, a LinearLayout root holding three required TextViews.
 * inflate builds the view tree, bind checks for btn_confirm, content and title in that order, and
 * the result exposes them as final fields.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.client.main.R;

/**
 * A view binding for the layout file named: activity_login_invalid.xml
 */
public final class ActivityLoginInvalidBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view binding for the resource 'R.id.btn_confirm' in 'activity_login_invalid.xml'
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * A view binding for the resource 'R.id.content' in 'activity_login_invalid.xml'
   */
  @NonNull
  public final TextView content;

  /**
   * A view binding for the resource 'R.id.title' in 'activity_login_invalid.xml'
   */
  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all three views were found.
   */
  private ActivityLoginInvalidBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root; attaching during inflation
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_login_invalid, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginInvalidBinding bind(@NonNull View rootView) {
    int id;
    // If content is missing, for example, the break skips the title lookup and the error names
    // content.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityLoginInvalidBinding((LinearLayout) rootView, btnConfirm, content, title);
    }
    // The id still holds the last one tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
