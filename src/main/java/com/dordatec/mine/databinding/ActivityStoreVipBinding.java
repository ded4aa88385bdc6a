/*
 * Binds the activity_store_vip layout to typed, non-null fields for its LinearLayout root and its
 * child views, several of which are BLConstraintLayout and BLTextView views from the
 * com.noober.background library. Control flows from either inflate overload into bind, or straight
 * into bind for a view that already exists. bind must find every listed ID below the root before
 * the private constructor runs, so a half-filled binding is never produced. Once built, the object
 * holds no mutable state: all fields are final, and getRoot returns the same root on each call.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class ActivityStoreVipBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BLConstraintLayout clFir;

  @NonNull
  public final BLConstraintLayout clFour;

  @NonNull
  public final BLConstraintLayout clSec;

  @NonNull
  public final BLConstraintLayout clThird;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final BLTextView tvAdd;

  @NonNull
  public final TextView tvDateText;

  @NonNull
  public final TextView tvPointText;

  @NonNull
  public final TextView tvSignedDeal;

  @NonNull
  public final BLTextView tvTag1;

  @NonNull
  public final BLTextView tvTag2;

  @NonNull
  public final BLTextView tvTag3;

  @NonNull
  public final BLTextView tvTag4;

  /**
   * Reachable only from bind, which passes views already checked for null; the constructor assigns
   * them one to one and adds no validation.
   */
  private ActivityStoreVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull BLConstraintLayout clFir, @NonNull BLConstraintLayout clFour,
      @NonNull BLConstraintLayout clSec, @NonNull BLConstraintLayout clThird,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull TextView textView9, @NonNull BLTextView tvAdd, @NonNull TextView tvDateText,
      @NonNull TextView tvPointText, @NonNull TextView tvSignedDeal, @NonNull BLTextView tvTag1,
      @NonNull BLTextView tvTag2, @NonNull BLTextView tvTag3, @NonNull BLTextView tvTag4) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clFir = clFir;
    this.clFour = clFour;
    this.clSec = clSec;
    this.clThird = clThird;
    this.frameLayout = frameLayout;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvAdd = tvAdd;
    this.tvDateText = tvDateText;
    this.tvPointText = tvPointText;
    this.tvSignedDeal = tvSignedDeal;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use
   * LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false: the root is
   * returned unattached, and with no parent the inflater has nothing to build its layout params
   * from.
   */
  @NonNull
  public static ActivityStoreVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass a non-null parent whenever attachToParent is true, since parent.addView is then called;
   * with false, the parent only informs the layout params and is not modified.
   */
  @NonNull
  public static ActivityStoreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root; adding the view manually afterwards keeps bind pointed at the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_store_vip, parent, false);
    // Attachment happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any LinearLayout, or subclass of it, whose descendants carry all the IDs below; a
   * root of another class fails at the cast with ClassCastException even when every child is
   * found.
   */
  @NonNull
  public static ActivityStoreVipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the code after this block; id has been
    // updated before each lookup, so it names exactly the view that failed.
    missingId: {
      // The order of these checks decides which ID is reported when several are missing: a root
      // lacking both clFour and tvTag4 fails on clFour, and tvTag4 is never looked up.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clFir;
      BLConstraintLayout clFir = ViewBindings.findChildViewById(rootView, id);
      if (clFir == null) {
        break missingId;
      }

      id = R.id.clFour;
      BLConstraintLayout clFour = ViewBindings.findChildViewById(rootView, id);
      if (clFour == null) {
        break missingId;
      }

      id = R.id.clSec;
      BLConstraintLayout clSec = ViewBindings.findChildViewById(rootView, id);
      if (clSec == null) {
        break missingId;
      }

      id = R.id.clThird;
      BLConstraintLayout clThird = ViewBindings.findChildViewById(rootView, id);
      if (clThird == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      BLTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvDateText;
      TextView tvDateText = ViewBindings.findChildViewById(rootView, id);
      if (tvDateText == null) {
        break missingId;
      }

      id = R.id.tvPointText;
      TextView tvPointText = ViewBindings.findChildViewById(rootView, id);
      if (tvPointText == null) {
        break missingId;
      }

      id = R.id.tvSignedDeal;
      TextView tvSignedDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignedDeal == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      BLTextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      BLTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTag3;
      BLTextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tvTag4;
      BLTextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument satisfies the
      // constructor's @NonNull parameters.
      return new ActivityStoreVipBinding((LinearLayout) rootView, btnBack, clFir, clFour, clSec,
          clThird, frameLayout, imageView6, imageView7, imageView8, imageView9, mRecycler,
          relativeLayout3, textView10, textView11, textView12, textView9, tvAdd, tvDateText,
          tvPointText, tvSignedDeal, tvTag1, tvTag2, tvTag3, tvTag4);
    }
    // getResourceName maps the integer ID back to a "package:type/entry" name, so the text reads
    // like "Missing required view with ID: ...:id/clFour" instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result contract; callers receive
    // either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
