/*
 * Inflates dialog_service_deal, whose top view is a LinearLayout, and binds five child views by
 * ID: a back ImageView, a RelativeLayout, a BLTextView and two TextViews. bind checks the IDs one
 * after another and throws a NullPointerException naming the first one it cannot find, so every
 * field of a returned binding refers to a real view.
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

/**
 * Works like the other binding classes in this package, but with a LinearLayout root, which
 * getRoot returns with that narrower type.
 */
public final class DialogServiceDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTopTitle;

  private DialogServiceDealBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RelativeLayout relativeLayout2, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvContent, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.relativeLayout2 = relativeLayout2;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching during
    // inflation, but the returned view stays the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_service_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceDealBinding bind(@NonNull View rootView) {
    // Recorded before each lookup so the failure message below can name the ID that was absent.
    int id;
    missingId: {
      // The resource ID is btn_back while the field is btnBack; the lookup goes by the layout's
      // ID, and the field name only matters on the Java side.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout must match the layout root; a different root type fails here.
      return new DialogServiceDealBinding((LinearLayout) rootView, btnBack, relativeLayout2,
          tvConfirm, tvContent, tvTopTitle);
    }
    // getResourceName gives the full package:id/name form. For example, a missing tvContent is
    // reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
