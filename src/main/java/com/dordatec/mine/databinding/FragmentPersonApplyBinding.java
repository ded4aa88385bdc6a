/*
 * Binds the fragment_person_apply layout: a plain ConstraintLayout root holding a clTop container,
 * four numbered sets of ivStep, tvStep and tvStepText views, an llBottom LinearLayout, tvPrevious
 * and tvNext text views, and a ViewPager2 named v2Page. Both inflate methods create the tree and
 * pass it to bind, which finds all seventeen children and checks each for null in a fixed order
 * before it builds the binding. The fields are final and set once, so the object is a fixed map
 * from ID to view for one inflated tree.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentPersonApplyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout rather than the BL variant used for clTop, so bind's cast needs only
   * a plain ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLConstraintLayout clTop;

  @NonNull
  public final BLImageView ivStep1;

  @NonNull
  public final BLImageView ivStep2;

  @NonNull
  public final BLImageView ivStep3;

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
  public final BLTextView tvStep3;

  @NonNull
  public final BLTextView tvStep4;

  @NonNull
  public final BLTextView tvStepText1;

  @NonNull
  public final BLTextView tvStepText2;

  @NonNull
  public final BLTextView tvStepText3;

  @NonNull
  public final BLTextView tvStepText4;

  @NonNull
  public final ViewPager2 v2Page;

  /**
   * Takes eighteen arguments in the same order as the fields; bind is the only caller and passes
   * each view after checking it.
   */
  private FragmentPersonApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout clTop, @NonNull BLImageView ivStep1,
      @NonNull BLImageView ivStep2, @NonNull BLImageView ivStep3, @NonNull BLImageView ivStep4,
      @NonNull LinearLayout llBottom, @NonNull BLTextView tvNext, @NonNull BLTextView tvPrevious,
      @NonNull BLTextView tvStep1, @NonNull BLTextView tvStep2, @NonNull BLTextView tvStep3,
      @NonNull BLTextView tvStep4, @NonNull BLTextView tvStepText1,
      @NonNull BLTextView tvStepText2, @NonNull BLTextView tvStepText3,
      @NonNull BLTextView tvStepText4, @NonNull ViewPager2 v2Page) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.llBottom = llBottom;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
    this.tvStepText1 = tvStepText1;
    this.tvStepText2 = tvStepText2;
    this.tvStepText3 = tvStepText3;
    this.tvStepText4 = tvStepText4;
    this.v2Page = v2Page;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, leaving the caller to place the returned
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentPersonApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind casts. If it
    // were true, the parent would be returned and the cast would target the wrong view.
    View root = inflater.inflate(R.layout.fragment_person_apply, parent, false);
    // A true attachToParent requires a non-null parent. addView is then called directly, so the
    // root joins parent only after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all seventeen IDs resolve to views under rootView; a single absent
   * view is enough to throw.
   */
  @NonNull
  public static FragmentPersonApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of the block with id left on the ID that failed, skipping every
    // later lookup and the return. If both ivStep3 and tvStepText2 are missing, the search stops
    // at ivStep3 and the message names it, because the image views are checked before the text
    // views.
    missingId: {
      id = R.id.clTop;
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

      id = R.id.ivStep3;
      BLImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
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

      id = R.id.tvStep3;
      BLTextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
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

      id = R.id.tvStepText3;
      BLTextView tvStepText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText3 == null) {
        break missingId;
      }

      id = R.id.tvStepText4;
      BLTextView tvStepText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText4 == null) {
        break missingId;
      }

      // v2Page is looked up last, so its absence is reported only when the other sixteen views
      // were all found.
      id = R.id.v2Page;
      ViewPager2 v2Page = ViewBindings.findChildViewById(rootView, id);
      if (v2Page == null) {
        break missingId;
      }

      // The cast of the root is unchecked: a layout root that is not a ConstraintLayout raises
      // ClassCastException here, after every lookup has succeeded.
      return new FragmentPersonApplyBinding((ConstraintLayout) rootView, clTop, ivStep1, ivStep2,
          ivStep3, ivStep4, llBottom, tvNext, tvPrevious, tvStep1, tvStep2, tvStep3, tvStep4,
          tvStepText1, tvStepText2, tvStepText3, tvStepText4, v2Page);
    }
    // Turns the failing numeric ID into its resource name so the exception text is readable; an ID
    // these resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
