/*
 * Gives typed access to the activity_mine_wallet_account layout: two AppCompatEditText inputs, a
 * FrameLayout, an ImageView, three TextViews, two BLTextViews, a BLLinearLayout and a nested
 * included layout. inflate builds the tree detached, adds it to the parent only on request, and
 * passes the root to bind. bind resolves eleven IDs in a fixed order. The include ID is found as a
 * plain View and wrapped by ViewTitleToolTranslateBinding.bind, and that binding object is stored
 * instead of the view. A missing ID ends construction with a NullPointerException naming it.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.common.databinding.ViewTitleToolTranslateBinding;
import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class ActivityMineWalletAccountBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind requires the given view to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLLinearLayout BLLinearLayout2;

    @NonNull
    public final AppCompatEditText etAccount;

    @NonNull
    public final AppCompatEditText etWxLite;

    @NonNull
    public final FrameLayout flUpload;

    /**
     * Holds the binding of the included layout, not its view. Its inner views are reached through
     * this object.
     */
    @NonNull
    public final ViewTitleToolTranslateBinding include;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final BLTextView tvUpload;

    private ActivityMineWalletAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLLinearLayout BLLinearLayout2, @NonNull AppCompatEditText etAccount,
            @NonNull AppCompatEditText etWxLite, @NonNull FrameLayout flUpload,
            @NonNull ViewTitleToolTranslateBinding include, @NonNull ImageView ivImage,
            @NonNull TextView textView5, @NonNull TextView textView6, @NonNull BLTextView tvConfirm,
            @NonNull TextView tvState, @NonNull BLTextView tvUpload) {
        this.rootView = rootView;
        this.BLLinearLayout2 = BLLinearLayout2;
        this.etAccount = etAccount;
        this.etWxLite = etWxLite;
        this.flUpload = flUpload;
        this.include = include;
        this.ivImage = ivImage;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.tvConfirm = tvConfirm;
        this.tvState = tvState;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached binding, and the caller is responsible for attaching getRoot().
     */
    @NonNull
    public static ActivityMineWalletAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineWalletAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the parent supply layout params. If attachToParent
        // is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine_wallet_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineWalletAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID in id, so the first null breaks out with that ID set
        // and skips the return.
        missingId: {
            id = R.id.BLLinearLayout2;
            BLLinearLayout BLLinearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (BLLinearLayout2 == null) {
                break missingId;
            }

            id = R.id.etAccount;
            AppCompatEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.etWxLite;
            AppCompatEditText etWxLite = ViewBindings.findChildViewById(rootView, id);
            if (etWxLite == null) {
                break missingId;
            }

            id = R.id.flUpload;
            FrameLayout flUpload = ViewBindings.findChildViewById(rootView, id);
            if (flUpload == null) {
                break missingId;
            }

            id = R.id.include;
            // Typed as View because it is handed to the nested binding's bind rather than stored
            // directly.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Runs before the ivImage to tvUpload lookups, so the nested binding is already
            // created even if a later lookup then fails.
            ViewTitleToolTranslateBinding binding_include = ViewTitleToolTranslateBinding.bind(include);

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvState;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            BLTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // Reached only when all eleven IDs resolve. The root cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ActivityMineWalletAccountBinding((ConstraintLayout) rootView, BLLinearLayout2,
                    etAccount, etWxLite, flUpload, binding_include, ivImage, textView5, textView6,
                    tvConfirm, tvState, tvUpload);
        }
        // Example: if etWxLite is missing, flUpload and the later lookups are skipped, and the
        // message names etWxLite.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
