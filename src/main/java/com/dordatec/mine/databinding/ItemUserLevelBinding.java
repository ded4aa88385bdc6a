/*
 * Wraps the item_user_level layout: a BLConstraintLayout root with four image views, ivCard,
 * ivHead, ivMovable and ivTag, and two text views, tvName and tvText. inflate creates the tree and
 * passes it to bind; bind can also take a view inflated elsewhere with the same ids. bind resolves
 * the six children in a fixed order and throws on the first absent one, so every field of a
 * returned holder refers to a view under the root.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemUserLevelBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMovable;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  private ItemUserLevelBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivHead, @NonNull ImageView ivMovable, @NonNull ImageView ivTag,
      @NonNull TextView tvName, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivHead = ivHead;
    this.ivMovable = ivMovable;
    this.ivTag = ivTag;
    this.tvName = tvName;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the caller must
    // place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false; with true, LayoutInflater would return the parent and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.item_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLevelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMovable;
      ImageView ivMovable = ViewBindings.findChildViewById(rootView, id);
      if (ivMovable == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a BLConstraintLayout.
      return new ItemUserLevelBinding((BLConstraintLayout) rootView, ivCard, ivHead, ivMovable,
          ivTag, tvName, tvText);
    }
    // With ivHead absent, ivCard passes, the break leaves id at R.id.ivHead, and the message is
    // built from that id's resource name; ivMovable onward is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
