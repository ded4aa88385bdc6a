/*
 * Turns the activity_m_recharge layout into an object whose final fields hold the layout's
 * required child views, exposed with their concrete types. inflate builds the tree detached,
 * attaches it to a parent only on request, and then delegates to bind. bind finds each view by id
 * in a fixed order and constructs the object only if none is missing; otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The root is narrowed to
 * LinearLayoutCompat by a cast in bind.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLTextView;

public final class ActivityMRechargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated top view itself, never the parent passed to inflate.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivCheckAli;

  @NonNull
  public final ImageView ivCheckBank;

  @NonNull
  public final ImageView ivCheckWx;

  /**
   * Declared as a plain View, so any view class the layout places under this id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineBank;

  @NonNull
  public final View lineWx;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final TextView tvBank;

  /**
   * A BLTextView rather than a TextView, so the layout must use that class under this id for bind
   * to succeed.
   */
  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSelectDg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWx;

  /**
   * Private constructor; bind is the only path that creates instances, and it does so only after
   * all lookups have returned non-null.
   */
  private ActivityMRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView btnBack, @NonNull EditText etNum, @NonNull ImageView ivCheckAli,
      @NonNull ImageView ivCheckBank, @NonNull ImageView ivCheckWx, @NonNull View lineBank,
      @NonNull View lineWx, @NonNull LinearLayout llAli, @NonNull LinearLayout llBank,
      @NonNull LinearLayout llWx, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout relativeLayout3, @NonNull TextView tvAli, @NonNull TextView tvBank,
      @NonNull BLTextView tvConfirm, @NonNull TextView tvRecord, @NonNull TextView tvRule,
      @NonNull TextView tvSelectDg, @NonNull TextView tvTip, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.etNum = etNum;
    this.ivCheckAli = ivCheckAli;
    this.ivCheckBank = ivCheckBank;
    this.ivCheckWx = ivCheckWx;
    this.lineBank = lineBank;
    this.lineWx = lineWx;
    this.llAli = llAli;
    this.llBank = llBank;
    this.llWx = llWx;
    this.mRecycler = mRecycler;
    this.relativeLayout3 = relativeLayout3;
    this.tvAli = tvAli;
    this.tvBank = tvBank;
    this.tvConfirm = tvConfirm;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvSelectDg = tvSelectDg;
    this.tvTip = tvTip;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. Inflating with true would return
    // the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_m_recharge, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, because addView is called on the parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etNum;
      // findChildViewById is generic, so the assignment casts the found view. If the layout puts a
      // non-EditText under etNum, this line throws ClassCastException rather than reaching the
      // null check.
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivCheckAli;
      ImageView ivCheckAli = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckAli == null) {
        break missingId;
      }

      id = R.id.ivCheckBank;
      ImageView ivCheckBank = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBank == null) {
        break missingId;
      }

      id = R.id.ivCheckWx;
      ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWx == null) {
        break missingId;
      }

      id = R.id.lineBank;
      View lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.lineWx;
      View lineWx = ViewBindings.findChildViewById(rootView, id);
      if (lineWx == null) {
        break missingId;
      }

      id = R.id.llAli;
      LinearLayout llAli = ViewBindings.findChildViewById(rootView, id);
      if (llAli == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llWx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.tvAli;
      TextView tvAli = ViewBindings.findChildViewById(rootView, id);
      if (tvAli == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // The same cast applies to BLTextView; a plain TextView under tvConfirm in the layout fails
      // at this assignment.
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvSelectDg;
      TextView tvSelectDg = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDg == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Only reached after all lookups pass; the cast of rootView throws if the layout's top view
      // is not a LinearLayoutCompat.
      return new ActivityMRechargeBinding((LinearLayoutCompat) rootView, btnBack, etNum,
          ivCheckAli, ivCheckBank, ivCheckWx, lineBank, lineWx, llAli, llBank, llWx, mRecycler,
          relativeLayout3, tvAli, tvBank, tvConfirm, tvRecord, tvRule, tvSelectDg, tvTip, tvWx);
    }
    // When one id is missing, for example tvRule, the message names tvRule by its full resource
    // name. Later ids such as tvSelectDg are never checked, so a second missing view shows up only
    // after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
