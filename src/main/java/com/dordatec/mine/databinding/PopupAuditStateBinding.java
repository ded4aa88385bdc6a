/*
 * Binds the popup_audit_state layout to typed view references for a popup with a dismiss icon, an
 * image, a content text, a tip and a confirm button. Callers use inflate, which builds the view
 * tree and hands its root to bind. bind looks up every required child by id in a fixed order. It
 * then either builds an instance holding all of them or throws, naming the first id it could not
 * find.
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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Instances never change: every field is final and is set only by the private constructor, which
 * only bind calls, so a returned instance always holds all seven child views.
 */
public final class PopupAuditStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout BLLinearLayout4;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvTip;

  private PopupAuditStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout BLLinearLayout4, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivImg, @NonNull RelativeLayout relativeLayout3,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvContent, @NonNull BLTextView tvTip) {
    this.rootView = rootView;
    this.BLLinearLayout4 = BLLinearLayout4;
    this.ivDismiss = ivDismiss;
    this.ivImg = ivImg;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAuditStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAuditStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, attach is still false here, so the inflater uses the parent only to
    // build layout params and does not add the view; adding is done below, and only on request.
    View root = inflater.inflate(R.layout.popup_audit_state, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException; the
    // one-argument overload always passes false and so returns a detached root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAuditStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.BLLinearLayout4;
      BLLinearLayout BLLinearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (BLLinearLayout4 == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTip;
      BLTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new PopupAuditStateBinding((ConstraintLayout) rootView, BLLinearLayout4, ivDismiss,
          ivImg, relativeLayout3, tvConfirm, tvContent, tvTip);
    }
    // Reached only through a break, with id holding the lookup that failed; for example, if
    // ivDismiss is absent, the message ends with the resource name of ivDismiss in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
