/*
 * Gives typed, non-null access to the views of the activity_m_sign_in layout. Either inflate
 * overload ends in bind, or a caller can hand an already inflated root straight to bind. bind
 * searches the root for eight required children by id and builds the holder only when every one is
 * found; otherwise it throws, naming the first id not found. The root itself must be a
 * LinearLayout because bind casts it.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityMSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQus;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final BLTextView tvFirX;

  @NonNull
  public final BLTextView tvFirY;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final BLTextView tvSecX;

  @NonNull
  public final BLTextView tvSecY;

  @NonNull
  public final TextView tvTipText;

  /**
   * Only bind calls this, after checking each argument for null, so every field is set once and is
   * never null.
   */
  private ActivityMSignInBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQus,
      @NonNull RecyclerView mRecycler, @NonNull BLTextView tvFirX, @NonNull BLTextView tvFirY,
      @NonNull TextView tvMonth, @NonNull BLTextView tvSecX, @NonNull BLTextView tvSecY,
      @NonNull TextView tvTipText) {
    this.rootView = rootView;
    this.ivQus = ivQus;
    this.mRecycler = mRecycler;
    this.tvFirX = tvFirX;
    this.tvFirY = tvFirY;
    this.tvMonth = tvMonth;
    this.tvSecX = tvSecX;
    this.tvSecY = tvSecY;
    this.tvTipText = tvTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs. Attaching is done by
    // hand, so parent must be non-null when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.activity_m_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSignInBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the id of the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id; only
    // a full pass reaches the return.
    missingId: {
      id = R.id.ivQus;
      ImageView ivQus = ViewBindings.findChildViewById(rootView, id);
      if (ivQus == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvFirX;
      BLTextView tvFirX = ViewBindings.findChildViewById(rootView, id);
      if (tvFirX == null) {
        break missingId;
      }

      id = R.id.tvFirY;
      BLTextView tvFirY = ViewBindings.findChildViewById(rootView, id);
      if (tvFirY == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvSecX;
      BLTextView tvSecX = ViewBindings.findChildViewById(rootView, id);
      if (tvSecX == null) {
        break missingId;
      }

      id = R.id.tvSecY;
      BLTextView tvSecY = ViewBindings.findChildViewById(rootView, id);
      if (tvSecY == null) {
        break missingId;
      }

      id = R.id.tvTipText;
      TextView tvTipText = ViewBindings.findChildViewById(rootView, id);
      if (tvTipText == null) {
        break missingId;
      }

      return new ActivityMSignInBinding((LinearLayout) rootView, ivQus, mRecycler, tvFirX, tvFirY,
          tvMonth, tvSecX, tvSecY, tvTipText);
    }
    // Turns the numeric id into its resource name in package:type/entry form, for example ending
    // in id/tvMonth when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
