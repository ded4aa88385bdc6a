/*
 * Binds the activity_ke_tui layout, a LinearLayout root with one FrameLayout child under the ID
 * flLay, to a typed field. inflate inflates the layout and forwards it to bind, which checks that
 * flLay exists before building the instance.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class ActivityKeTuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLay;

  private ActivityKeTuiBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flLay) {
    this.rootView = rootView;
    this.flLay = flLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_ke_tui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeTuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the only way to break out is a missing flLay, so the exception always
    // names that ID.
    missingId: {
      id = R.id.flLay;
      FrameLayout flLay = ViewBindings.findChildViewById(rootView, id);
      if (flLay == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityKeTuiBinding((LinearLayout) rootView, flLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
