/*
 * Binds the horizontal progress item layout. bind looks up ten children by id (three
 * AppCompatImageViews, three LinearLayouts and four TextViews) and reuses the root itself as
 * llRoot. The first child not found stops binding with an exception naming it. The field set and
 * lookup order match ItemTimeLineBinding; only the inflated layout differs.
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

public final class ItemHorizontalProgressBinding implements ViewBinding {
  /**
   * Same object as llRoot, since bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three image fields are assigned from generic lookups, so a view with one of these ids that
   * is not an AppCompatImageView throws ClassCastException in bind.
   */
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
   * Not found by id: it is the root view cast to LinearLayout, so llRoot == getRoot().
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

  /**
   * Private; every instance comes from bind, with all ten looked-up children non-null.
   */
  private ItemHorizontalProgressBinding(@NonNull LinearLayout rootView,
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
  public static ItemHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so attachToParent true requires a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_horizontal_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalProgressBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order: img_dot, img_line_end, img_line_start, ll_left, ll_line,
      // ll_right, then the four texts. Example: if img_line_start is missing, the two before it
      // succeed, id holds R.id.img_line_start, and the message ends in ":id/img_line_start".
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

      // No lookup here, so id is not updated. Each later lookup sets id before searching, so a
      // missing text view is still reported under its own id.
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

      // The root cast, like the llRoot cast above, throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemHorizontalProgressBinding((LinearLayout) rootView, imgDot, imgLineEnd,
          imgLineStart, llLeft, llLine, llRight, llRoot, tvLeftTime, tvLeftTitle, tvRightTime,
          tvRightTitle);
    }
    // Turns the last stored id into "package:id/name" so the message names the child that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
