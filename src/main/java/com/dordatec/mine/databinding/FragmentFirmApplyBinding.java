/*
 * Gives typed access to the nineteen views of the fragment_firm_apply layout below its
 * ConstraintLayout root, including a ViewPager2, top and bottom containers and several BL-prefixed
 * views. Both inflate overloads create the tree and hand it to bind. bind looks up every view by
 * id in a fixed order and builds the binding only if all of them are present. The first missing
 * view ends the lookups and its resource name goes into a NullPointerException, so later views are
 * never checked on that call. Callers then read the public final fields; nothing else is stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class FragmentFirmApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * auditConfirm and auditTip are declared as BLTextView, and the assignment from
   * findChildViewById casts to that type, so a view of another class at either id throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView auditConfirm;

  @NonNull
  public final TextView auditContent;

  @NonNull
  public final ImageView auditImg;

  @NonNull
  public final LinearLayout auditParent;

  @NonNull
  public final BLTextView auditTip;

  @NonNull
  public final BLConstraintLayout clTop;

  /**
   * The step views come in numbered sets 1, 2 and 4 across ivStep, tvStep and tvStepText, and bind
   * requires all nine of them.
   */
  @NonNull
  public final BLImageView ivStep1;

  @NonNull
  public final BLImageView ivStep2;

  @NonNull
  public final BLImageView ivStep4;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BLTextView tvNext;

  @NonNull
  public final BLTextView tvPrevious;

  @NonNull
  public final BLTextView tvStep1;

  @NonNull
  public final BLTextView tvStep2;

  @NonNull
  public final BLTextView tvStep4;

  @NonNull
  public final BLTextView tvStepText1;

  @NonNull
  public final BLTextView tvStepText2;

  @NonNull
  public final BLTextView tvStepText4;

  @NonNull
  public final ViewPager2 v2Page;

  private FragmentFirmApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView auditConfirm, @NonNull TextView auditContent,
      @NonNull ImageView auditImg, @NonNull LinearLayout auditParent, @NonNull BLTextView auditTip,
      @NonNull BLConstraintLayout clTop, @NonNull BLImageView ivStep1, @NonNull BLImageView ivStep2,
      @NonNull BLImageView ivStep4, @NonNull LinearLayout llBottom, @NonNull BLTextView tvNext,
      @NonNull BLTextView tvPrevious, @NonNull BLTextView tvStep1, @NonNull BLTextView tvStep2,
      @NonNull BLTextView tvStep4, @NonNull BLTextView tvStepText1,
      @NonNull BLTextView tvStepText2, @NonNull BLTextView tvStepText4,
      @NonNull ViewPager2 v2Page) {
    this.rootView = rootView;
    this.auditConfirm = auditConfirm;
    this.auditContent = auditContent;
    this.auditImg = auditImg;
    this.auditParent = auditParent;
    this.auditTip = auditTip;
    this.clTop = clTop;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep4 = ivStep4;
    this.llBottom = llBottom;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep4 = tvStep4;
    this.tvStepText1 = tvStepText1;
    this.tvStepText2 = tvStepText2;
    this.tvStepText4 = tvStepText4;
    this.v2Page = v2Page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ConstraintLayout root that bind casts; a
    // non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_firm_apply, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmApplyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, starting with auditConfirm; this
      // order decides which id is reported when several views are absent.
      id = R.id.auditConfirm;
      BLTextView auditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (auditConfirm == null) {
        break missingId;
      }

      id = R.id.auditContent;
      TextView auditContent = ViewBindings.findChildViewById(rootView, id);
      if (auditContent == null) {
        break missingId;
      }

      id = R.id.auditImg;
      ImageView auditImg = ViewBindings.findChildViewById(rootView, id);
      if (auditImg == null) {
        break missingId;
      }

      id = R.id.auditParent;
      LinearLayout auditParent = ViewBindings.findChildViewById(rootView, id);
      if (auditParent == null) {
        break missingId;
      }

      id = R.id.auditTip;
      BLTextView auditTip = ViewBindings.findChildViewById(rootView, id);
      if (auditTip == null) {
        break missingId;
      }

      id = R.id.clTop;
      // clTop is typed BLConstraintLayout, while the root is later cast to plain ConstraintLayout;
      // the two are resolved independently, and clTop comes from the descendant search.
      BLConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      BLImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      BLImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      BLImageView ivStep4 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BLTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      BLTextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      BLTextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      BLTextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      BLTextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      id = R.id.tvStepText1;
      BLTextView tvStepText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText1 == null) {
        break missingId;
      }

      id = R.id.tvStepText2;
      BLTextView tvStepText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText2 == null) {
        break missingId;
      }

      id = R.id.tvStepText4;
      BLTextView tvStepText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText4 == null) {
        break missingId;
      }

      id = R.id.v2Page;
      // v2Page is the last lookup, so a missing pager is reported only when all eighteen earlier
      // views were found.
      ViewPager2 v2Page = ViewBindings.findChildViewById(rootView, id);
      if (v2Page == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order.
      // Swapping two same-typed arguments, such as tvStep1 and tvStep2, would still compile but
      // would bind those fields to the wrong views.
      return new FragmentFirmApplyBinding((ConstraintLayout) rootView, auditConfirm, auditContent,
          auditImg, auditParent, auditTip, clTop, ivStep1, ivStep2, ivStep4, llBottom, tvNext,
          tvPrevious, tvStep1, tvStep2, tvStep4, tvStepText1, tvStepText2, tvStepText4, v2Page);
    }
    // For example, with ivStep2 and tvNext both absent, the lookups stop at ivStep2, id holds
    // R.id.ivStep2, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
