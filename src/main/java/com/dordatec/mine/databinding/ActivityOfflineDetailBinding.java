/*
 * Keeps typed references to the views of the offline detail layout so screen code can reach them
 * without repeated lookups. Callers use one of the two inflate methods, which build the layout and
 * pass its root to bind, or call bind on a root they already have. bind finds each required child
 * by id and either returns a fully filled instance or throws. A returned binding therefore never
 * has a null field. An instance is never changed after construction and shares no state with other
 * bindings.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Implementing ViewBinding lets generic screen code reach the layout root through getRoot without
 * knowing this concrete class.
 */
public final class ActivityOfflineDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so screen code can use these views without null checks.
   */
  @NonNull
  public final BLConstraintLayout BLConstraintLayout2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check before it arrives here.
   */
  private ActivityOfflineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLConstraintLayout BLConstraintLayout2, @NonNull ImageView btnBack,
      @NonNull Guideline guideline6, @NonNull ImageView ivStoreLogo, @NonNull Banner mBanner,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textView28, @NonNull TextView textView29, @NonNull TextView tvAddress,
      @NonNull TextView tvCall, @NonNull TextView tvDistance, @NonNull TextView tvMap,
      @NonNull TextView tvStoreTitle, @NonNull TextView tvTime, @NonNull View view17,
      @NonNull View view18, @NonNull View view19) {
    this.rootView = rootView;
    this.BLConstraintLayout2 = BLConstraintLayout2;
    this.btnBack = btnBack;
    this.guideline6 = guideline6;
    this.ivStoreLogo = ivStoreLogo;
    this.mBanner = mBanner;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvMap = tvMap;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTime = tvTime;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true, because attaching here would make
    // inflate return the parent instead of the layout root that bind needs. The parent is still
    // passed so the root's layout params are built for that container's type.
    View root = inflater.inflate(R.layout.activity_offline_detail, parent, false);
    // The root is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so leaving this labeled block early leaves
    // id naming the first missing view in this fixed order. For example, if every view through
    // tvDistance is found but tvMap is not, id holds R.id.tvMap and the later checks never run.
    missingId: {
      id = R.id.BLConstraintLayout2;
      // findChildViewById searches the children of rootView and their descendants, not the root
      // itself, and returns null if rootView is not a ViewGroup. The result is cast to the
      // declared type, so a matching id on a view of another class fails with ClassCastException
      // rather than the missing-view error.
      BLConstraintLayout BLConstraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (BLConstraintLayout2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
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

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout's top-level
      // view to be a ConstraintLayout or a subclass of it, otherwise it fails with
      // ClassCastException.
      return new ActivityOfflineDetailBinding((ConstraintLayout) rootView, BLConstraintLayout2,
          btnBack, guideline6, ivStoreLogo, mBanner, mRecycler, refreshLayout, textView28, textView29,
          tvAddress, tvCall, tvDistance, tvMap, tvStoreTitle, tvTime, view17, view18, view19);
    }
    // Turns the numeric id left by the failed step into its full resource name, ending in the id's
    // entry name such as tvMap, so the error message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller can ever receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
