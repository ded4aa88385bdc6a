/*
 * Binds the views of the playground layout, whose root is a BLConstraintLayout, to typed fields
 * that include a WheelSurfView, a list and several text views. Both inflate methods build the
 * layout and pass its root to bind. bind looks up eleven child views in a fixed order and throws
 * on the first one that is missing, so every field of a returned instance is set. Instances are
 * never changed after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.widget.luck.WheelSurfView;
import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ActivityPalygroundBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns the BLConstraintLayout type itself rather than a plain
   * View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout imageView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvOreNum;

  @NonNull
  public final BLTextView tvRecord;

  @NonNull
  public final BLTextView tvRule;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Only bind calls this constructor, after each view has passed its null check.
   */
  private ActivityPalygroundBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull FrameLayout imageView, @NonNull ImageView imageView16,
      @NonNull ImageView ivGo, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvOreNum,
      @NonNull BLTextView tvRecord, @NonNull BLTextView tvRule, @NonNull TextView tvTip,
      @NonNull WheelSurfView wheelSurfView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.imageView16 = imageView16;
    this.ivGo = ivGo;
    this.mRecycler = mRecycler;
    this.relativeLayout = relativeLayout;
    this.tvOreNum = tvOreNum;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvTip = tvTip;
    this.wheelSurfView = wheelSurfView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPalygroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalygroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_palyground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalygroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup that just ran, so breaking out of this block sends the
    // failing id to the error path. For example, a layout that lacks tvRule but has everything
    // before it ends with id equal to R.id.tvRule.
    missingId: {
      id = R.id.btn_back;
      // Searches below the root only, never the root itself. A view found under the id but of
      // another class fails the implicit cast with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      FrameLayout imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvOreNum;
      TextView tvOreNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOreNum == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      BLTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      BLTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.wheelSurfView;
      // WheelSurfView is checked last, so if it and an earlier view are both absent, only the
      // earlier one is reported.
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a BLConstraintLayout; any other root type fails here
      // after all lookups have passed.
      return new ActivityPalygroundBinding((BLConstraintLayout) rootView, btnBack, imageView,
          imageView16, ivGo, mRecycler, relativeLayout, tvOreNum, tvRecord, tvRule, tvTip,
          wheelSurfView);
    }
    // Looks up the resource name of the failing id so the NullPointerException message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
