/*
 * Holds typed references to the views of the activity_ys_add_withdrawal layout, whose root is a
 * LinearLayoutCompat. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated tree to bind. Both paths end in bind, which looks up every required
 * child by id and passes them all to the private constructor in a single call. A binding is
 * therefore only created when every view is present, and its fields never change afterwards. If
 * any id is absent, bind throws instead of returning a partial binding.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityYsAddWithdrawalBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayoutCompat before it is stored here.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The fields below are final and are set once by the constructor. Each holds the view found
   * under the matching R.id in bind. None is null, because bind stops before construction if any
   * lookup fails.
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

  /**
   * Bound to R.id.btn_back. The field name drops the underscore, while every other field in this
   * class uses its id exactly as written.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * The eight EditText fields from here through etNick are the live input views, so reading their
   * text gives whatever is typed at that moment rather than a stored copy.
   */
  @NonNull
  public final EditText etAddressDsc;

  @NonNull
  public final EditText etBankCardNum;

  @NonNull
  public final EditText etBkCell;

  @NonNull
  public final EditText etBkRealName;

  @NonNull
  public final EditText etCell;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNick;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBankEnd;

  @NonNull
  public final ImageView ivBankStart;

  @NonNull
  public final ImageView ivCardEnd;

  @NonNull
  public final ImageView ivCardStart;

  @NonNull
  public final ImageView ivSimple;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankCardOpen;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvKhBankName;

  /**
   * Only bind calls this private constructor, so every argument has already passed a null check.
   * The parameter order must stay in step with the argument list at the end of bind.
   */
  private ActivityYsAddWithdrawalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView auditConfirm, @NonNull TextView auditContent,
      @NonNull ImageView auditImg, @NonNull LinearLayout auditParent,
      @NonNull BLTextView auditTip, @NonNull ImageView btnBack, @NonNull EditText etAddressDsc,
      @NonNull EditText etBankCardNum, @NonNull EditText etBkCell, @NonNull EditText etBkRealName,
      @NonNull EditText etCell, @NonNull EditText etIdNum, @NonNull EditText etName,
      @NonNull EditText etNick, @NonNull FrameLayout flBottom, @NonNull ImageView ivBankEnd,
      @NonNull ImageView ivBankStart, @NonNull ImageView ivCardEnd, @NonNull ImageView ivCardStart,
      @NonNull ImageView ivSimple, @NonNull LinearLayout llPage,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvAddress,
      @NonNull TextView tvBankCardOpen, @NonNull BLTextView tvConfirm,
      @NonNull TextView tvKhBankName) {
    this.rootView = rootView;
    this.auditConfirm = auditConfirm;
    this.auditContent = auditContent;
    this.auditImg = auditImg;
    this.auditParent = auditParent;
    this.auditTip = auditTip;
    this.btnBack = btnBack;
    this.etAddressDsc = etAddressDsc;
    this.etBankCardNum = etBankCardNum;
    this.etBkCell = etBkCell;
    this.etBkRealName = etBkRealName;
    this.etCell = etCell;
    this.etIdNum = etIdNum;
    this.etName = etName;
    this.etNick = etNick;
    this.flBottom = flBottom;
    this.ivBankEnd = ivBankEnd;
    this.ivBankStart = ivBankStart;
    this.ivCardEnd = ivCardEnd;
    this.ivCardStart = ivCardStart;
    this.ivSimple = ivSimple;
    this.llPage = llPage;
    this.relativeLayout3 = relativeLayout3;
    this.tvAddress = tvAddress;
    this.tvBankCardOpen = tvBankCardOpen;
    this.tvConfirm = tvConfirm;
    this.tvKhBankName = tvKhBankName;
  }

  /**
   * Returns the top view of the layout, the same object bind received. Use it, not a child field,
   * wherever the whole layout is needed.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached anywhere nor given layout params
   * from a container. The caller must place it.
   */
  @NonNull
  public static ActivityYsAddWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityYsAddWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets parent supply layout params for the root. Attaching
    // separately below ensures bind always receives the layout's own root; inflating with true
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_ys_add_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be the layout's root and a
   * LinearLayoutCompat, otherwise the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityYsAddWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block makes each failed lookup jump past the return to the throw at the bottom.
    // Lookups run in field order, so only the first missing view is reported. For example, if
    // every lookup through etBkRealName succeeds but etCell returns null, id still holds
    // R.id.etCell when the block is left.
    missingId: {
      id = R.id.auditConfirm;
      // ViewBindings.findChildViewById searches beneath rootView. The typed assignment means that
      // a view of a different class under this id fails with ClassCastException, not with null.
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

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etAddressDsc;
      EditText etAddressDsc = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDsc == null) {
        break missingId;
      }

      id = R.id.etBankCardNum;
      EditText etBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etBankCardNum == null) {
        break missingId;
      }

      id = R.id.etBkCell;
      EditText etBkCell = ViewBindings.findChildViewById(rootView, id);
      if (etBkCell == null) {
        break missingId;
      }

      id = R.id.etBkRealName;
      EditText etBkRealName = ViewBindings.findChildViewById(rootView, id);
      if (etBkRealName == null) {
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

      id = R.id.etNick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivBankEnd;
      ImageView ivBankEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivBankEnd == null) {
        break missingId;
      }

      id = R.id.ivBankStart;
      ImageView ivBankStart = ViewBindings.findChildViewById(rootView, id);
      if (ivBankStart == null) {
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

      id = R.id.ivSimple;
      ImageView ivSimple = ViewBindings.findChildViewById(rootView, id);
      if (ivSimple == null) {
        break missingId;
      }

      id = R.id.llPage;
      LinearLayout llPage = ViewBindings.findChildViewById(rootView, id);
      if (llPage == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBankCardOpen;
      TextView tvBankCardOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardOpen == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvKhBankName;
      TextView tvKhBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvKhBankName == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups return non-null. The argument order matches the
      // constructor's parameter list one for one.
      return new ActivityYsAddWithdrawalBinding((LinearLayoutCompat) rootView, auditConfirm,
          auditContent, auditImg, auditParent, auditTip, btnBack, etAddressDsc, etBankCardNum,
          etBkCell, etBkRealName, etCell, etIdNum, etName, etNick, flBottom, ivBankEnd, ivBankStart,
          ivCardEnd, ivCardStart, ivSimple, llPage, relativeLayout3, tvAddress, tvBankCardOpen,
          tvConfirm, tvKhBankName);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, at bind time, rather than later on
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
