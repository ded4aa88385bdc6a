/*
 * Builds a typed holder over the views of the fragment_meter layout so that callers get fields
 * instead of repeated id lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already-inflated root to bind; both routes end in bind. bind looks up 15
 * child ids in a fixed order and builds the holder only when every one is found. Otherwise it
 * throws, and the message names the first id that was missing. Instances are never changed after
 * construction.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dordatec.client.main.R;
import com.dordatec.client.main.ui.meter.Speedometer;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Can only be built through bind, because the constructor is private, so every field it exposes
 * has already been checked to be non-null.
 */
public final class FragmentMeterBinding implements ViewBinding {
  /**
   * This is the inflated layout root. It must be a BLLinearLayout, because bind casts the root to
   * that type.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView avglabel;

  @NonNull
  public final RelativeLayout chartcontainer;

  @NonNull
  public final TextView curVal;

  @NonNull
  public final TextView curlabel;

  @NonNull
  public final ImageButton eggButton;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final LineChart mChart;

  @NonNull
  public final TextView maxVal;

  @NonNull
  public final TextView maxlabel;

  @NonNull
  public final TextView minVal;

  @NonNull
  public final TextView minlabel;

  @NonNull
  public final TextView mmVal;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final Speedometer speedometer;

  @NonNull
  public final BLTextView tvConfirm;

  /**
   * Only stores the references that bind found. It does no checks of its own and relies on bind
   * having rejected nulls first.
   */
  private FragmentMeterBinding(@NonNull BLLinearLayout rootView, @NonNull TextView avglabel,
      @NonNull RelativeLayout chartcontainer, @NonNull TextView curVal, @NonNull TextView curlabel,
      @NonNull ImageButton eggButton, @NonNull ImageButton infoButton, @NonNull LineChart mChart,
      @NonNull TextView maxVal, @NonNull TextView maxlabel, @NonNull TextView minVal,
      @NonNull TextView minlabel, @NonNull TextView mmVal, @NonNull ImageButton refreshButton,
      @NonNull Speedometer speedometer, @NonNull BLTextView tvConfirm) {
    this.rootView = rootView;
    this.avglabel = avglabel;
    this.chartcontainer = chartcontainer;
    this.curVal = curVal;
    this.curlabel = curlabel;
    this.eggButton = eggButton;
    this.infoButton = infoButton;
    this.mChart = mChart;
    this.maxVal = maxVal;
    this.maxlabel = maxlabel;
    this.minVal = minVal;
    this.minlabel = minlabel;
    this.mmVal = mmVal;
    this.refreshButton = refreshButton;
    this.speedometer = speedometer;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root therefore gets no layout params from a container, and the
   * caller has to add it to a view hierarchy.
   */
  @NonNull
  public static FragmentMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while still using attachToRoot false lets the parent supply layout params
    // without attaching the root yet. bind then always receives the inflated layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_meter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeterBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so after a break, id holds exactly the id that
    // failed. For example, if maxVal is absent, id ends as R.id.maxVal and the lookups after it
    // never run.
    int id;
    // Breaking out of this labelled block skips the return and goes to the throw. If several views
    // are missing, only the first one in this lookup order is reported.
    missingId: {
      id = R.id.avglabel;
      TextView avglabel = ViewBindings.findChildViewById(rootView, id);
      if (avglabel == null) {
        break missingId;
      }

      id = R.id.chartcontainer;
      RelativeLayout chartcontainer = ViewBindings.findChildViewById(rootView, id);
      if (chartcontainer == null) {
        break missingId;
      }

      id = R.id.curVal;
      TextView curVal = ViewBindings.findChildViewById(rootView, id);
      if (curVal == null) {
        break missingId;
      }

      id = R.id.curlabel;
      TextView curlabel = ViewBindings.findChildViewById(rootView, id);
      if (curlabel == null) {
        break missingId;
      }

      id = R.id.eggButton;
      ImageButton eggButton = ViewBindings.findChildViewById(rootView, id);
      if (eggButton == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.mChart;
      LineChart mChart = ViewBindings.findChildViewById(rootView, id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.maxVal;
      TextView maxVal = ViewBindings.findChildViewById(rootView, id);
      if (maxVal == null) {
        break missingId;
      }

      id = R.id.maxlabel;
      TextView maxlabel = ViewBindings.findChildViewById(rootView, id);
      if (maxlabel == null) {
        break missingId;
      }

      id = R.id.minVal;
      TextView minVal = ViewBindings.findChildViewById(rootView, id);
      if (minVal == null) {
        break missingId;
      }

      id = R.id.minlabel;
      TextView minlabel = ViewBindings.findChildViewById(rootView, id);
      if (minlabel == null) {
        break missingId;
      }

      id = R.id.mmVal;
      TextView mmVal = ViewBindings.findChildViewById(rootView, id);
      if (mmVal == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.speedometer;
      Speedometer speedometer = ViewBindings.findChildViewById(rootView, id);
      if (speedometer == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a BLLinearLayout, even when all 15
      // children were found.
      return new FragmentMeterBinding((BLLinearLayout) rootView, avglabel, chartcontainer, curVal,
          curlabel, eggButton, infoButton, mChart, maxVal, maxlabel, minVal, minlabel, mmVal,
          refreshButton, speedometer, tvConfirm);
    }
    // Yields a full resource name such as "com.dordatec.client.main:id/mChart" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
