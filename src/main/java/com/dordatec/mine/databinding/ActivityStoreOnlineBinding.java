/*
 * Gives typed, non-null references to the views of the activity_store_online layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also wrap a view that already
 * exists. bind resolves every required child by ID before it calls the private constructor, so an
 * instance exists only when all lookups succeeded. The fields are final, and getRoot returns the
 * LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class ActivityStoreOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivStoreImg;

  @NonNull
  public final BLLinearLayout llSearch;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSaleDay;

  @NonNull
  public final TextView tvSaleLast;

  @NonNull
  public final TextView tvSaleTotal;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the arguments unchecked and
   * relies on bind to have rejected missing views.
   */
  private ActivityStoreOnlineBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivStoreImg, @NonNull BLLinearLayout llSearch,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout3,
      @NonNull RecyclerView rvStore, @NonNull TextView tvMore, @NonNull TextView tvSaleDay,
      @NonNull TextView tvSaleLast, @NonNull TextView tvSaleTotal, @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivStoreImg = ivStoreImg;
    this.llSearch = llSearch;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.rvStore = rvStore;
    this.tvMore = tvMore;
    this.tvSaleDay = tvSaleDay;
    this.tvSaleLast = tvSaleLast;
    this.tvSaleTotal = tvSaleTotal;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root is not added to any
   * container.
   */
  @NonNull
  public static ActivityStoreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; a non-null
   * parent with false still lets the inflater build the root's layout params.
   */
  @NonNull
  public static ActivityStoreOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view and returning the parent instead,
    // so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_store_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast before the constructor throws ClassCastException.
   */
  @NonNull
  public static ActivityStoreOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw; because id
    // is set just before every lookup, it then holds the ID that came back null.
    missingId: {
      // Checks run in this order and stop at the first miss: if both btn_back and tvMore are
      // absent, only btn_back is named.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivStoreImg;
      ImageView ivStoreImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreImg == null) {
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

      id = R.id.rvStore;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSaleDay;
      TextView tvSaleDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDay == null) {
        break missingId;
      }

      id = R.id.tvSaleLast;
      TextView tvSaleLast = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleLast == null) {
        break missingId;
      }

      id = R.id.tvSaleTotal;
      TextView tvSaleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTotal == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      return new ActivityStoreOnlineBinding((LinearLayout) rootView, btnBack, ivStoreImg, llSearch,
          mRecycler, relativeLayout3, rvStore, tvMore, tvSaleDay, tvSaleLast, tvSaleTotal,
          tvStoreTitle);
    }
    // getResourceName gives a "package:type/entry" string, so the message ends in something like
    // ":id/tvMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
