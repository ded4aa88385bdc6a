/*
 * Holds typed references to the root ConstraintLayout and eight child views of the dialog_sign_suc
 * layout. inflate builds the tree and calls bind, which looks up every child by ID before calling
 * the private constructor, so no binding exists with a missing view. bind also accepts a tree
 * inflated elsewhere.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class DialogSignSucBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among the root's descendants, a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Holds a TextView despite the im prefix, and is found under the ID name im_dismiss rather than
   * imDismiss.
   */
  @NonNull
  public final TextView imDismiss;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final BLTextView tvTip;

  /**
   * Private so that only bind, after all nine views are found, can build an instance.
   */
  private DialogSignSucBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout back,
      @NonNull FrameLayout frameLayout2, @NonNull TextView imDismiss, @NonNull TextView textView25,
      @NonNull TextView textView26, @NonNull BLTextView tvConfirm, @NonNull TextView tvNum,
      @NonNull BLTextView tvTip) {
    this.rootView = rootView;
    this.back = back;
    this.frameLayout2 = frameLayout2;
    this.imDismiss = imDismiss;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvConfirm = tvConfirm;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and adding to parent is done by the next step; parent is still passed
    // so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.dialog_sign_suc, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws, so callers must pair
      // attaching with a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSucBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.im_dismiss;
      TextView imDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imDismiss == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      BLTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires rootView to be the ConstraintLayout at the layout's root; a different
      // root type ends in ClassCastException.
      return new DialogSignSucBinding((ConstraintLayout) rootView, back, frameLayout2, imDismiss,
          textView25, textView26, tvConfirm, tvNum, tvTip);
    }
    // Only the first absent ID in field order is reported, by its resource name such as
    // package:id/tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
