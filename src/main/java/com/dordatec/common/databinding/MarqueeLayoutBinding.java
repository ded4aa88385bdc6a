/*
 * Gives typed access to the marquee_layout tree, whose root is a HorizontalScrollView and which
 * contains two TextViews and a FrameLayout. The inflate overloads build the tree and pass it to
 * bind. bind finds each child by ID, casts the root, and throws an exception naming the first ID
 * it could not find.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

public final class MarqueeLayoutBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final TextView firstText;

  /**
   * Refers to the same instance as rootView, not a separate child.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout textContent;

  private MarqueeLayoutBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView firstText, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView secondText, @NonNull FrameLayout textContent) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.scrollView = scrollView;
    this.secondText = secondText;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarqueeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from the
    // parent. Attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marquee_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarqueeLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the labelled block reports the one that
    // failed. For example, a missing second_text leaves id equal to R.id.second_text.
    int id;
    missingId: {
      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root of another type throws ClassCastException before the
      // remaining lookups run.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.text_content;
      FrameLayout textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView, so both fields hold the same
      // object.
      return new MarqueeLayoutBinding((HorizontalScrollView) rootView, firstText, scrollView,
          secondText, textContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
