/*
 * Binds the fragment_firm_step_1 layout, whose root is a NestedScrollView holding two EditText
 * fields, two ImageViews, a LinearLayout and three TextViews. inflate builds the tree and passes
 * it to bind, which resolves all eight views by id before the private constructor stores them. Any
 * missing id aborts the binding with a NullPointerException carrying that id's resource name.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class FragmentFirmStep1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * etIdNum and etRealName are typed EditText, and the assignment from findChildViewById casts to
   * that type, so a plain TextView at either id throws ClassCastException.
   */
  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final ImageView ivCardEnd;

  @NonNull
  public final ImageView ivCardStart;

  /**
   * Both llEndDate and tvEndDate must be present; the search covers all descendants, so it does
   * not matter whether one is nested inside the other.
   */
  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIDType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Parameter order must match the call at the end of bind. Several neighbours share a type, such
   * as the two EditTexts or the three TextViews, so a swap there would go unnoticed by the
   * compiler.
   */
  private FragmentFirmStep1Binding(@NonNull NestedScrollView rootView, @NonNull EditText etIdNum,
      @NonNull EditText etRealName, @NonNull ImageView ivCardEnd, @NonNull ImageView ivCardStart,
      @NonNull LinearLayout llEndDate, @NonNull TextView tvEndDate, @NonNull TextView tvIDType,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.etIdNum = etIdNum;
    this.etRealName = etRealName;
    this.ivCardEnd = ivCardEnd;
    this.ivCardStart = ivCardStart;
    this.llEndDate = llEndDate;
    this.tvEndDate = tvEndDate;
    this.tvIDType = tvIDType;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the NestedScrollView itself, which bind casts,
    // while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_firm_step_1, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmStep1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.etIdNum;
      EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.ivCardEnd;
      ImageView ivCardEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEnd == null) {
        break missingId;
      }

      id = R.id.ivCardStart;
      ImageView ivCardStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStart == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvIDType;
      TextView tvIDType = ViewBindings.findChildViewById(rootView, id);
      if (tvIDType == null) {
        break missingId;
      }

      // tvStartDate is checked last, so it is reported only when all seven earlier views exist.
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new FragmentFirmStep1Binding((NestedScrollView) rootView, etIdNum, etRealName,
          ivCardEnd, ivCardStart, llEndDate, tvEndDate, tvIDType, tvStartDate);
    }
    // For example, if etRealName is missing, etIdNum has already been found, id holds
    // R.id.etRealName, and the message ends with id/etRealName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
