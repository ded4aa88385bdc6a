/*
 * Holds typed references to the views of the activity_log_off layout, so callers reach them
 * without repeated id lookups. An instance comes from one of two paths: either inflate overload
 * inflates the layout and passes its root to bind, or bind is called directly on a view tree
 * already inflated from this layout. bind resolves every required child by id in a fixed order and
 * builds the object only when all of them are found. Otherwise it throws, naming the first missing
 * id. The title bar is exposed as its own nested binding rather than as a plain view.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.databinding.ViewTitleToolTranslateBinding;
import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityLogOffBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; only the child views are public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flUpload;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final BLTextView tvUpload;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Nested binding over the included title bar, so that bar's children are reached through this
   * object rather than looked up again.
   */
  @NonNull
  public final ViewTitleToolTranslateBinding vTool;

  @NonNull
  public final View view8;

  /**
   * Private, so instances only come from bind, which calls this only after every argument has been
   * found non-null.
   */
  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etContent, @NonNull FrameLayout flUpload, @NonNull ImageView ivUpload,
      @NonNull TextView textView2, @NonNull TextView tvCell, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvGetCode, @NonNull TextView tvRule, @NonNull BLTextView tvUpload,
      @NonNull TextView tvWordCount, @NonNull ViewTitleToolTranslateBinding vTool,
      @NonNull View view8) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etContent = etContent;
    this.flUpload = flUpload;
    this.ivUpload = ivUpload;
    this.textView2 = textView2;
    this.tvCell = tvCell;
    this.tvConfirm = tvConfirm;
    this.tvGetCode = tvGetCode;
    this.tvRule = tvRule;
    this.tvUpload = tvUpload;
    this.tvWordCount = tvWordCount;
    this.vTool = vTool;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to inflate, because with true inflate returns the parent instead of the
    // layout root, and bind needs the layout root. A given parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order written and stop at the first failure, so later views are never
    // searched. Example: with etCode present and etContent absent, the block exits with id equal
    // to R.id.etContent and flUpload is never looked up.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.flUpload;
      FrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
      if (flUpload == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      BLTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.tvWordCount;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = R.id.vTool;
      View vTool = ViewBindings.findChildViewById(rootView, id);
      if (vTool == null) {
        break missingId;
      }
      // Reached only once vTool exists; the included view's own children are then checked by that
      // binding's bind.
      ViewTitleToolTranslateBinding binding_vTool = ViewTitleToolTranslateBinding.bind(vTool);

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLogOffBinding((LinearLayout) rootView, etCode, etContent, flUpload,
          ivUpload, textView2, tvCell, tvConfirm, tvGetCode, tvRule, tvUpload, tvWordCount,
          binding_vTool, view8);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // <package>:id/etContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
