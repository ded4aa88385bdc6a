/*
 * Wraps the popup_tip_mine layout so that its ivDismiss ImageView, its relativeLayout3 container
 * and its two text views, tvContent and tvTopTitle, are reachable as final fields. inflate creates
 * the view tree and hands the root to bind. bind confirms that the four ids exist under that root,
 * casts the root to LinearLayout and builds the holder. A missing id makes bind throw a
 * NullPointerException carrying the view's resource name.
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

public final class PopupTipMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopTitle;

  private PopupTipMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvContent,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvContent = tvContent;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTipMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTipMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_tip_mine, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null; the root
      // becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTipMineBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ivDismiss;
      // findChildViewById searches the descendants of the root and returns null when none carries
      // the id, and that null triggers the break.
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // All four lookups succeeded at this point; the cast throws ClassCastException if the bound
      // view is not a LinearLayout.
      return new PopupTipMineBinding((LinearLayout) rootView, ivDismiss, relativeLayout3, tvContent,
          tvTopTitle);
    }
    // For an absent tvContent, the message becomes "Missing required view with ID: " followed by
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
