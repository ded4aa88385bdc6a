/*
 * Inflates dialog_service_look and binds five child views under a LinearLayout root: a back
 * ImageView, a FileReaderView from the com.ycbjie.webviewlib library, a RelativeLayout and two
 * TextViews. Both inflate overloads finish in bind. bind either returns the filled binding or
 * throws on the first ID it cannot find.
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

/**
 * Fields are public and final, so callers read the views directly and cannot replace them after
 * binding.
 */
public final class DialogServiceLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Found by R.id.readerView. Its class in the layout must be FileReaderView or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final FileReaderView readerView;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTopTitle;

  private DialogServiceLookBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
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
  public static DialogServiceLookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: root layout attributes that need a container are dropped, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its LayoutParams here; the explicit addView below is what attaches the
    // root, and only when requested.
    View root = inflater.inflate(R.layout.dialog_service_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceLookBinding bind(@NonNull View rootView) {
    // Set before each findChildViewById call, so a break leaves it on the failing ID.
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

      // Runs only if none of the five lookups broke out; the root is cast to LinearLayout.
      return new DialogServiceLookBinding((LinearLayout) rootView, btnBack, readerView,
          relativeLayout2, tvSave, tvTopTitle);
    }
    // For example, if readerView is absent after btn_back was found, id holds R.id.readerView and
    // the thrown message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
