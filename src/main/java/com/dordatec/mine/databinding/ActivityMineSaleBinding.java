/*
 * Gives typed access to the ten views of the activity_mine_sale layout, among them a RecyclerView,
 * two ImageViews and three TextViews. inflate creates the tree detached, adds it to the given
 * parent if asked, and then calls bind. bind can also wrap a view that was already inflated. bind
 * resolves the views in a fixed order and either returns the finished holder or throws a
 * NullPointerException naming the first missing ID.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

/**
 * 我正在售
 */
public final class ActivityMineSaleBinding implements ViewBinding {
    /**
     * Unlike the child field BLConstraintLayout, the root is a plain ConstraintLayout, and bind
     * casts to exactly that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLConstraintLayout BLConstraintLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final BLFrameLayout flLay;

    @NonNull
    public final ImageView ivView1;

    /**
     * Nothing in this class sets an adapter or layout manager on the list, so its owner must do
     * that before any items can appear.
     */
    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvCurNum;

    @NonNull
    public final View view4;

    private ActivityMineSaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLConstraintLayout BLConstraintLayout, @NonNull ImageView btnBack,
            @NonNull BLFrameLayout flLay, @NonNull ImageView ivView1,
            @NonNull RecyclerView mRecycler, @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView titleView, @NonNull TextView tvAllNum, @NonNull TextView tvCurNum,
            @NonNull View view4) {
        this.rootView = rootView;
        this.BLConstraintLayout = BLConstraintLayout;
        this.btnBack = btnBack;
        this.flLay = flLay;
        this.ivView1 = ivView1;
        this.mRecycler = mRecycler;
        this.relativeLayout2 = relativeLayout2;
        this.titleView = titleView;
        this.tvAllNum = tvAllNum;
        this.tvCurNum = tvCurNum;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a binding whose root has no parent yet. The caller attaches it, for example with
     * setContentView(getRoot()).
     */
    @NonNull
    public static ActivityMineSaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while attach is false lets the parent generate layout params for the
        // root. With attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineSaleBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break out of this labeled block carries the
        // failing ID straight to the throw after it.
        missingId: {
            id = R.id.BLConstraintLayout;
            BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (BLConstraintLayout == null) {
                break missingId;
            }

            // The ID here is btn_back, while the field is btnBack.
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.flLay;
            BLFrameLayout flLay = ViewBindings.findChildViewById(rootView, id);
            if (flLay == null) {
                break missingId;
            }

            id = R.id.ivView1;
            ImageView ivView1 = ViewBindings.findChildViewById(rootView, id);
            if (ivView1 == null) {
                break missingId;
            }

            id = R.id.mRecycler;
            // findChildViewById is generic, so this assignment casts unchecked. If the view with
            // this ID is not a RecyclerView, a ClassCastException is thrown here instead of the
            // missing-ID exception.
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAllNum;
            TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAllNum == null) {
                break missingId;
            }

            id = R.id.tvCurNum;
            TextView tvCurNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCurNum == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only after all ten views are found. The root cast fails with
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMineSaleBinding((ConstraintLayout) rootView, BLConstraintLayout,
                    btnBack, flLay, ivView1, mRecycler, relativeLayout2, titleView, tvAllNum,
                    tvCurNum, view4);
        }
        // Example: if the layout lacks ivView1, the lookups from mRecycler onward never run, and
        // the message names ivView1 by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
