/*
 * Typed references to the activity_dg_bank_card layout, whose root is a ConstraintLayout rather
 * than a LinearLayout. It holds the back ImageView, a FrameLayout, a RelativeLayout, the
 * RecyclerView, a BLTextView and two TextViews. bind finds each view by ID and builds the binding
 * only when all seven exist; otherwise it throws for the first absent one.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

/**
 * Binding for R.layout.activity_dg_bank_card: title bar, add button, help link and the card list.
 */
public final class ActivityDgBankCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name is the camel-case form of the layout ID btn_back; the lookup below uses
   * R.id.btn_back.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  /**
   * Found through the same generic lookup, so the view with ID tvAdd must be a BLTextView in the
   * layout, or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvTopTitle;

  private ActivityDgBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FrameLayout frameLayout, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout3, @NonNull BLTextView tvAdd, @NonNull TextView tvQus,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.frameLayout = frameLayout;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.tvAdd = tvAdd;
    this.tvQus = tvQus;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDgBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDgBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching; the optional addView below is the only place the
    // root joins parent.
    View root = inflater.inflate(R.layout.activity_dg_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDgBankCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only ID that differs from its field name, so a missing back button is reported
      // as btn_back, not btnBack.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      id = R.id.tvAdd;
      BLTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvQus;
      TextView tvQus = ViewBindings.findChildViewById(rootView, id);
      if (tvQus == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws here
      // even though every child was found.
      return new ActivityDgBankCardBinding((ConstraintLayout) rootView, btnBack, frameLayout,
          mRecycler, relativeLayout3, tvAdd, tvQus, tvTopTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
