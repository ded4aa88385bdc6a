/*
 * Collects the eleven required views of the popup_store_offline_add layout, including two
 * BLEditText fields and a BLTextView ivDismiss, under a BLLinearLayout root. inflate builds the
 * tree from the layout, optionally adds it to a parent, and then calls bind. bind resolves the
 * children one id at a time in a fixed order, and a single missing id aborts the whole binding
 * with an exception. Once built, the binding's fields and getRoot all refer to the same tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class PopupStoreOfflineAddBinding implements ViewBinding {
  /**
   * bind casts the root to BLLinearLayout, so the layout must use that type, or a subclass of it,
   * at the top.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText etName;

  @NonNull
  public final BLEditText etPrice;

  @NonNull
  public final RelativeLayout flCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed BLTextView, unlike the ImageView ivDismiss fields elsewhere in this package. If the view
   * with this id is of another type, the assignment inside bind fails with a ClassCastException.
   */
  @NonNull
  public final BLTextView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvCellText;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvIdsText;

  @NonNull
  public final TextView tvNameText;

  @NonNull
  public final TextView tvTopTitle;

  private PopupStoreOfflineAddBinding(@NonNull BLLinearLayout rootView, @NonNull BLEditText etName,
      @NonNull BLEditText etPrice, @NonNull RelativeLayout flCover, @NonNull ImageView ivCover,
      @NonNull BLTextView ivDismiss, @NonNull RelativeLayout relativeLayout3,
      @NonNull TextView tvCellText, @NonNull BLTextView tvConfirm, @NonNull TextView tvIdsText,
      @NonNull TextView tvNameText, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPrice = etPrice;
    this.flCover = flCover;
    this.ivCover = ivCover;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvCellText = tvCellText;
    this.tvConfirm = tvConfirm;
    this.tvIdsText = tvIdsText;
    this.tvNameText = tvNameText;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupStoreOfflineAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView. Setting it to false leaves
   * attaching to the caller.
   */
  @NonNull
  public static PopupStoreOfflineAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which is what bind
    // expects. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.popup_store_offline_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupStoreOfflineAddBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eleven lookups, and a break exits with the id that
    // failed, so the message below reports the right view.
    missingId: {
      id = R.id.etName;
      // findChildViewById looks only among the descendants of rootView and returns null when
      // rootView is not a ViewGroup. In that case, this first lookup already fails.
      BLEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      BLEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.flCover;
      RelativeLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      BLTextView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvCellText;
      TextView tvCellText = ViewBindings.findChildViewById(rootView, id);
      if (tvCellText == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdsText;
      TextView tvIdsText = ViewBindings.findChildViewById(rootView, id);
      if (tvIdsText == null) {
        break missingId;
      }

      id = R.id.tvNameText;
      TextView tvNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvNameText == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found a view; the root is passed through unchanged,
      // apart from the cast.
      return new PopupStoreOfflineAddBinding((BLLinearLayout) rootView, etName, etPrice, flCover,
          ivCover, ivDismiss, relativeLayout3, tvCellText, tvConfirm, tvIdsText, tvNameText,
          tvTopTitle);
    }
    // For example, if tvCellText is absent, the message names tvCellText, and tvConfirm and the
    // lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
