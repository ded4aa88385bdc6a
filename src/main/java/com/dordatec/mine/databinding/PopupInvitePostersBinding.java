/*
 * Holds typed references to the views of the popup_invite_posters layout: a ConstraintLayout root
 * and thirteen child views, several of them BL background-library variants. inflate builds the
 * tree and hands it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each child, stops at the first one it cannot find, and reports that id in its
 * exception. The resulting object is only a holder: it owns no state beyond these final
 * references.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class PopupInvitePostersBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot as the ConstraintLayout that the layout declares as its outer
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field has the same name as its type, so within this class a bare BLFrameLayout in an
   * expression refers to the field or a local.
   */
  @NonNull
  public final BLFrameLayout BLFrameLayout;

  @NonNull
  public final BLFrameLayout BLFrameLayout2;

  @NonNull
  public final BLConstraintLayout clLay;

  @NonNull
  public final ImageView imDismiss;

  /**
   * Declared as BLImageView while imageView15 is a plain ImageView. Each field's type must match
   * the class used in the layout, because the generic lookup in bind casts the found view and
   * throws ClassCastException on a mismatch.
   */
  @NonNull
  public final BLImageView imageView13;

  @NonNull
  public final ImageView imageView15;

  /**
   * Bound as a plain FrameLayout with no nested binding object, so views inside it are reached
   * through this reference.
   */
  @NonNull
  public final FrameLayout includeTool;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLTextView tvUserCode;

  /**
   * Only bind calls this, after each of the thirteen views has been found.
   */
  private PopupInvitePostersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLFrameLayout BLFrameLayout, @NonNull BLFrameLayout BLFrameLayout2,
      @NonNull BLConstraintLayout clLay, @NonNull ImageView imDismiss,
      @NonNull BLImageView imageView13, @NonNull ImageView imageView15,
      @NonNull FrameLayout includeTool, @NonNull ImageView ivQR,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textView14,
      @NonNull TextView titleView, @NonNull BLTextView tvConfirm, @NonNull BLTextView tvUserCode) {
    this.rootView = rootView;
    this.BLFrameLayout = BLFrameLayout;
    this.BLFrameLayout2 = BLFrameLayout2;
    this.clLay = clLay;
    this.imDismiss = imDismiss;
    this.imageView13 = imageView13;
    this.imageView15 = imageView15;
    this.includeTool = includeTool;
    this.ivQR = ivQR;
    this.nestedScrollView = nestedScrollView;
    this.textView14 = textView14;
    this.titleView = titleView;
    this.tvConfirm = tvConfirm;
    this.tvUserCode = tvUserCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not turned into layout params until it is
   * added to a container.
   */
  @NonNull
  public static PopupInvitePostersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root rather than parent, which is
   * what bind expects. The parent is still used to build fitting layout params. With
   * attachToParent true, parent must not be null because the root is added to it by hand.
   */
  @NonNull
  public static PopupInvitePostersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_invite_posters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a popup_invite_posters tree. The final cast to ConstraintLayout
   * throws if it is some other class.
   */
  @NonNull
  public static PopupInvitePostersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step writes id before looking it up, so a break leaves id pointing at the missing view.
    // With both ivQR and titleView absent, only ivQR is reported because it is checked first.
    missingId: {
      id = R.id.BLFrameLayout;
      // Searches the children of rootView, not rootView itself, and yields null when the id is not
      // found.
      BLFrameLayout BLFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLFrameLayout == null) {
        break missingId;
      }

      id = R.id.BLFrameLayout2;
      BLFrameLayout BLFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (BLFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.clLay;
      BLConstraintLayout clLay = ViewBindings.findChildViewById(rootView, id);
      if (clLay == null) {
        break missingId;
      }

      id = R.id.imDismiss;
      ImageView imDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imDismiss == null) {
        break missingId;
      }

      id = R.id.imageView13;
      BLImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.includeTool;
      FrameLayout includeTool = ViewBindings.findChildViewById(rootView, id);
      if (includeTool == null) {
        break missingId;
      }

      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      BLTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      // Reached only when none of the thirteen lookups returned null.
      return new PopupInvitePostersBinding((ConstraintLayout) rootView, BLFrameLayout,
          BLFrameLayout2, clLay, imDismiss, imageView13, imageView15, includeTool, ivQR,
          nestedScrollView, textView14, titleView, tvConfirm, tvUserCode);
    }
    // Converts the numeric id to its resource name, so the message shows the id as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
