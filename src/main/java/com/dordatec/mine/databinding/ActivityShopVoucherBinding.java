/*
 * Binds the activity_shop_voucher layout to typed, non-null view references. Either inflate
 * overload inflates the layout and hands its root to bind, and a caller that already has the
 * inflated view can call bind directly. bind looks up 46 child views by id in a fixed order and
 * passes them, with the root, to the private constructor. The binding only holds references that
 * are set once, so it shares the live view tree with whoever shows it. If any id is not found
 * below the root, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.dordatec.mine.widget.HCirclePVMap;
import com.dordatec.mine.widget.PVMap;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLView;

/**
 * Implements ViewBinding, so generic code can reach the layout's top view through getRoot without
 * knowing the concrete type.
 */
public final class ActivityShopVoucherBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout there, so the layout's top element
   * must be a ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its name with its own class type: where a type is expected the name still means the
   * class, but in an expression inside this class it means this field.
   */
  @NonNull
  public final BLConstraintLayout BLConstraintLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clWelfare;

  @NonNull
  public final HCirclePVMap cvMap;

  @NonNull
  public final BLFrameLayout flLay;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivInviteTag;

  @NonNull
  public final ImageView ivPersonalTag;

  /**
   * The ivRedPack fields run in text order (1, 10, 11, 12, 2, and so on). The constructor
   * parameters and the lookups in bind follow the same order, so a new field has to go into the
   * matching slot in all three places.
   */
  @NonNull
  public final ImageView ivRedPack1;

  @NonNull
  public final ImageView ivRedPack10;

  @NonNull
  public final ImageView ivRedPack11;

  @NonNull
  public final ImageView ivRedPack12;

  @NonNull
  public final ImageView ivRedPack2;

  @NonNull
  public final ImageView ivRedPack3;

  @NonNull
  public final ImageView ivRedPack4;

  @NonNull
  public final ImageView ivRedPack5;

  @NonNull
  public final ImageView ivRedPack6;

  @NonNull
  public final ImageView ivRedPack7;

  @NonNull
  public final ImageView ivRedPack8;

  @NonNull
  public final ImageView ivRedPack9;

  @NonNull
  public final ImageView ivTabCenter;

  @NonNull
  public final ImageView ivView1;

  @NonNull
  public final ImageView ivWelfareTag;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llLay;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final PVMap pvMap;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final BLRelativeLayout rlMap;

  @NonNull
  public final BLRelativeLayout rlWelfare;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvChildText;

  @NonNull
  public final TextView tvCurDividend;

  @NonNull
  public final TextView tvCurNum;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvPVNum;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvWelfare;

  @NonNull
  public final TextView tvWelfareText;

  @NonNull
  public final BLView vMapLine;

  @NonNull
  public final BLView vWelfareLine;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Private, so bind is the only way to build an instance, which guarantees every field is
   * non-null. Arguments are matched by position, so the compiler would not notice two views of the
   * same type passed in swapped order.
   */
  private ActivityShopVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clWelfare, @NonNull HCirclePVMap cvMap,
      @NonNull BLFrameLayout flLay, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView ivInviteTag, @NonNull ImageView ivPersonalTag,
      @NonNull ImageView ivRedPack1, @NonNull ImageView ivRedPack10,
      @NonNull ImageView ivRedPack11, @NonNull ImageView ivRedPack12,
      @NonNull ImageView ivRedPack2, @NonNull ImageView ivRedPack3, @NonNull ImageView ivRedPack4,
      @NonNull ImageView ivRedPack5, @NonNull ImageView ivRedPack6, @NonNull ImageView ivRedPack7,
      @NonNull ImageView ivRedPack8, @NonNull ImageView ivRedPack9, @NonNull ImageView ivTabCenter,
      @NonNull ImageView ivView1, @NonNull ImageView ivWelfareTag, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llLay, @NonNull RecyclerView mRecycler, @NonNull PVMap pvMap,
      @NonNull RelativeLayout relativeLayout2, @NonNull BLRelativeLayout rlMap,
      @NonNull BLRelativeLayout rlWelfare, @NonNull TextView titleView, @NonNull TextView tvChildText,
      @NonNull TextView tvCurDividend, @NonNull TextView tvCurNum, @NonNull TextView tvInvite,
      @NonNull TextView tvMap, @NonNull TextView tvPVNum, @NonNull TextView tvPersonal,
      @NonNull TextView tvWelfare, @NonNull TextView tvWelfareText, @NonNull BLView vMapLine,
      @NonNull BLView vWelfareLine, @NonNull View view4, @NonNull View view6,
      @NonNull View view7) {
    this.rootView = rootView;
    this.BLConstraintLayout = BLConstraintLayout;
    this.btnBack = btnBack;
    this.clWelfare = clWelfare;
    this.cvMap = cvMap;
    this.flLay = flLay;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.ivInviteTag = ivInviteTag;
    this.ivPersonalTag = ivPersonalTag;
    this.ivRedPack1 = ivRedPack1;
    this.ivRedPack10 = ivRedPack10;
    this.ivRedPack11 = ivRedPack11;
    this.ivRedPack12 = ivRedPack12;
    this.ivRedPack2 = ivRedPack2;
    this.ivRedPack3 = ivRedPack3;
    this.ivRedPack4 = ivRedPack4;
    this.ivRedPack5 = ivRedPack5;
    this.ivRedPack6 = ivRedPack6;
    this.ivRedPack7 = ivRedPack7;
    this.ivRedPack8 = ivRedPack8;
    this.ivRedPack9 = ivRedPack9;
    this.ivTabCenter = ivTabCenter;
    this.ivView1 = ivView1;
    this.ivWelfareTag = ivWelfareTag;
    this.linearLayout = linearLayout;
    this.llLay = llLay;
    this.mRecycler = mRecycler;
    this.pvMap = pvMap;
    this.relativeLayout2 = relativeLayout2;
    this.rlMap = rlMap;
    this.rlWelfare = rlWelfare;
    this.titleView = titleView;
    this.tvChildText = tvChildText;
    this.tvCurDividend = tvCurDividend;
    this.tvCurNum = tvCurNum;
    this.tvInvite = tvInvite;
    this.tvMap = tvMap;
    this.tvPVNum = tvPVNum;
    this.tvPersonal = tvPersonal;
    this.tvWelfare = tvWelfare;
    this.tvWelfareText = tvWelfareText;
    this.vMapLine = vMapLine;
    this.vWelfareLine = vWelfareLine;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, and all other fields are views found below it.
    return rootView;
  }

  @NonNull
  public static ActivityShopVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachment is left to the next step. As a result, the returned view is always the layout
    // root and never the parent.
    View root = inflater.inflate(R.layout.activity_shop_voucher, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    // Callers that want attachment must pass a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing id throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It resolves each required id in turn and
   * builds the binding only when all of them are found.
   */
  @NonNull
  public static ActivityShopVoucherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below. At
    // that point, id still holds the one lookup that came back null.
    missingId: {
      id = R.id.BLConstraintLayout;
      // ViewBindings.findChildViewById searches the views below rootView rather than rootView
      // itself. For example, if btn_back were absent, id would equal R.id.btn_back at the break
      // and no later id would be tried.
      BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clWelfare;
      ConstraintLayout clWelfare = ViewBindings.findChildViewById(rootView, id);
      if (clWelfare == null) {
        break missingId;
      }

      id = R.id.cvMap;
      HCirclePVMap cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.flLay;
      BLFrameLayout flLay = ViewBindings.findChildViewById(rootView, id);
      if (flLay == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivInviteTag;
      ImageView ivInviteTag = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteTag == null) {
        break missingId;
      }

      id = R.id.ivPersonalTag;
      ImageView ivPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalTag == null) {
        break missingId;
      }

      // The ivRedPack lookups follow the field order. If several are missing, the error names
      // ivRedPack1 before ivRedPack10, and ivRedPack10 before ivRedPack2.
      id = R.id.ivRedPack1;
      ImageView ivRedPack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack1 == null) {
        break missingId;
      }

      id = R.id.ivRedPack10;
      ImageView ivRedPack10 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack10 == null) {
        break missingId;
      }

      id = R.id.ivRedPack11;
      ImageView ivRedPack11 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack11 == null) {
        break missingId;
      }

      id = R.id.ivRedPack12;
      ImageView ivRedPack12 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack12 == null) {
        break missingId;
      }

      id = R.id.ivRedPack2;
      ImageView ivRedPack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack2 == null) {
        break missingId;
      }

      id = R.id.ivRedPack3;
      ImageView ivRedPack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack3 == null) {
        break missingId;
      }

      id = R.id.ivRedPack4;
      ImageView ivRedPack4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack4 == null) {
        break missingId;
      }

      id = R.id.ivRedPack5;
      ImageView ivRedPack5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack5 == null) {
        break missingId;
      }

      id = R.id.ivRedPack6;
      ImageView ivRedPack6 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack6 == null) {
        break missingId;
      }

      id = R.id.ivRedPack7;
      ImageView ivRedPack7 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack7 == null) {
        break missingId;
      }

      id = R.id.ivRedPack8;
      ImageView ivRedPack8 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack8 == null) {
        break missingId;
      }

      id = R.id.ivRedPack9;
      ImageView ivRedPack9 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPack9 == null) {
        break missingId;
      }

      id = R.id.ivTabCenter;
      ImageView ivTabCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivTabCenter == null) {
        break missingId;
      }

      id = R.id.ivView1;
      ImageView ivView1 = ViewBindings.findChildViewById(rootView, id);
      if (ivView1 == null) {
        break missingId;
      }

      id = R.id.ivWelfareTag;
      ImageView ivWelfareTag = ViewBindings.findChildViewById(rootView, id);
      if (ivWelfareTag == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llLay;
      LinearLayout llLay = ViewBindings.findChildViewById(rootView, id);
      if (llLay == null) {
        break missingId;
      }

      // The RecyclerView is only found here. Its adapter and layout manager are not set by this
      // class, so that setup must happen wherever the binding is used.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // pvMap and cvMap are checked the same way as platform views, so the layout must declare
      // them with these exact widget classes. Otherwise the assignment fails with a
      // ClassCastException instead of returning null.
      id = R.id.pvMap;
      PVMap pvMap = ViewBindings.findChildViewById(rootView, id);
      if (pvMap == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.rlMap;
      BLRelativeLayout rlMap = ViewBindings.findChildViewById(rootView, id);
      if (rlMap == null) {
        break missingId;
      }

      id = R.id.rlWelfare;
      BLRelativeLayout rlWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rlWelfare == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvChildText;
      TextView tvChildText = ViewBindings.findChildViewById(rootView, id);
      if (tvChildText == null) {
        break missingId;
      }

      id = R.id.tvCurDividend;
      TextView tvCurDividend = ViewBindings.findChildViewById(rootView, id);
      if (tvCurDividend == null) {
        break missingId;
      }

      id = R.id.tvCurNum;
      TextView tvCurNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurNum == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvPVNum;
      TextView tvPVNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPVNum == null) {
        break missingId;
      }

      id = R.id.tvPersonal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tvWelfare;
      TextView tvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfare == null) {
        break missingId;
      }

      id = R.id.tvWelfareText;
      TextView tvWelfareText = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareText == null) {
        break missingId;
      }

      id = R.id.vMapLine;
      BLView vMapLine = ViewBindings.findChildViewById(rootView, id);
      if (vMapLine == null) {
        break missingId;
      }

      id = R.id.vWelfareLine;
      BLView vWelfareLine = ViewBindings.findChildViewById(rootView, id);
      if (vWelfareLine == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The last required view. Once this check passes, every local holds a non-null view.
      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // The cast succeeds only if the view given to bind is itself a ConstraintLayout.
      return new ActivityShopVoucherBinding((ConstraintLayout) rootView, BLConstraintLayout,
          btnBack, clWelfare, cvMap, flLay, guideline2, guideline3, ivInviteTag, ivPersonalTag,
          ivRedPack1, ivRedPack10, ivRedPack11, ivRedPack12, ivRedPack2, ivRedPack3, ivRedPack4,
          ivRedPack5, ivRedPack6, ivRedPack7, ivRedPack8, ivRedPack9, ivTabCenter, ivView1,
          ivWelfareTag, linearLayout, llLay, mRecycler, pvMap, relativeLayout2, rlMap, rlWelfare,
          titleView, tvChildText, tvCurDividend, tvCurNum, tvInvite, tvMap, tvPVNum, tvPersonal,
          tvWelfare, tvWelfareText, vMapLine, vWelfareLine, view4, view6, view7);
    }
    // Turns the numeric id into its resource name in the package:type/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so inflate and bind never hand back a binding
    // with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
