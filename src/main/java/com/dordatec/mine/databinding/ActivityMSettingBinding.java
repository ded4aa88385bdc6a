/*
 * Binds the activity_m_setting layout to an object whose fields hold its required child views,
 * including a nested binding for an included title layout. inflate builds the tree unattached,
 * optionally adds it to a parent, and passes the root to bind. bind looks views up by id in a
 * fixed order, wraps the included view in its own binding type, and constructs the object only
 * when every view exists. Otherwise it throws a NullPointerException naming the first absent id's
 * full resource name.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.databinding.ViewTitleToolTranslateBinding;
import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityMSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding object rather than its View, so callers reach that
   * layout's children through this field.
   */
  @NonNull
  public final ViewTitleToolTranslateBinding include;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlClean;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvChangeLogin;

  @NonNull
  public final TextView tvChangeTrade;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvIds;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final BLTextView tvLogout;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; bind is the only caller and passes the nested binding already built for the include.
   */
  private ActivityMSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ViewTitleToolTranslateBinding include, @NonNull ImageView ivUserHead,
      @NonNull RelativeLayout rlClean, @NonNull RelativeLayout rlHead, @NonNull TextView tvAbout,
      @NonNull TextView tvChangeLogin, @NonNull TextView tvChangeTrade, @NonNull TextView tvClean,
      @NonNull TextView tvIds, @NonNull TextView tvLogoff, @NonNull BLTextView tvLogout,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.include = include;
    this.ivUserHead = ivUserHead;
    this.rlClean = rlClean;
    this.rlHead = rlHead;
    this.tvAbout = tvAbout;
    this.tvChangeLogin = tvChangeLogin;
    this.tvChangeTrade = tvChangeTrade;
    this.tvClean = tvClean;
    this.tvIds = tvIds;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root stays this layout's top view; attaching, if
    // requested, is done by the next lines.
    View root = inflater.inflate(R.layout.activity_m_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.include;
      // The include's id is found as a plain View because the view's type belongs to the included
      // layout, not this one.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup here. It works on the included view's own
      // children, not on this layout's root.
      ViewTitleToolTranslateBinding binding_include = ViewTitleToolTranslateBinding.bind(include);

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.rlClean;
      RelativeLayout rlClean = ViewBindings.findChildViewById(rootView, id);
      if (rlClean == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvChangeLogin;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tvChangeTrade;
      TextView tvChangeTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTrade == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvIds;
      TextView tvIds = ViewBindings.findChildViewById(rootView, id);
      if (tvIds == null) {
        break missingId;
      }

      id = R.id.tvLogoff;
      TextView tvLogoff = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoff == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      // The found view must be a BLTextView; a plain TextView under tvLogout fails at this
      // assignment with ClassCastException.
      BLTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView must be a LinearLayout or the cast
      // throws.
      return new ActivityMSettingBinding((LinearLayout) rootView, binding_include, ivUserHead,
          rlClean, rlHead, tvAbout, tvChangeLogin, tvChangeTrade, tvClean, tvIds, tvLogoff,
          tvLogout, tvNick);
    }
    // For example, if rlClean is absent, the message ends with its full package:type/entry name,
    // and rlHead and later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
