/*
 * Gives typed access to the views of the activity_mine_faq layout. Both inflate variants create
 * the layout and pass its root to bind, which finds the three required row layouts and builds the
 * immutable holder. bind also works on a view that was inflated elsewhere.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

/**
 * 问题答疑
 */
public final class ActivityMineFaqBinding implements ViewBinding {
    /**
     * Root view returned by getRoot. bind casts the given view to LinearLayout, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BLLinearLayout llFirst;

    @NonNull
    public final BLLinearLayout llSecond;

    @NonNull
    public final BLLinearLayout llThird;

    private ActivityMineFaqBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout llFirst,
            @NonNull BLLinearLayout llSecond, @NonNull BLLinearLayout llThird) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the parent supply layout params. When
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_mine_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineFaqBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching. A break therefore leaves id naming the first missing
        // view and jumps past the return to the throw. For example, if llSecond is absent, the
        // message ends with its resource name in package:id/llSecond form.
        missingId: {
            id = R.id.llFirst;
            BLLinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.llSecond;
            BLLinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.llThird;
            BLLinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            return new ActivityMineFaqBinding((LinearLayout) rootView, llFirst, llSecond,
                    llThird);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
