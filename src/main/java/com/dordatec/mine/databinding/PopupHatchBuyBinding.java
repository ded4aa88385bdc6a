/*
 * Exposes the views of the popup_hatch_buy layout as typed fields: two EditText inputs (etNum and
 * etPwd), a dismiss image, a confirm control, and four parallel groups named Balance, Blue, Green
 * and Red. Each group has a LinearLayout, a BLTextView pay control and two numbered TextViews. The
 * inflate overloads build the view tree and pass its root to bind. bind resolves 21 children in
 * declaration order and either builds the instance through the private constructor or throws,
 * naming the first missing id. The groups are linked only by their shared suffixes; the binding
 * itself does not connect them.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class PopupHatchBuyBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDismiss;

  /**
   * llTextBalance, llTextBlue, llTextGreen and llTextRed share suffixes with the tvPay and tvText
   * fields below; any pairing between them is made by name only.
   */
  @NonNull
  public final LinearLayout llTextBalance;

  @NonNull
  public final LinearLayout llTextBlue;

  @NonNull
  public final LinearLayout llTextGreen;

  @NonNull
  public final LinearLayout llTextRed;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Four BLTextView pay controls, one for each suffix: Balance, Blue, Green and Red.
   */
  @NonNull
  public final BLTextView tvPayBalance;

  @NonNull
  public final BLTextView tvPayBlue;

  @NonNull
  public final BLTextView tvPayGreen;

  @NonNull
  public final BLTextView tvPayRed;

  /**
   * Each suffix has two plain TextViews numbered 1 and 2, eight in total, and bind requires every
   * one of them.
   */
  @NonNull
  public final TextView tvTextBalance1;

  @NonNull
  public final TextView tvTextBalance2;

  @NonNull
  public final TextView tvTextBlue1;

  @NonNull
  public final TextView tvTextBlue2;

  @NonNull
  public final TextView tvTextGreen1;

  @NonNull
  public final TextView tvTextGreen2;

  @NonNull
  public final TextView tvTextRed1;

  @NonNull
  public final TextView tvTextRed2;

  /**
   * Parameter order must match the call in bind exactly. The eight TextView parameters share a
   * type, so reordering them in only one place would compile and silently swap fields.
   */
  private PopupHatchBuyBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etPwd, @NonNull ImageView ivDismiss, @NonNull LinearLayout llTextBalance,
      @NonNull LinearLayout llTextBlue, @NonNull LinearLayout llTextGreen,
      @NonNull LinearLayout llTextRed, @NonNull RelativeLayout relativeLayout3,
      @NonNull BLTextView tvConfirm, @NonNull BLTextView tvPayBalance, @NonNull BLTextView tvPayBlue,
      @NonNull BLTextView tvPayGreen, @NonNull BLTextView tvPayRed,
      @NonNull TextView tvTextBalance1, @NonNull TextView tvTextBalance2,
      @NonNull TextView tvTextBlue1, @NonNull TextView tvTextBlue2, @NonNull TextView tvTextGreen1,
      @NonNull TextView tvTextGreen2, @NonNull TextView tvTextRed1, @NonNull TextView tvTextRed2) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.ivDismiss = ivDismiss;
    this.llTextBalance = llTextBalance;
    this.llTextBlue = llTextBlue;
    this.llTextGreen = llTextGreen;
    this.llTextRed = llTextRed;
    this.relativeLayout3 = relativeLayout3;
    this.tvConfirm = tvConfirm;
    this.tvPayBalance = tvPayBalance;
    this.tvPayBlue = tvPayBlue;
    this.tvPayGreen = tvPayGreen;
    this.tvPayRed = tvPayRed;
    this.tvTextBalance1 = tvTextBalance1;
    this.tvTextBalance2 = tvTextBalance2;
    this.tvTextBlue1 = tvTextBlue1;
    this.tvTextBlue2 = tvTextBlue2;
    this.tvTextGreen1 = tvTextGreen1;
    this.tvTextGreen2 = tvTextGreen2;
    this.tvTextRed1 = tvTextRed1;
    this.tvTextRed2 = tvTextRed2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHatchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the attachToParent branch is skipped and parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHatchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the inflated root rather than the parent, which is the view
    // that bind expects.
    View root = inflater.inflate(R.layout.popup_hatch_buy, parent, false);
    // Requires a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHatchBuyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in field order: etNum first, then the fixed controls, then the pay controls,
    // then the numbered texts. If, say, tvTextGreen1 is absent, the block exits with id set to it,
    // and tvTextGreen2 and both Red texts are never looked up.
    missingId: {
      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivDismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llTextBalance;
      LinearLayout llTextBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTextBalance == null) {
        break missingId;
      }

      id = R.id.llTextBlue;
      LinearLayout llTextBlue = ViewBindings.findChildViewById(rootView, id);
      if (llTextBlue == null) {
        break missingId;
      }

      id = R.id.llTextGreen;
      LinearLayout llTextGreen = ViewBindings.findChildViewById(rootView, id);
      if (llTextGreen == null) {
        break missingId;
      }

      id = R.id.llTextRed;
      LinearLayout llTextRed = ViewBindings.findChildViewById(rootView, id);
      if (llTextRed == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // From here, the four pay lookups run in the same Balance, Blue, Green, Red order as the
      // LinearLayouts above.
      id = R.id.tvPayBalance;
      BLTextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBalance == null) {
        break missingId;
      }

      id = R.id.tvPayBlue;
      BLTextView tvPayBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayBlue == null) {
        break missingId;
      }

      id = R.id.tvPayGreen;
      BLTextView tvPayGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvPayGreen == null) {
        break missingId;
      }

      id = R.id.tvPayRed;
      BLTextView tvPayRed = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRed == null) {
        break missingId;
      }

      // The eight numbered text lookups go pair by pair, 1 before 2 within each suffix.
      id = R.id.tvTextBalance1;
      TextView tvTextBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBalance1 == null) {
        break missingId;
      }

      id = R.id.tvTextBalance2;
      TextView tvTextBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBalance2 == null) {
        break missingId;
      }

      id = R.id.tvTextBlue1;
      TextView tvTextBlue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBlue1 == null) {
        break missingId;
      }

      id = R.id.tvTextBlue2;
      TextView tvTextBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBlue2 == null) {
        break missingId;
      }

      id = R.id.tvTextGreen1;
      TextView tvTextGreen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGreen1 == null) {
        break missingId;
      }

      id = R.id.tvTextGreen2;
      TextView tvTextGreen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGreen2 == null) {
        break missingId;
      }

      id = R.id.tvTextRed1;
      TextView tvTextRed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRed1 == null) {
        break missingId;
      }

      id = R.id.tvTextRed2;
      TextView tvTextRed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRed2 == null) {
        break missingId;
      }

      // Runs only after all 21 children are found; throws ClassCastException if the root is not a
      // LinearLayout.
      return new PopupHatchBuyBinding((LinearLayout) rootView, etNum, etPwd, ivDismiss,
          llTextBalance, llTextBlue, llTextGreen, llTextRed, relativeLayout3, tvConfirm,
          tvPayBalance, tvPayBlue, tvPayGreen, tvPayRed, tvTextBalance1, tvTextBalance2,
          tvTextBlue1, tvTextBlue2, tvTextGreen1, tvTextGreen2, tvTextRed1, tvTextRed2);
    }
    // Reached only through a break; the thrown NullPointerException names the first missing view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
