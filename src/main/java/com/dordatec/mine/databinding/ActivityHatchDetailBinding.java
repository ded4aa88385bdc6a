/*
 * Maps the activity_hatch_detail layout onto twelve typed child fields plus a LinearLayout root,
 * among them text views, an ImageView, a plain View and an X5WebView. The two inflate overloads
 * inflate the layout and call bind, which may also be handed an existing root. bind searches the
 * root for each child ID in turn. A single missing child aborts the whole binding with a
 * NullPointerException, so no partly filled instance can exist.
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
import com.ycbjie.webviewlib.view.X5WebView;

public final class ActivityHatchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView BLTextView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  /**
   * Declared as plain View, so bind accepts whatever view class carries the view21 ID.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final X5WebView webView;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private ActivityHatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView BLTextView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView32,
      @NonNull TextView tvName, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull View view21, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.BLTextView = BLTextView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.textView32 = textView32;
    this.tvName = tvName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.view21 = view21;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only provides layout params at this step. Attaching, when requested, is
    // done by addView, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.activity_hatch_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHatchDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run from BLTextView first to webView last, each preceded by setting id so
    // that a break reports the right view. Example: with everything present except tvText3, the
    // first seven lookups succeed, the eighth returns null, and id is R.id.tvText3 when control
    // jumps past the return.
    missingId: {
      id = R.id.BLTextView;
      BLTextView BLTextView = ViewBindings.findChildViewById(rootView, id);
      if (BLTextView == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.view21;
      // Any View type matches this lookup, so only a missing ID can make it fail.
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast requires the root to be a LinearLayout.
      return new ActivityHatchDetailBinding((LinearLayout) rootView, BLTextView, ivDismiss,
          relativeLayout3, textView32, tvName, tvText1, tvText2, tvText3, tvText4, tvText5, view21,
          webView);
    }
    // Only reachable via a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
