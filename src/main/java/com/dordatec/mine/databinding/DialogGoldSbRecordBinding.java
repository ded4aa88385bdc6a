/*
 * Binds the views of the dialog_gold_sb_record layout to typed final fields under a
 * ConstraintLayout root. The inflate overloads create the view tree and always end in bind. bind
 * walks seven required child ids in order. It either builds the binding through the private
 * constructor or throws, naming the first id that was not found.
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

import com.google.android.material.tabs.TabLayout;
import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogGoldSbRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnBack is looked up under R.id.btn_back, not an id spelled like the field, so renaming that
   * id in the layout makes bind throw.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final BLFrameLayout flLay1;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLay;

  @NonNull
  public final TextView tvTopTitle;

  private DialogGoldSbRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull BLFrameLayout flLay1, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout2, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TabLayout tabLay, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flLay1 = flLay1;
    this.mRecycler = mRecycler;
    this.relativeLayout2 = relativeLayout2;
    this.smartRefresh = smartRefresh;
    this.tabLay = tabLay;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldSbRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent: nothing is attached and no
    // parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldSbRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent, which
    // bind needs for its cast. parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_gold_sb_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldSbRecordBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup jumps to the error path below with id naming the view that
    // failed, and the constructor call is skipped.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView and their descendants; rootView itself
      // is never matched.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flLay1;
      BLFrameLayout flLay1 = ViewBindings.findChildViewById(rootView, id);
      if (flLay1 == null) {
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

      id = R.id.tabLay;
      // The TabLayout type comes from this declaration, so a view of another class under tabLay
      // fails with ClassCastException instead of the missing-id error.
      TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
      if (tabLay == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views; the root must itself be a
      // ConstraintLayout or the cast throws.
      return new DialogGoldSbRecordBinding((ConstraintLayout) rootView, btnBack, flLay1, mRecycler,
          relativeLayout2, smartRefresh, tabLay, tvTopTitle);
    }
    // getResourceName yields a package:type/entry string, so the message names the id as it
    // appears in the layout instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
