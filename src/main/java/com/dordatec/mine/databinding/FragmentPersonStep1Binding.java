/*
 * Holds typed references to the views of the fragment_person_step_1 layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and attaches it
 * to a parent only on request, or from bind, when the tree already exists. Both paths end in bind,
 * which looks up each of the 22 child views by id and passes them to the private constructor.
 * Every reference is final and non-null once an instance exists, so a layout that lacks a required
 * id fails at bind time rather than later, when the view is used.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class FragmentPersonStep1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reached only through getRoot, which keeps its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields below are final. The constructor sets each one once, to the view that bind
   * found under the matching R.id.
   */
  @NonNull
  public final BLTextView auditConfirm;

  @NonNull
  public final TextView auditContent;

  @NonNull
  public final ImageView auditImg;

  @NonNull
  public final LinearLayout auditParent;

  @NonNull
  public final BLTextView auditTip;

  @NonNull
  public final EditText etAddressDsc;

  @NonNull
  public final EditText etCell;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etShortName;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivCardEnd;

  @NonNull
  public final ImageView ivCardStart;

  @NonNull
  public final ImageView ivDoorPhoto;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIDType;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Only bind calls this constructor, and only after it has checked that every argument was found.
   * That check is what makes the NonNull annotations hold.
   */
  private FragmentPersonStep1Binding(@NonNull LinearLayout rootView,
      @NonNull BLTextView auditConfirm, @NonNull TextView auditContent,
      @NonNull ImageView auditImg, @NonNull LinearLayout auditParent,
      @NonNull BLTextView auditTip, @NonNull EditText etAddressDsc, @NonNull EditText etCell,
      @NonNull EditText etIdNum, @NonNull EditText etName, @NonNull EditText etShortName,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivCardEnd, @NonNull ImageView ivCardStart,
      @NonNull ImageView ivDoorPhoto, @NonNull ImageView ivSimple, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llPage, @NonNull TextView tvAddress, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvEndDate, @NonNull TextView tvIDType, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.auditConfirm = auditConfirm;
    this.auditContent = auditContent;
    this.auditImg = auditImg;
    this.auditParent = auditParent;
    this.auditTip = auditTip;
    this.etAddressDsc = etAddressDsc;
    this.etCell = etCell;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.etShortName = etShortName;
    this.flBottom = flBottom;
    this.ivCardEnd = ivCardEnd;
    this.ivCardStart = ivCardStart;
    this.ivDoorPhoto = ivDoorPhoto;
    this.ivSimple = ivSimple;
    this.llEndDate = llEndDate;
    this.llPage = llPage;
    this.tvAddress = tvAddress;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvIDType = tvIDType;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Returns the same root instance on every call. The LinearLayout return type narrows
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static FragmentPersonStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: if attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentPersonStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than the parent. A
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_person_step_1, parent, false);
    // Attaching is done by hand after inflating, so the returned binding wraps the layout root
    // whether or not it was added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The child lookups are shared with the bind path, so inflate and bind fail in the same way on
    // a malformed layout.
    return bind(root);
  }

  /**
   * Any view with all required ids beneath a LinearLayout root passes these checks.
   */
  @NonNull
  public static FragmentPersonStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step below stores its id before searching, so a break leaves id pointing at the view
    // that was not found. When several views are absent, the order of the checks decides which id
    // is reported.
    missingId: {
      id = R.id.auditConfirm;
      // findChildViewById searches below rootView and returns null when no view has that id. The
      // result is assigned to the declared type, so a view of another class under this id throws
      // ClassCastException instead of taking the null path.
      BLTextView auditConfirm = ViewBindings.findChildViewById(rootView, id);
      if (auditConfirm == null) {
        break missingId;
      }

      id = R.id.auditContent;
      TextView auditContent = ViewBindings.findChildViewById(rootView, id);
      if (auditContent == null) {
        break missingId;
      }

      id = R.id.auditImg;
      ImageView auditImg = ViewBindings.findChildViewById(rootView, id);
      if (auditImg == null) {
        break missingId;
      }

      id = R.id.auditParent;
      LinearLayout auditParent = ViewBindings.findChildViewById(rootView, id);
      if (auditParent == null) {
        break missingId;
      }

      id = R.id.auditTip;
      BLTextView auditTip = ViewBindings.findChildViewById(rootView, id);
      if (auditTip == null) {
        break missingId;
      }

      id = R.id.etAddressDsc;
      EditText etAddressDsc = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDsc == null) {
        break missingId;
      }

      id = R.id.etCell;
      EditText etCell = ViewBindings.findChildViewById(rootView, id);
      if (etCell == null) {
        break missingId;
      }

      id = R.id.etIdNum;
      EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etShortName;
      EditText etShortName = ViewBindings.findChildViewById(rootView, id);
      if (etShortName == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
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

      id = R.id.ivDoorPhoto;
      ImageView ivDoorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDoorPhoto == null) {
        break missingId;
      }

      id = R.id.ivSimple;
      ImageView ivSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llPage;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. The cast to LinearLayout comes last, so a root
      // of another type shows up as a ClassCastException after the child checks.
      return new FragmentPersonStep1Binding((LinearLayout) rootView, auditConfirm, auditContent,
          auditImg, auditParent, auditTip, etAddressDsc, etCell, etIdNum, etName, etShortName,
          flBottom, ivCardEnd, ivCardStart, ivDoorPhoto, ivSimple, llEndDate, llPage, tvAddress,
          tvConfirm, tvEndDate, tvIDType, tvStartDate);
    }
    // Example: if auditConfirm is found but auditContent is not, the break happens with id set to
    // R.id.auditContent. getResourceName then turns that id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the readable id name
    // rather than the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
