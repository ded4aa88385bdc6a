/*
 * Binds the popup_meter_info layout, a LinearLayout root holding a dismiss ImageView, a
 * RelativeLayout and fourteen TextViews, so popup code can reach each view as a public final
 * field. Creation goes through inflate, which builds the tree, or through bind, which takes an
 * existing root. bind checks each child in a fixed order and either returns a fully populated
 * instance or throws. The fields are never reassigned after the constructor, so one binding stays
 * tied to the tree it was built from.
 */
package com.dordatec.client.main.databinding;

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

import com.dordatec.client.main.R;

public final class PopupMeterInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText12;

  @NonNull
  public final TextView tvText13;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  @NonNull
  public final TextView tvText9;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Parameters follow the same order as the lookups in bind, with tvText10 to tvText13 placed
   * between tvText1 and tvText2. The call in bind must keep that order, because all of these are
   * TextViews and a swapped argument would still compile while filling the wrong field.
   */
  private PopupMeterInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvText1,
      @NonNull TextView tvText10, @NonNull TextView tvText11, @NonNull TextView tvText12,
      @NonNull TextView tvText13, @NonNull TextView tvText2, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText5, @NonNull TextView tvText6,
      @NonNull TextView tvText7, @NonNull TextView tvText8, @NonNull TextView tvText9,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.relativeLayout3 = relativeLayout3;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText11 = tvText11;
    this.tvText12 = tvText12;
    this.tvText13 = tvText13;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
    this.tvText9 = tvText9;
    this.tvTopTitle = tvTopTitle;
  }

  /**
   * The return type is LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as the three-argument inflate with a null parent and no attachment, so the
   * root gets no layout parameters from a parent.
   */
  @NonNull
  public static PopupMeterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMeterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater derive layout parameters for
    // the root from it without adding it. Setting attachToParent to true with a null parent fails
    // at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.popup_meter_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMeterInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was missing.
    // Lookups run in the order shown, so if tvText10 and tvText2 were both absent, the message
    // would name tvText10, the earlier of the two.
    missingId: {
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

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText10;
      TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText12;
      TextView tvText12 = ViewBindings.findChildViewById(rootView, id);
      if (tvText12 == null) {
        break missingId;
      }

      id = R.id.tvText13;
      TextView tvText13 = ViewBindings.findChildViewById(rootView, id);
      if (tvText13 == null) {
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

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      id = R.id.tvText9;
      TextView tvText9 = ViewBindings.findChildViewById(rootView, id);
      if (tvText9 == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new PopupMeterInfoBinding((LinearLayout) rootView, ivDismiss, relativeLayout3, tvText1,
          tvText10, tvText11, tvText12, tvText13, tvText2, tvText3, tvText4, tvText5, tvText6,
          tvText7, tvText8, tvText9, tvTopTitle);
    }
    // getResourceName converts the leftover integer id into its readable resource name. A missing
    // view surfaces as a NullPointerException carrying that name, not as a null returned to the
    // caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
