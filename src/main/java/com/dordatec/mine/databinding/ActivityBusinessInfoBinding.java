/*
 * Typed access to the seven TextViews of the activity_business_info layout under a LinearLayout
 * root. Both inflate overloads end in bind. bind finds each view by ID in declaration order and
 * returns a filled binding only if none is absent; otherwise it throws, naming the first ID it
 * could not find.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

/**
 * Binding for R.layout.activity_business_info: the day amount and the merchant info entries.
 */
public final class ActivityBusinessInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvDayAmount;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvQRCode;

  @NonNull
  public final TextView tvQus;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so the only way in is bind, which passes only views it found; every field is
   * therefore non-null.
   */
  private ActivityBusinessInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBasic,
      @NonNull TextView tvContract, @NonNull TextView tvDayAmount, @NonNull TextView tvOther,
      @NonNull TextView tvQRCode, @NonNull TextView tvQus, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.tvBasic = tvBasic;
    this.tvContract = tvContract;
    this.tvDayAmount = tvDayAmount;
    this.tvOther = tvOther;
    this.tvQRCode = tvQRCode;
    this.tvQus = tvQus;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent. With a null parent, the root's own layout_ attributes have no
    // parent to resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating rather than through inflate, so the returned
    // root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_business_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a jump target: any failed lookup breaks to the code after it,
    // skipping the constructor.
    missingId: {
      id = R.id.tvBasic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tvContract;
      TextView tvContract = ViewBindings.findChildViewById(rootView, id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvDayAmount;
      TextView tvDayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDayAmount == null) {
        break missingId;
      }

      id = R.id.tvOther;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvQRCode;
      TextView tvQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQRCode == null) {
        break missingId;
      }

      id = R.id.tvQus;
      TextView tvQus = ViewBindings.findChildViewById(rootView, id);
      if (tvQus == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityBusinessInfoBinding((LinearLayout) rootView, tvBasic, tvContract,
          tvDayAmount, tvOther, tvQRCode, tvQus, tvVerify);
    }
    // Order matters for the message. With both tvOther and tvVerify missing, the lookups stop at
    // tvOther, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
