/*
 * Binds the item_bank_choose layout, a BLFrameLayout root with one TextView child, and exposes
 * that child as tvText. With only one required view, bind checks it directly and needs no labeled
 * block.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLFrameLayout;

public final class ItemBankChooseBinding implements ViewBinding {
  @NonNull
  private final BLFrameLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemBankChooseBinding(@NonNull BLFrameLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public BLFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attaching is done separately by addView. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_bank_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankChooseBinding bind(@NonNull View rootView) {
    // If tvText is absent, its id is turned into a resource name for the NullPointerException
    // message. Otherwise the root is cast to BLFrameLayout, which throws ClassCastException for
    // any other root type.
    int id = R.id.tvText;
    TextView tvText = ViewBindings.findChildViewById(rootView, id);
    if (tvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemBankChooseBinding((BLFrameLayout) rootView, tvText);
  }
}
