/*
 * Binds the dialog_credit_tip layout, whose root is a BLLinearLayout, to the LinearLayout llBottom
 * and the TextViews tvConfirm, tvContent and tvTitle. inflate builds the tree and calls bind. bind
 * resolves the four ids in field order and returns a binding only when all exist; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.dordatec.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dordatec.mine.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogCreditTipBinding implements ViewBinding {
  /**
   * The root is a BLLinearLayout, so getRoot returns that type and bind casts the received view to
   * it.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCreditTipBinding(@NonNull BLLinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: the root is returned unattached and without layout params derived from a
   * container.
   */
  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind. It is added to
    // parent below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_credit_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each null lookup leaves the block with id at the failing view. For example, if llBottom and
    // tvConfirm resolve but tvContent does not, id holds R.id.tvContent and tvTitle is never
    // checked.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a BLLinearLayout, or the
      // cast throws ClassCastException.
      return new DialogCreditTipBinding((BLLinearLayout) rootView, llBottom, tvConfirm, tvContent,
          tvTitle);
    }
    // Converts the id to its resource name so the error says which layout view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
