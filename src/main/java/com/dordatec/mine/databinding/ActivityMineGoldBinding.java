/*
 * Gives typed access to the eleven views that the activity_mine_gold layout must contain: an
 * ImageView, five TextViews, three layout containers and two plain Views. inflate builds the
 * layout detached, adds it to the parent only when asked, and then lets bind resolve every view.
 * bind checks the views one by one in a fixed order and returns the holder only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first ID it could not find. The
 * holder keeps no state beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;

/**
 * 金币
 */
public final class ActivityMineGoldBinding implements ViewBinding {
    /**
     * The root is itself a BLConstraintLayout. It is distinct from the public field of the same
     * type, which is a child found by its ID.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    /**
     * This is a child with ID BLConstraintLayout, not the root, because bind searches only among
     * rootView's descendants.
     */
    @NonNull
    public final BLConstraintLayout BLConstraintLayout;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final BLFrameLayout flLay;

    @NonNull
    public final RelativeLayout relativeLayout2;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCurNum;

    @NonNull
    public final TextView tvFrostNum;

    /**
     * view3 and view4 are typed as plain View, so any view class that carries these IDs in the
     * layout satisfies the lookup.
     */
    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private ActivityMineGoldBinding(@NonNull BLConstraintLayout rootView,
            @NonNull BLConstraintLayout BLConstraintLayout, @NonNull ImageView btnBack,
            @NonNull BLFrameLayout flLay, @NonNull RelativeLayout relativeLayout2,
            @NonNull TextView textView, @NonNull TextView titleView, @NonNull TextView tvContent,
            @NonNull TextView tvCurNum, @NonNull TextView tvFrostNum, @NonNull View view3,
            @NonNull View view4) {
        this.rootView = rootView;
        this.BLConstraintLayout = BLConstraintLayout;
        this.btnBack = btnBack;
        this.flLay = flLay;
        this.relativeLayout2 = relativeLayout2;
        this.textView = textView;
        this.titleView = titleView;
        this.tvContent = tvContent;
        this.tvCurNum = tvCurNum;
        this.tvFrostNum = tvFrostNum;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns an unattached binding. Placing getRoot() into a parent or window is left to the
     * caller.
     */
    @NonNull
    public static ActivityMineGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineGoldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the parent supply layout params for the
        // root. When attachToParent is true, parent must be non-null because addView is called on
        // it.
        View root = inflater.inflate(R.layout.activity_mine_gold, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineGoldBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order, and the first null breaks out with id still
        // holding that ID. findChildViewById searches only inside rootView's children, so a root
        // that is not a ViewGroup finds nothing and fails on the first ID.
        missingId: {
            id = R.id.BLConstraintLayout;
            BLConstraintLayout BLConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (BLConstraintLayout == null) {
                break missingId;
            }

            // Looked up under btn_back, not btnBack, so the ID and the field name differ here.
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

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCurNum;
            TextView tvCurNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCurNum == null) {
                break missingId;
            }

            id = R.id.tvFrostNum;
            TextView tvFrostNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFrostNum == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast throws ClassCastException if
            // the layout root is some other class.
            return new ActivityMineGoldBinding((BLConstraintLayout) rootView, BLConstraintLayout,
                    btnBack, flLay, relativeLayout2, textView, titleView, tvContent, tvCurNum,
                    tvFrostNum, view3, view4);
        }
        // Example: if tvCurNum and view4 are both missing, only tvCurNum is reported, because the
        // search stops at the first gap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
