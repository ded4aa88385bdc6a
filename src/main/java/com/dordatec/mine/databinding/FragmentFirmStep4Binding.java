/*
 * Connects the fragment_firm_step_4 layout to code: a NestedScrollView root plus nine required
 * children (two EditTexts, four ImageViews and three TextViews), each kept as a public final
 * field. Every inflate path funnels into bind, which performs the lookups and checks each result
 * for null before it calls the private constructor.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;

public final class FragmentFirmStep4Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etCell;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final ImageView ivDoorPhoto;

  @NonNull
  public final ImageView ivIndoor1;

  @NonNull
  public final ImageView ivIndoor2;

  @NonNull
  public final ImageView ivIndoor3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvStoreTime;

  /**
   * Stores the references as given; bind has already verified that none of them is null.
   */
  private FragmentFirmStep4Binding(@NonNull NestedScrollView rootView, @NonNull EditText etCell,
      @NonNull EditText etShortName, @NonNull ImageView ivDoorPhoto, @NonNull ImageView ivIndoor1,
      @NonNull ImageView ivIndoor2, @NonNull ImageView ivIndoor3, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvStoreTime) {
    this.rootView = rootView;
    this.etCell = etCell;
    this.etShortName = etShortName;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivIndoor1 = ivIndoor1;
    this.ivIndoor2 = ivIndoor2;
    this.ivIndoor3 = ivIndoor3;
    this.tvAddress = tvAddress;
    this.tvAddressDesc = tvAddressDesc;
    this.tvStoreTime = tvStoreTime;
  }

  /**
   * Returns the root with its concrete scroll view type, so callers can use NestedScrollView
   * methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirmStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false, so the caller
    // decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirmStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // parameters for parent's type, yet the returned view is still the root and not parent.
    View root = inflater.inflate(R.layout.fragment_firm_step_4, parent, false);
    // The manual attach dereferences parent, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirmStep4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any of the nine lookups breaks out of this block with id naming the missing
    // view, so the throw below reports exactly one ID. For example, if ivIndoor1 and ivIndoor3 are
    // both absent, the search stops at ivIndoor1, and ivIndoor2 and ivIndoor3 are never looked up.
    missingId: {
      id = R.id.etCell;
      EditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etShortName;
      EditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.ivDoorPhoto;
      ImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.ivIndoor1;
      ImageView ivIndoor1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoor1 == null) {
        break missingId;
      }

      id = R.id.ivIndoor2;
      ImageView ivIndoor2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoor2 == null) {
        break missingId;
      }

      id = R.id.ivIndoor3;
      ImageView ivIndoor3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIndoor3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressDesc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tvStoreTime;
      TextView tvStoreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTime == null) {
        break missingId;
      }

      return new FragmentFirmStep4Binding((NestedScrollView) rootView, etCell, etShortName,
          ivDoorPhoto, ivIndoor1, ivIndoor2, ivIndoor3, tvAddress, tvAddressDesc, tvStoreTime);
    }
    // Reached only through a break. The ID is turned into its resource name for the message, and
    // the exception is raised instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
