/*
 * Binds a share item rooted in a MyLinearLayout4. inflate loads the layout and hands the root to
 * bind, which finds the icon image and the name text by id. bind throws, naming the first child
 * not found, so a returned binding always holds both.
 */
package com.dordatec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.R;
import com.dordatec.common.custom.MyLinearLayout4;

public final class ItemLiveShareBinding implements ViewBinding {
  /**
   * Typed as MyLinearLayout4, so getRoot() returns it without a cast, and bind requires that exact
   * root class or a subclass.
   */
  @NonNull
  private final MyLinearLayout4 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Private; only bind constructs instances, after both lookups succeed.
   */
  private ItemLiveShareBinding(@NonNull MyLinearLayout4 rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyLinearLayout4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The later addView requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveShareBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // icon is checked before name; if both are missing, only icon is reported.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MyLinearLayout4.
      return new ItemLiveShareBinding((MyLinearLayout4) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
