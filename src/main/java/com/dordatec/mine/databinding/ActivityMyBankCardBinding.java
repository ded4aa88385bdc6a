/*
 * Binds the bank card screen layout, a ConstraintLayout root with seven views below it, to typed,
 * final, non-null references. An instance comes from `inflate`, which inflates and then binds, or
 * from `bind` on an existing root. `bind` refuses to build an instance if any of the seven ids is
 * absent and throws a NullPointerException naming the first one missing.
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

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Only `bind` calls this, and only after all seven lookups succeed.
   */
  private ActivityMyBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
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
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated view itself, not the parent, is what gets bound.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_back to tvTopTitle; the first null breaks out with `id` still set to that
   * view's id.
   */
  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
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

      // The root is cast only here, after every lookup passed, so a root that is not a
      // ConstraintLayout gives ClassCastException only when all seven ids are present.
      return new ActivityMyBankCardBinding((ConstraintLayout) rootView, btnBack, frameLayout,
          mRecycler, relativeLayout3, tvAdd, tvQus, tvTopTitle);
    }
    // `id` is the failing id from the break; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
