/*
 * Holds typed references to the root LinearLayout and seven child views of the
 * dialog_store_vip_deal layout. Each inflate overload inflates the tree and passes it to bind.
 * bind checks the children in field order and builds the binding only when all are found;
 * otherwise it throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class DialogStoreVipDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID name btn_back, not btnBack, which matters when searching the layout.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Typed as ImageView although its name has the tv prefix.
   */
  @NonNull
  public final ImageView tvContent;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final BLTextView tvVip;

  /**
   * Only bind calls this, so each field holds a view that was confirmed present.
   */
  private DialogStoreVipDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout relativeLayout2,
      @NonNull BLTextView tvConfirm, @NonNull ImageView tvContent, @NonNull TextView tvTopTitle,
      @NonNull BLTextView tvVip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.llBottom = llBottom;
    this.relativeLayout2 = relativeLayout2;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTopTitle = tvTopTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreVipDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreVipDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding in the next step means the inflater never attaches; parent
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_store_vip_deal, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreVipDealBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      ImageView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      BLTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast holds only when rootView is this layout's root LinearLayout.
      return new DialogStoreVipDealBinding((LinearLayout) rootView, btnBack, llBottom,
          relativeLayout2, tvConfirm, tvContent, tvTopTitle, tvVip);
    }
    // getResourceName maps the saved numeric ID back to its name, for example package:id/tvVip
    // when tvVip is the first absent view; the thrown NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
