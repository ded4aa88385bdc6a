/*
 * Holds typed references to the root LinearLayout and five child views of the
 * dialog_store_vip_look layout, one of them a FileReaderView. inflate builds the tree and hands it
 * to bind, which looks up each child by ID and constructs the binding only when every lookup
 * succeeds.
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
import com.ycbjie.webviewlib.widget.FileReaderView;

public final class DialogStoreVipLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.btn_back, so the layout uses the underscored name.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FileReaderView readerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Private; bind is the only path in, and it calls this only after all five children were found.
   */
  private DialogStoreVipLookBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FileReaderView readerView, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView tvSave, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.readerView = readerView;
    this.relativeLayout2 = relativeLayout2;
    this.tvSave = tvSave;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreVipLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreVipLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root itself; the following step adds it when
    // requested.
    View root = inflater.inflate(R.layout.dialog_store_vip_look, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreVipLookBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.readerView;
      FileReaderView readerView = ViewBindings.findChildViewById(rootView, id);
      if (readerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Casting requires the passed view to be the layout's root LinearLayout, not some other
      // container holding these IDs.
      return new DialogStoreVipLookBinding((LinearLayout) rootView, btnBack, readerView,
          relativeLayout2, tvSave, tvTopTitle);
    }
    // Lookups stop at the first null, so the message names only that ID, for instance
    // package:id/readerView if the reader view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
