/*
 * Holds typed references to the views of the popup_receipt_code layout, so callers can reach them
 * without doing their own lookups. A caller gets an instance from inflate, which builds the view
 * tree and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up the nine required child views by id. It returns a binding holding all of them, or
 * throws an exception that names the first id it could not find. The fields are final and set
 * once, so each binding stays tied to the single tree it was built from.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class PopupReceiptCodeBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree. bind casts it to ConstraintLayout, so a layout whose
   * root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDismiss;





  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvStoreName;

  private PopupReceiptCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clTop, @NonNull ImageView ivBg, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivQR, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView8, @NonNull TextView tvFaq, @NonNull BLTextView tvSave,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBg = ivBg;
    this.ivDismiss = ivDismiss;

    this.ivQR = ivQR;
    this.relativeLayout3 = relativeLayout3;
    this.textView8 = textView8;
    this.tvFaq = tvFaq;
    this.tvSave = tvSave;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static PopupReceiptCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is used for addView.
   */
  @NonNull
  public static PopupReceiptCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root. A non-null parent still supplies the root's layout params before the root is
    // added below.
    View root = inflater.inflate(R.layout.popup_receipt_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupReceiptCodeBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when a lookup breaks out, it still holds the id that
    // failed.
    int id;
    // Any break jumps past the return and reaches the throw. Only a run in which every lookup
    // succeeds builds the binding.
    missingId: {
      id = R.id.clTop;
      BLConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }



      id = R.id.ivQR;
      ImageView ivQR = ViewBindings.findChildViewById(rootView, id);
      if (ivQR == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvFaq;
      TextView tvFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvFaq == null) {
        break missingId;
      }

      id = R.id.tvSave;
      BLTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new PopupReceiptCodeBinding((ConstraintLayout) rootView, clTop, ivBg, ivDismiss,
          ivQR, relativeLayout3, textView8, tvFaq, tvSave, tvStoreName);
    }
    // getResourceName returns the full resource name. For example, if ivQR is the first view
    // missing, the message ends in "id/ivQR" and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
