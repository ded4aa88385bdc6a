/*
 * Gives typed access to the views of the fragment_mine layout, covering an avatar, nickname,
 * balances, counters, tabs and two RecyclerViews. Both inflate methods inflate fragment_mine and
 * hand the root to bind. bind looks up 44 child ids one by one and passes them, with the root, to
 * the private constructor. If any id has no view under the root, no holder is created, and a
 * NullPointerException naming that id is thrown instead. Because the fields are final and set only
 * in the constructor, a holder always refers to one fixed set of views from one inflated root.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dordatec.client.main.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;

/**
 * Holds one inflated fragment_mine hierarchy. A new inflate or bind call produces a separate
 * holder with its own view references, so a holder kept after its views are replaced still points
 * at the old ones.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout, so this field is that root as found. Any root
   * of a different class fails in the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLFrameLayout flLay;

  /**
   * The three Guideline fields are required like every other field: bind throws if any of them is
   * absent, even though they are only layout guides.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final BLFrameLayout llGrid;

  @NonNull
  public final BLConstraintLayout llOrder;

  @NonNull
  public final BLConstraintLayout llPoint;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final BLConstraintLayout llWallet;

  @NonNull
  public final RecyclerView mLevelRecycler;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final BLTextView tvDfhNum;

  @NonNull
  public final BLTextView tvDfkNum;

  @NonNull
  public final BLTextView tvDshNum;

  @NonNull
  public final BLTextView tvLevel;

  @NonNull
  public final TextView tvNeedEvaluate;

  @NonNull
  public final TextView tvNeedPay;

  @NonNull
  public final TextView tvNeedReceipt;

  @NonNull
  public final TextView tvNeedShip;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointBlue;

  @NonNull
  public final TextView tvPointGreen;

  @NonNull
  public final TextView tvPointRed;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvShopVoucher;

  @NonNull
  public final TextView tvTextX;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final BLTextView tvYcNum;

  @NonNull
  public final BLTextView tvYwcNum;

  @NonNull
  public final BLTextView tvZBalance;

  @NonNull
  public final BLTextView tvZCzk;

  /**
   * view2, view3 and view4 are typed as plain View. bind therefore accepts any view class carrying
   * these ids, while the other fields demand their declared type through the generic return of
   * findChildViewById.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Takes the root plus 44 children in exactly the order bind passes them. Several parameters
   * share a type, such as TextView and BLTextView, so swapping two arguments of the same type
   * would still compile but would bind the wrong views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull BLFrameLayout flLay,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivScan, @NonNull ImageView ivSetting,
      @NonNull BLFrameLayout llGrid, @NonNull BLConstraintLayout llOrder,
      @NonNull BLConstraintLayout llPoint, @NonNull LinearLayout llTag,
      @NonNull BLConstraintLayout llWallet, @NonNull RecyclerView mLevelRecycler,
      @NonNull RecyclerView rvGrid, @NonNull TabLayout tabLay, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView tvAbnormal, @NonNull TextView tvAllOrder,
      @NonNull TextView tvBalance, @NonNull BLTextView tvDfhNum, @NonNull BLTextView tvDfkNum,
      @NonNull BLTextView tvDshNum, @NonNull BLTextView tvLevel, @NonNull TextView tvNeedEvaluate,
      @NonNull TextView tvNeedPay, @NonNull TextView tvNeedReceipt, @NonNull TextView tvNeedShip,
      @NonNull TextView tvNick, @NonNull TextView tvPoint, @NonNull TextView tvPointBlue,
      @NonNull TextView tvPointGreen, @NonNull TextView tvPointRed, @NonNull TextView tvSerial,
      @NonNull TextView tvShopVoucher, @NonNull TextView tvTextX, @NonNull TextView tvWallet,
      @NonNull BLTextView tvYcNum, @NonNull BLTextView tvYwcNum, @NonNull BLTextView tvZBalance,
      @NonNull BLTextView tvZCzk, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.flLay = flLay;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.llGrid = llGrid;
    this.llOrder = llOrder;
    this.llPoint = llPoint;
    this.llTag = llTag;
    this.llWallet = llWallet;
    this.mLevelRecycler = mLevelRecycler;
    this.rvGrid = rvGrid;
    this.tabLay = tabLay;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tvAbnormal = tvAbnormal;
    this.tvAllOrder = tvAllOrder;
    this.tvBalance = tvBalance;
    this.tvDfhNum = tvDfhNum;
    this.tvDfkNum = tvDfkNum;
    this.tvDshNum = tvDshNum;
    this.tvLevel = tvLevel;
    this.tvNeedEvaluate = tvNeedEvaluate;
    this.tvNeedPay = tvNeedPay;
    this.tvNeedReceipt = tvNeedReceipt;
    this.tvNeedShip = tvNeedShip;
    this.tvNick = tvNick;
    this.tvPoint = tvPoint;
    this.tvPointBlue = tvPointBlue;
    this.tvPointGreen = tvPointGreen;
    this.tvPointRed = tvPointRed;
    this.tvSerial = tvSerial;
    this.tvShopVoucher = tvShopVoucher;
    this.tvTextX = tvTextX;
    this.tvWallet = tvWallet;
    this.tvYcNum = tvYcNum;
    this.tvYwcNum = tvYwcNum;
    this.tvZBalance = tvZBalance;
    this.tvZCzk = tvZCzk;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same root instance that bind received. This is the view a fragment would hand back
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The inflated root gets no
   * container layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fresh views on every call. Two calls yield two independent hierarchies and two
   * holders.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by hand below so that the value given
    // to bind is the layout root rather than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws before any
    // lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the code after the block can still read
    // the id of the lookup that failed.
    int id;
    // The label missingId and the String local declared after the block share a name without
    // clashing, because Java keeps labels in a separate namespace from variables.
    missingId: {
      // The lookups run in a fixed order from flLay to view4. A break on any null stops the
      // remaining lookups, which saves work on a layout that does not match.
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

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llGrid;
      BLFrameLayout llGrid = ViewBindings.findChildViewById(rootView, id);
      if (llGrid == null) {
        break missingId;
      }

      id = R.id.llOrder;
      BLConstraintLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llPoint;
      BLConstraintLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llWallet;
      BLConstraintLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.mLevelRecycler;
      RecyclerView mLevelRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mLevelRecycler == null) {
        break missingId;
      }

      id = R.id.rvGrid;
      RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvGrid == null) {
        break missingId;
      }

      // tabLay is found by id like the other views. Any tabs inside it are not looked at here, and
      // a TabLayout with no tabs still binds.
      id = R.id.tabLay;
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvAbnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tvAllOrder;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDfhNum;
      BLTextView tvDfhNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDfhNum == null) {
        break missingId;
      }

      id = R.id.tvDfkNum;
      BLTextView tvDfkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDfkNum == null) {
        break missingId;
      }

      id = R.id.tvDshNum;
      BLTextView tvDshNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDshNum == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      BLTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The four tvNeed views are looked up one after another. If tvNeedPay alone were missing,
      // tvNeedEvaluate would already be found, id would be left at R.id.tvNeedPay, and the message
      // would name tvNeedPay.
      id = R.id.tvNeedEvaluate;
      TextView tvNeedEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedEvaluate == null) {
        break missingId;
      }

      id = R.id.tvNeedPay;
      TextView tvNeedPay = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPay == null) {
        break missingId;
      }

      id = R.id.tvNeedReceipt;
      TextView tvNeedReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedReceipt == null) {
        break missingId;
      }

      id = R.id.tvNeedShip;
      TextView tvNeedShip = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedShip == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointBlue;
      TextView tvPointBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBlue == null) {
        break missingId;
      }

      id = R.id.tvPointGreen;
      TextView tvPointGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPointGreen == null) {
        break missingId;
      }

      id = R.id.tvPointRed;
      TextView tvPointRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPointRed == null) {
        break missingId;
      }

      id = R.id.tvSerial;
      TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
      if (tvSerial == null) {
        break missingId;
      }

      id = R.id.tvShopVoucher;
      TextView tvShopVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvShopVoucher == null) {
        break missingId;
      }

      id = R.id.tvTextX;
      TextView tvTextX = ViewBindings.findChildViewById(rootView, id);
      if (tvTextX == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tvYcNum;
      BLTextView tvYcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYcNum == null) {
        break missingId;
      }

      id = R.id.tvYwcNum;
      BLTextView tvYwcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYwcNum == null) {
        break missingId;
      }

      id = R.id.tvZBalance;
      BLTextView tvZBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvZBalance == null) {
        break missingId;
      }

      id = R.id.tvZCzk;
      BLTextView tvZCzk = ViewBindings.findChildViewById(rootView, id);
      if (tvZCzk == null) {
        break missingId;
      }

      // These last three lookups are the least strict, since any View subclass with the id
      // matches. A null result still leads to the same exception as the typed lookups.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // This point is reached only when all 44 lookups returned non-null. The ConstraintLayout
      // cast is the last way bind can fail, and it throws ClassCastException rather than the
      // NullPointerException below.
      return new FragmentMineBinding((ConstraintLayout) rootView, flLay, guideline2, guideline4,
          guideline5, ivAvatar, ivScan, ivSetting, llGrid, llOrder, llPoint, llTag, llWallet,
          mLevelRecycler, rvGrid, tabLay, textView7, textView8, tvAbnormal, tvAllOrder, tvBalance,
          tvDfhNum, tvDfkNum, tvDshNum, tvLevel, tvNeedEvaluate, tvNeedPay, tvNeedReceipt,
          tvNeedShip, tvNick, tvPoint, tvPointBlue, tvPointGreen, tvPointRed, tvSerial,
          tvShopVoucher, tvTextX, tvWallet, tvYcNum, tvYwcNum, tvZBalance, tvZCzk, view2, view3,
          view4);
    }
    // Turns the numeric id into a readable name such as "com.dordatec.client.main:id/tvNick". The
    // NullPointerException then names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to the caller of bind, or through
    // inflate to its caller, and no partly filled holder ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
