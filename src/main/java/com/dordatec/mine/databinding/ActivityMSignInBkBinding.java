/*
 * Gives typed, non-null access to the views of the activity_m_sign_in_bk layout. It has the same
 * image and text views as the plain sign-in layout, adds a CalendarLayout and a CalendarView from
 * the calendarview library, and has no RecyclerView. Both inflate overloads end in bind, and a
 * root inflated elsewhere can go to bind directly. bind checks all nine required children in field
 * order and builds the holder only when all are found; otherwise a NullPointerException names the
 * first missing id. The root must be a LinearLayout.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityMSignInBkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivQus;

  @NonNull
  public final BLTextView tvFirX;

  @NonNull
  public final BLTextView tvFirY;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final BLTextView tvSecX;

  @NonNull
  public final BLTextView tvSecY;

  @NonNull
  public final TextView tvTipText;

  /**
   * Private, so bind is the only caller and a holder with a null field cannot be built.
   */
  private ActivityMSignInBkBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull ImageView ivQus, @NonNull BLTextView tvFirX, @NonNull BLTextView tvFirY,
      @NonNull TextView tvMonth, @NonNull BLTextView tvSecX, @NonNull BLTextView tvSecY,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivQus = ivQus;
    this.tvFirX = tvFirX;
    this.tvFirY = tvFirY;
    this.tvMonth = tvMonth;
    this.tvSecX = tvSecX;
    this.tvSecY = tvSecY;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSignInBkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSignInBkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the call returns the layout root and not
    // the parent. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_m_sign_in_bk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSignInBkBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // The calendar views are checked first, so if calendarLayout and tvMonth are both absent the
    // message names calendarLayout.
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivQus;
      ImageView ivQus = ViewBindings.findChildViewById(rootView, id);
      if (ivQus == null) {
        break missingId;
      }

      id = R.id.tvFirX;
      BLTextView tvFirX = ViewBindings.findChildViewById(rootView, id);
      if (tvFirX == null) {
        break missingId;
      }

      id = R.id.tvFirY;
      BLTextView tvFirY = ViewBindings.findChildViewById(rootView, id);
      if (tvFirY == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSecX;
      BLTextView tvSecX = ViewBindings.findChildViewById(rootView, id);
      if (tvSecX == null) {
        break missingId;
      }

      id = R.id.tvSecY;
      BLTextView tvSecY = ViewBindings.findChildViewById(rootView, id);
      if (tvSecY == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMSignInBkBinding((LinearLayout) rootView, calendarLayout, calendarView,
          ivQus, tvFirX, tvFirY, tvMonth, tvSecX, tvSecY, tvTipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every public field instead of returning a
    // half-filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
