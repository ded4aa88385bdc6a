/*
 * Holds typed, non-null references to the views of the activity_user_level layout, whose root is a
 * ConstraintLayout and whose children include a Banner from com.youth.banner. Inflation goes
 * through either inflate overload into bind, and bind can also wrap an existing view. A binding is
 * built only after every required child is found; otherwise bind throws and nothing is returned.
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
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.youth.banner.Banner;

public final class ActivityUserLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BLFrameLayout flLay;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BLTextView tvContent;

  /**
   * Private, and reached only from bind with lookups already known to be non-null.
   */
  private ActivityUserLevelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull BLFrameLayout flLay, @NonNull Banner mBanner,
      @NonNull RelativeLayout relativeLayout2, @NonNull TextView titleView,
      @NonNull BLTextView tvContent) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flLay = flLay;
    this.mBanner = mBanner;
    this.relativeLayout2 = relativeLayout2;
    this.titleView = titleView;
    this.tvContent = tvContent;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; the
    // optional attachment follows, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_user_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast to one before construction.
   */
  @NonNull
  public static ActivityUserLevelBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // On any null lookup, the break lands after this block with id still holding the failed ID,
    // which getResourceName turns into a readable name such as "...:id/mBanner".
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flLay;
      BLFrameLayout flLay = ViewBindings.findChildViewById(rootView, id);
      if (flLay == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      BLTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityUserLevelBinding((ConstraintLayout) rootView, btnBack, flLay, mBanner,
          relativeLayout2, titleView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
