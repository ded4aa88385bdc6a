/*
 * Binds the service center layout, whose root is a LinearLayout, to typed fields for images, a tab
 * bar, a confirm button and text views. The inflate methods build the layout and pass its root to
 * bind. bind looks up eleven children by id and takes the root itself as the rootLay field. Any
 * missing child makes bind throw with that child's name, so every field of a returned instance is
 * set.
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

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBottomBg;

  @NonNull
  public final ImageView ivBottomText;

  @NonNull
  public final ImageView ivCardImg;

  @NonNull
  public final ImageView ivStarImg;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Refers to the same object as rootView, so changes made through rootLay or through getRoot
   * affect one view.
   */
  @NonNull
  public final LinearLayout rootLay;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeal;

  private ActivityServiceCenterBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBottomBg, @NonNull ImageView ivBottomText, @NonNull ImageView ivCardImg,
      @NonNull ImageView ivStarImg, @NonNull ImageView ivTopImg, @NonNull LinearLayout llTop,
      @NonNull LinearLayout rootLay, @NonNull TabLayout tabLay, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBottomBg = ivBottomBg;
    this.ivBottomText = ivBottomText;
    this.ivCardImg = ivCardImg;
    this.ivStarImg = ivStarImg;
    this.ivTopImg = ivTopImg;
    this.llTop = llTop;
    this.rootLay = rootLay;
    this.tabLay = tabLay;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that rootLay refers to.
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that inflate returns the layout root. When attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so the first failing lookup leaves its id here for the
    // error path.
    missingId: {
      id = R.id.btn_back;
      // Searches only descendants of the root; a view of another class under the id fails the cast
      // with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBottomBg;
      ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.ivBottomText;
      ImageView ivBottomText = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomText == null) {
        break missingId;
      }

      id = R.id.ivCardImg;
      ImageView ivCardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardImg == null) {
        break missingId;
      }

      id = R.id.ivStarImg;
      ImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.ivTopImg;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root's own id cannot be found by findChildViewById, which searches only below the
      // root, so the root is used directly. This step needs no null check and does not change id.
      LinearLayout rootLay = (LinearLayout) rootView;

      // Because the rootLay step leaves id alone, id is always reset here before the next lookup,
      // so an error still names the view that failed.
      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeal == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once for rootLay, and both require the
      // top-level view to be a LinearLayout.
      return new ActivityServiceCenterBinding((LinearLayout) rootView, btnBack, ivBottomBg,
          ivBottomText, ivCardImg, ivStarImg, ivTopImg, llTop, rootLay, tabLay, tvConfirm,
          tvContent, tvDeal);
    }
    // Names the first missing child, for example tvDeal, in the NullPointerException message, so
    // no partly bound instance is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
