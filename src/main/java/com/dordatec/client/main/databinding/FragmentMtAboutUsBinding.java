/*
 * Binds the eight required children of one inflated layout to typed fields. Both inflate paths
 * lead to bind, which is the only caller of the private constructor. bind looks the children up
 * one by one and either returns a fully filled binding or throws, so no field is ever null. The
 * fields are assigned once and never change.
 */
package com.dordatec.client.main.databinding;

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

import com.dordatec.client.main.R;

/**
 * Binding for R.layout.fragment_mt_about_us: version, update entry, agreement links and contact
 * email.
 */
public final class FragmentMtAboutUsBinding implements ViewBinding {
  /**
   * The root as cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopyEmail;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvLinkPrivacy;

  @NonNull
  public final TextView tvLinkUser;

  @NonNull
  public final TextView tvVersionName;

  /**
   * The arguments come in the same alphabetical order in which bind looks the views up; swapping
   * two TextView arguments still compiles but binds the wrong views.
   */
  private FragmentMtAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopyEmail,
      @NonNull RelativeLayout rlUpdate, @NonNull TextView titleView, @NonNull TextView tvEmail,
      @NonNull TextView tvHonor, @NonNull TextView tvLinkPrivacy, @NonNull TextView tvLinkUser,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivCopyEmail = ivCopyEmail;
    this.rlUpdate = rlUpdate;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvHonor = tvHonor;
    this.tvLinkPrivacy = tvLinkPrivacy;
    this.tvLinkUser = tvLinkUser;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMtAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached binding with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMtAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the block below adds the root itself, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_mt_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMtAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the view not found. The check stops at the first
    // gap, so with tvEmail and tvHonor both absent only tvEmail is reported.
    missingId: {
      id = R.id.ivCopyEmail;
      ImageView ivCopyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyEmail == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvHonor;
      TextView tvHonor = ViewBindings.findChildViewById(rootView, id);
      if (tvHonor == null) {
        break missingId;
      }

      id = R.id.tvLinkPrivacy;
      TextView tvLinkPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPrivacy == null) {
        break missingId;
      }

      id = R.id.tvLinkUser;
      TextView tvLinkUser = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkUser == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new FragmentMtAboutUsBinding((LinearLayout) rootView, ivCopyEmail, rlUpdate, titleView,
          tvEmail, tvHonor, tvLinkPrivacy, tvLinkUser, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
