/*
 * Binds the activity_m_safety layout to an object holding its root LinearLayout and its required
 * TextViews. inflate creates the tree without attaching it unless asked to, then calls bind. bind
 * finds each view by id and throws a NullPointerException with the resource name of the first one
 * it cannot find.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class ActivityMSafetyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvChangeTrade;

  @NonNull
  public final TextView tvLogout;

  /**
   * Private; instances exist only through bind once every TextView has been found.
   */
  private ActivityMSafetyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChangeLogin, @NonNull TextView tvChangeTrade,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.tvChangeLogin = tvChangeLogin;
    this.tvChangeTrade = tvChangeTrade;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root returned is this layout's own view and not the
    // parent, which is added to only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_m_safety, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSafetyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvChangeLogin;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tvChangeTrade;
      TextView tvChangeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTrade == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top view
      // has another class.
      return new ActivityMSafetyBinding((LinearLayout) rootView, tvChangeLogin, tvChangeTrade,
          tvLogout);
    }
    // Only reached through a break, so id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
