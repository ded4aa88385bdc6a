/*
 * Maps the popup_payment_amt layout onto three typed views: ivDismiss, a RecyclerView and
 * relativeLayout3. inflate builds the tree and hands it to bind. bind checks the three ids in
 * order and throws on the first that is missing. The RecyclerView is only located here; this class
 * sets no adapter or layout manager on it.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class PopupPaymentAmtBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot. It must be a ConstraintLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  private PopupPaymentAmtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout3) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPaymentAmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPaymentAmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually so bind sees the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_payment_amt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPaymentAmtBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it on the missing view. If mRecycler is
    // absent, relativeLayout3 is never searched and the message names mRecycler.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      // Reached only when ivDismiss, mRecycler and relativeLayout3 are all non-null. A root that
      // is not a ConstraintLayout throws at the cast.
      return new PopupPaymentAmtBinding((ConstraintLayout) rootView, ivDismiss, mRecycler,
          relativeLayout3);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
