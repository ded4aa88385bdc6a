/*
 * Binds the activity_store_offline layout to typed, non-null view references. Either inflate
 * overload inflates the layout and passes its root to bind, which can also be called on a view
 * inflated elsewhere. bind resolves 19 child views by id in a fixed order and hands them, with the
 * root, to the private constructor. The first id not found below the root stops the lookups and
 * raises a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

/**
 * Implements ViewBinding, so getRoot gives generic code the layout's top view, typed here as
 * LinearLayout.
 */
public final class ActivityStoreOfflineBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clEditStore;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivStoreImg;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * llSearch must be declared in the layout as the BLLinearLayout widget, not a plain
   * LinearLayout, or the lookup in bind fails on the cast.
   */
  @NonNull
  public final BLLinearLayout llSearch;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSaleDay;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this constructor. Its parameters follow the field order and are matched by
   * position, so two views of the same type passed in swapped order would not be caught by the
   * compiler.
   */
  private ActivityStoreOfflineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clEditStore, @NonNull ImageView imageView12,
      @NonNull ImageView ivAdd, @NonNull ImageView ivDelete, @NonNull ImageView ivFinish,
      @NonNull ImageView ivStoreImg, @NonNull LinearLayout llQrCode,
      @NonNull BLLinearLayout llSearch, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView tvCategory, @NonNull TextView tvSaleDay,
      @NonNull TextView tvSaleTotal, @NonNull TextView tvStoreName, @NonNull TextView tvStoreTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clEditStore = clEditStore;
    this.imageView12 = imageView12;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivFinish = ivFinish;
    this.ivStoreImg = ivStoreImg;
    this.llQrCode = llQrCode;
    this.llSearch = llSearch;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvCategory = tvCategory;
    this.tvSaleDay = tvSaleDay;
    this.tvSaleTotal = tvSaleTotal;
    this.tvStoreName = tvStoreName;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Always returns the same root. Every other field is a view found below it.
    return rootView;
  }

  @NonNull
  public static ActivityStoreOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand just below.
    View root = inflater.inflate(R.layout.activity_store_offline, parent, false);
    // If attachToParent is true but parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing id throws with the root already in the
    // parent.
    return bind(root);
  }

  /**
   * Checks the required ids one by one. A binding is built only when all 19 are found.
   */
  @NonNull
  public static ActivityStoreOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Breaking out of this block skips the return, and id is left holding the lookup that failed.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches below rootView, not rootView itself. For example, if btn_back
      // were missing, the loop would stop here and no later view would be checked.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clEditStore;
      ConstraintLayout clEditStore = ViewBindings.findChildViewById(rootView, id);
      if (clEditStore == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ivStoreImg;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = R.id.llSearch;
      BLLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      // textView30 and textView31 are looked up like the named views. If either is absent, the
      // error reports that id, just as it would for any other required view.
      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSaleDay;
      TextView tvSaleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDay == null) {
        break missingId;
      }

      id = R.id.tvSaleTotal;
      TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast to LinearLayout throws a ClassCastException if bind was given a view of another
      // type.
      return new ActivityStoreOfflineBinding((LinearLayout) rootView, btnBack, clEditStore,
          imageView12, ivAdd, ivDelete, ivFinish, ivStoreImg, llQrCode, llSearch, mRecycler,
          relativeLayout3, textView30, textView31, tvCategory, tvSaleDay, tvSaleTotal, tvStoreName,
          tvStoreTitle, tvTime);
    }
    // Resolves the failing id to its name in the package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
