/*
 * Holds the views of the item_ticktet_record layout: a BLConstraintLayout root, a FrameLayout
 * flBottom, a BLTextView tvState, eight other text views and a plain View, view13. inflate builds
 * the tree from the layout resource and always finishes through bind, so the same checks apply
 * whether the caller inflates here or passes an existing view. bind looks up eleven ids one after
 * another. It keeps the current id in a local so that a failed lookup can report which one was
 * missing, and it constructs the holder only after every lookup succeeds.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ItemTicktetRecordBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, while the child views are public final
   * fields for direct use.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BLTextView tvState;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view13;

  /**
   * Private, so instances come only from bind after every child has been checked for presence.
   */
  private ItemTicktetRecordBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull TextView tvDesc, @NonNull BLTextView tvState,
      @NonNull TextView tvText1, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvText6,
      @NonNull TextView tvTitle, @NonNull View view13) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.tvDesc = tvDesc;
    this.tvState = tvState;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvTitle = tvTitle;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicktetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicktetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root rather than the parent; attaching,
    // if requested, happens on the next line.
    View root = inflater.inflate(R.layout.item_ticktet_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicktetRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvState;
      // tvState is requested as a BLTextView. findChildViewById is generic, so a view of another
      // type under this id would fail with ClassCastException at this assignment rather than at
      // the null check.
      BLTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view13;
      // view13 is typed as a plain View, so only its presence is checked, not its class.
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      return new ItemTicktetRecordBinding((BLConstraintLayout) rootView, flBottom, tvDesc, tvState,
          tvText1, tvText2, tvText3, tvText4, tvText5, tvText6, tvTitle, view13);
    }
    // If tvText4 is missing, the break leaves id at R.id.tvText4, so tvText5 through view13 are
    // never looked up and the exception names tvText4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
