/*
 * Binds the activity_ys_bank_card layout, rooted in a ConstraintLayout, to seven typed view
 * fields, among them a RecyclerView and a BLTextView. The inflate overloads create the tree and
 * hand it to bind. bind resolves each id in turn and builds the binding only once every view is
 * found; otherwise it throws, naming the missing id's resource.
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

public final class ActivityYsBankCardBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as ConstraintLayout, so the view passed to bind must be
   * one, or the cast there throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The RecyclerView is bound as a plain view. Nothing in this class sets its adapter or layout
   * manager.
   */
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

  private ActivityYsBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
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
  public static ActivityYsBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When it is false, parent may be null and
   * only affects the layout params the root receives.
   */
  @NonNull
  public static ActivityYsBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not parent, which is
    // what bind needs to look up the children.
    View root = inflater.inflate(R.layout.activity_ys_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYsBankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing.
    // For example, if btn_back and frameLayout resolve but mRecycler does not, the error names
    // mRecycler's id, and the later ids are never checked.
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

      // Runs only after all seven lookups return non-null. The argument order must match the
      // constructor's parameters.
      return new ActivityYsBankCardBinding((ConstraintLayout) rootView, btnBack, frameLayout,
          mRecycler, relativeLayout3, tvAdd, tvQus, tvTopTitle);
    }
    // Converts the integer id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
