/*
 * Gives typed access to the four TextViews of the dialog_policy layout under a ConstraintLayout
 * root. Both inflate overloads inflate that layout and call bind, which finds tv_policy_content,
 * tv_policy_negative, tv_policy_positive and tv_policy_title in that order and builds the binding
 * only if all four exist; otherwise it throws a NullPointerException carrying the first missing
 * id's resource name.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class DialogPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPolicyContent;

  @NonNull
  public final TextView tvPolicyNegative;

  @NonNull
  public final TextView tvPolicyPositive;

  @NonNull
  public final TextView tvPolicyTitle;

  /**
   * Reachable only from bind, after each argument has been checked against null.
   */
  private DialogPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPolicyContent, @NonNull TextView tvPolicyNegative,
      @NonNull TextView tvPolicyPositive, @NonNull TextView tvPolicyTitle) {
    this.rootView = rootView;
    this.tvPolicyContent = tvPolicyContent;
    this.tvPolicyNegative = tvPolicyNegative;
    this.tvPolicyPositive = tvPolicyPositive;
    this.tvPolicyTitle = tvPolicyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced false so the layout root, not the parent, comes back; a true attachToParent
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so if tv_policy_positive were absent the first two lookups
    // pass, the break fires with id equal to R.id.tv_policy_positive, and that name reaches the
    // message.
    missingId: {
      id = R.id.tv_policy_content;
      TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyContent == null) {
        break missingId;
      }

      id = R.id.tv_policy_negative;
      TextView tvPolicyNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNegative == null) {
        break missingId;
      }

      id = R.id.tv_policy_positive;
      TextView tvPolicyPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyPositive == null) {
        break missingId;
      }

      id = R.id.tv_policy_title;
      TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyTitle == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new DialogPolicyBinding((ConstraintLayout) rootView, tvPolicyContent,
          tvPolicyNegative, tvPolicyPositive, tvPolicyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
