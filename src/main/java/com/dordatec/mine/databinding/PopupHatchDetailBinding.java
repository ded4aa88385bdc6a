/*
 * Wraps the popup_hatch_detail layout and holds typed references to its LinearLayout root and
 * twelve child views. Callers either use inflate, which builds a new view tree and passes it to
 * bind, or call bind on a tree that is already inflated. bind looks up each child in turn and
 * stops at the first one that is absent. Once built, the instance only hands back the same view
 * objects, so it stays valid for as long as that tree is in use.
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

public final class PopupHatchDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as the layout's
   * outer LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the same name as its type, so inside this class an unqualified BLTextView in an
   * expression means the field or a local, not the class.
   */
  @NonNull
  public final BLTextView BLTextView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvContent;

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

  @NonNull
  public final View view21;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private PopupHatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView BLTextView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView32,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull View view21) {
    this.rootView = rootView;
    this.BLTextView = BLTextView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.textView32 = textView32;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent layout params until the
   * root is added to some container.
   */
  @NonNull
  public static PopupHatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets matching layout params. Passing false
   * there makes the inflater return the layout root rather than the parent, which is what bind
   * needs. Attaching is then done by hand, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static PopupHatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_hatch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a popup_hatch_detail tree and a LinearLayout, or the cast at the
   * end throws ClassCastException.
   */
  @NonNull
  public static PopupHatchDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so that after a break it still holds the view that was not
    // found. Lookups run in field order, so only the first missing view is reported: if tvName and
    // tvText3 are both absent, the message names tvName.
    missingId: {
      id = R.id.BLTextView;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant carries the id.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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
      View view21 = ViewBindings.findChildViewById(rootView, id);
      if (view21 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new PopupHatchDetailBinding((LinearLayout) rootView, BLTextView, ivDismiss,
          relativeLayout3, textView32, tvContent, tvName, tvText1, tvText2, tvText3, tvText4,
          tvText5, view21);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as
    // the id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
