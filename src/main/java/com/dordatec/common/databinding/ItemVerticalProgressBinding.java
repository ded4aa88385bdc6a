/*
 * Holds typed references to every view in the item_vertical_progress layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout tree and hands it to
 * bind. bind can also be called directly on a tree that is already inflated; it resolves each
 * required child by ID and builds the holder in one step. All references are final and set only by
 * the private constructor, so a holder either has every view or is never created.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

public final class ItemVerticalProgressBinding implements ViewBinding {
  /**
   * Same object as llRoot, kept private so getRoot can return it under the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final AppCompatImageView imgLineEnd;

  @NonNull
  public final AppCompatImageView imgLineStart;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Not a child lookup: bind casts the root view itself into this field, so this field and getRoot
   * refer to one instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvRightTime;

  @NonNull
  public final TextView tvRightTitle;

  private ItemVerticalProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgDot, @NonNull AppCompatImageView imgLineEnd,
      @NonNull AppCompatImageView imgLineStart, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llLine, @NonNull LinearLayout llRight, @NonNull LinearLayout llRoot,
      @NonNull TextView tvLeftTime, @NonNull TextView tvLeftTitle, @NonNull TextView tvRightTime,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.imgLineEnd = imgLineEnd;
    this.imgLineStart = imgLineStart;
    this.llLeft = llLeft;
    this.llLine = llLine;
    this.llRight = llRight;
    this.llRoot = llRoot;
    this.tvLeftTime = tvLeftTime;
    this.tvLeftTitle = tvLeftTitle;
    this.tvRightTime = tvRightTime;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from XML are not turned into
    // layout params until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still lets the parent build layout params
    // from the XML, while the explicit addView below controls attachment. Passing attachToParent
    // as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vertical_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalProgressBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When a lookup fails, the block is left with id still
    // naming that view, which is how the exception below reports the first missing one.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.img_dot;
      AppCompatImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_line_end;
      AppCompatImageView imgLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgLineEnd == null) {
        break missingId;
      }

      id = R.id.img_line_start;
      AppCompatImageView imgLineStart = ViewBindings.findChildViewById(rootView, id);
      if (imgLineStart == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // Cast without a check: a root that is not a LinearLayout fails here with ClassCastException
      // rather than with the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_left_time;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_time;
      TextView tvRightTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTime == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      return new ItemVerticalProgressBinding((LinearLayout) rootView, imgDot, imgLineEnd,
          imgLineStart, llLeft, llLine, llRight, llRoot, tvLeftTime, tvLeftTitle, tvRightTime,
          tvRightTitle);
    }
    // For example, if tv_left_time is absent, id equals R.id.tv_left_time, and getResourceName
    // yields a name of the form package:id/tv_left_time, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
