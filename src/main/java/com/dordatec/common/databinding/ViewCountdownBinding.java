/*
 * Holds typed references to the LinearLayout root of the view_countdown layout and to three views
 * beneath it: an ImageView, a DonutProgress and a TextView. Both inflate overloads end in bind,
 * and callers that already have the root can call bind directly. All fields are final, so a
 * binding always points at the views it was built with.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;
import com.dordatec.common.widget.DonutProgress;

public final class ViewCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedPack;

  @NonNull
  public final DonutProgress progress;

  @NonNull
  public final TextView tvReward;

  private ViewCountdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRedPack,
      @NonNull DonutProgress progress, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivRedPack = ivRedPack;
    this.progress = progress;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the second overload skips addView and the root is
    // inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and added by hand afterwards, so bind always
    // gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.view_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id holding the
    // first view that was not found. For example, if iv_red_pack is found but progress is not, the
    // message names progress and tv_reward is never searched for.
    missingId: {
      id = R.id.iv_red_pack;
      ImageView ivRedPack = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack == null) {
        break missingId;
      }

      id = R.id.progress;
      DonutProgress progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new ViewCountdownBinding((LinearLayout) rootView, ivRedPack, progress, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
