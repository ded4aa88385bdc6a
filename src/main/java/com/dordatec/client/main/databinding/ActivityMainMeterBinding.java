/*
 * Binds the activity_main_meter layout: two navigation containers, a ViewPager2, a
 * BottomNavigationView and a play container, plus the ConstraintLayout root exposed a second time.
 * inflate builds the tree unattached and passes the root to bind, which checks five ids in order
 * and either constructs the object or throws naming the first id missing. All fields are final and
 * set once.
 */
package com.dordatec.client.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dordatec.client.main.R;

/**
 * A view binding for the layout file named: activity_main_meter.xml
 */
public final class ActivityMainMeterBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding for the resource 'R.id.flNav' in 'activity_main_meter.xml'
   */
  @NonNull
  public final FrameLayout flNav;

  /**
   * A view binding for the resource 'R.id.mViewPager' in 'activity_main_meter.xml'
   */
  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * A view binding for the resource 'R.id.navView' in 'activity_main_meter.xml'
   */
  @NonNull
  public final BottomNavigationView navView;

  /**
   * A view binding for the resource 'R.id.play_container' in 'activity_main_meter.xml'
   */
  @NonNull
  public final FrameLayout playContainer;

  /**
   * A view binding for the resource 'R.id.rlBottom' in 'activity_main_meter.xml'
   */
  @NonNull
  public final FrameLayout rlBottom;

  /**
   * The root view of 'activity_main_meter.xml'
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * rootView and root receive the same object, so getRoot() and the public root field are
   * interchangeable.
   */
  private ActivityMainMeterBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flNav,
      @NonNull ViewPager2 mViewPager, @NonNull BottomNavigationView navView,
      @NonNull FrameLayout playContainer, @NonNull FrameLayout rlBottom,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.flNav = flNav;
    this.mViewPager = mViewPager;
    this.navView = navView;
    this.playContainer = playContainer;
    this.rlBottom = rlBottom;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMeterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root that bind expects; attaching
    // here would return the parent.
    View root = inflater.inflate(R.layout.activity_main_meter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMeterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the error path with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.flNav;
      FrameLayout flNav = ViewBindings.findChildViewById(rootView, id);
      if (flNav == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // A missing navView, for example, stops here; playContainer and rlBottom are never looked
      // up, and only navView is reported.
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.play_container;
      FrameLayout playContainer = ViewBindings.findChildViewById(rootView, id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The layout's root view is also exposed as 'root'
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Reached only after all five lookups returned non-null.
      return new ActivityMainMeterBinding((ConstraintLayout) rootView, flNav, mViewPager, navView,
          playContainer, rlBottom, root);
    }
    // getResourceName gives the package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
