/*
 * Binds the prop list layout, whose root is a ConstraintLayout, to a back button, a refreshable
 * list and two text views. The inflate methods build the view tree and pass its root to bind. bind
 * checks the six required children in order, and any absent one stops binding with an exception
 * naming it. Returned instances have every field set and never change.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPropListBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvRecord;

  private ActivityPropListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout2,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView titleView,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mRecycler = mRecycler;
    this.relativeLayout2 = relativeLayout2;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root for bind; the optional attaching happens in
    // the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_prop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out with id still set to the id that was just tried. For example,
    // if smartRefresh is missing, id is R.id.smartRefresh and titleView and tvRecord are never
    // searched.
    missingId: {
      id = R.id.btn_back;
      // Finds views only below the root, and a view of the wrong class under this id fails the
      // cast with ClassCastException.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout or subclass as the top-level view of the layout.
      return new ActivityPropListBinding((ConstraintLayout) rootView, btnBack, mRecycler,
          relativeLayout2, smartRefresh, titleView, tvRecord);
    }
    // The resource name of the failing id goes into the NullPointerException message, so a missing
    // tvRecord is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
