/*
 * Binds the personal info layout, whose root is a LinearLayout, to typed fields for the user head
 * image, two clickable rows and five text views. The inflate methods create the layout and pass
 * its root to bind. bind checks each of the eight required children in turn, then returns an
 * instance whose fields are all non-null or throws.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class ActivityPersonInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type, which is what a screen passes to
   * setContentView or adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCell;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView vTAddress;

  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout rlAddress, @NonNull RelativeLayout rlHead, @NonNull TextView tvAddress,
      @NonNull TextView tvCell, @NonNull TextView tvIds, @NonNull TextView tvNick,
      @NonNull TextView vTAddress) {
    this.rootView = rootView;
    this.ivUserHead = ivUserHead;
    this.rlAddress = rlAddress;
    this.rlHead = rlHead;
    this.tvAddress = tvAddress;
    this.tvCell = tvCell;
    this.tvIds = tvIds;
    this.tvNick = tvNick;
    this.vTAddress = vTAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params are not fitted to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching switched off so the returned view is this layout's root. Attaching,
    // if requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is written before its lookup, so the first null result leaves the offending id in id
    // when control jumps past this block.
    missingId: {
      id = R.id.ivUserHead;
      // The search covers only descendants of rootView and returns null when rootView is not a
      // ViewGroup, which makes the very first check fail.
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlAddress;
      RelativeLayout rlAddress = ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCell;
      TextView tvCell = ViewBindings.findChildViewById(rootView, id);
      if (tvCell == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.vTAddress;
      TextView vTAddress = ViewBindings.findChildViewById(rootView, id);
      if (vTAddress == null) {
        break missingId;
      }

      // Reached only when all eight views are found. The cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, ivUserHead, rlAddress, rlHead,
          tvAddress, tvCell, tvIds, tvNick, vTAddress);
    }
    // Converts the failing id into its resource name for the NullPointerException message, so for
    // example a missing tvCell is reported by its id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
