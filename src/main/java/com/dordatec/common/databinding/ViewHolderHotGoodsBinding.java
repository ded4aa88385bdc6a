/*
 * Binds the view_holder_hot_goods layout: a FrameLayout root holding a RecyclerView with id
 * mRecycler. The inflate overloads create the layout, optionally attach it, and pass the root to
 * bind. bind finds the RecyclerView among the root's descendants and stores both views in final
 * fields.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;

public final class ViewHolderHotGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  private ViewHolderHotGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHotGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderHotGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The root is added to parent separately, and only when attachToParent is true, so bind always
    // receives the FrameLayout root.
    View root = inflater.inflate(R.layout.view_holder_hot_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderHotGoodsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no descendant has id mRecycler, the break leaves id set to it, and the exception below
      // reports that resource name.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new ViewHolderHotGoodsBinding((FrameLayout) rootView, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
