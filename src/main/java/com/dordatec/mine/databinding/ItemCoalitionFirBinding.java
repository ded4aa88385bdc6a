/*
 * Binds the item_coalition_fir layout, a BLConstraintLayout root holding an ImageView, a
 * RecyclerView and two TextView fields, to final typed fields. inflate creates the tree and calls
 * bind, and bind may also be called on an existing tree. Both paths yield an instance only when
 * all four children are found.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;

public final class ItemCoalitionFirBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivStoreLogo;

  /**
   * This class holds only the RecyclerView reference and sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvStoreEnter;

  @NonNull
  public final TextView tvStoreTitle;

  private ItemCoalitionFirBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivStoreLogo, @NonNull RecyclerView rvStore,
      @NonNull TextView tvStoreEnter, @NonNull TextView tvStoreTitle) {
    this.rootView = rootView;
    this.ivStoreLogo = ivStoreLogo;
    this.rvStore = rvStore;
    this.tvStoreEnter = tvStoreEnter;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoalitionFirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoalitionFirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the return value is always the layout root. A non-null parent still
    // supplies layout params, and if attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.item_coalition_fir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoalitionFirBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so when the block is left early it names the view that
    // failed. Checks run in the order ivStoreLogo, rvStore, tvStoreEnter, tvStoreTitle.
    missingId: {
      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.rvStore;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.tvStoreEnter;
      TextView tvStoreEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreEnter == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // The cast to BLConstraintLayout runs last and throws ClassCastException if the root is of
      // another type.
      return new ItemCoalitionFirBinding((BLConstraintLayout) rootView, ivStoreLogo, rvStore,
          tvStoreEnter, tvStoreTitle);
    }
    // Example: a tree with ivStoreLogo and rvStore but no tvStoreEnter breaks at the third check
    // and reports the resource name of tvStoreEnter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
