/*
 * Wraps the activity_weijin layout in typed references to an EditText, an ImageView, three
 * TextViews and two plain Views under a ConstraintLayout root. Either inflate overload inflates
 * the layout and delegates to bind, which is also the entry point for an already inflated root.
 * bind checks the seven ids one after another and returns a binding only when all are present; the
 * first missing one ends the search with a NullPointerException naming it.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class ActivityWeijinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Editable field for R.id.edt_weijin_content; it is a separate view from tvWeijinContent, which
   * is bound to R.id.tv_weijin_content.
   */
  @NonNull
  public final EditText edtWeijinContent;

  @NonNull
  public final ImageView ivWeijinBg;

  @NonNull
  public final TextView tvWeijinChange;

  @NonNull
  public final TextView tvWeijinContent;

  @NonNull
  public final TextView tvWeijinDesc;

  /**
   * vWeijinBg and vWeijinBg2 are typed only as View, so callers get View-level operations without
   * a cast.
   */
  @NonNull
  public final View vWeijinBg;

  @NonNull
  public final View vWeijinBg2;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ActivityWeijinBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtWeijinContent, @NonNull ImageView ivWeijinBg,
      @NonNull TextView tvWeijinChange, @NonNull TextView tvWeijinContent,
      @NonNull TextView tvWeijinDesc, @NonNull View vWeijinBg, @NonNull View vWeijinBg2) {
    this.rootView = rootView;
    this.edtWeijinContent = edtWeijinContent;
    this.ivWeijinBg = ivWeijinBg;
    this.tvWeijinChange = tvWeijinChange;
    this.tvWeijinContent = tvWeijinContent;
    this.tvWeijinDesc = tvWeijinDesc;
    this.vWeijinBg = vWeijinBg;
    this.vWeijinBg2 = vWeijinBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeijinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeijinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the returned view is the layout root; when attachToParent is
    // true the root is added afterwards, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_weijin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeijinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id first, so breaking out leaves the failed id for the error.
    // Example: with tv_weijin_change missing, edt_weijin_content and iv_weijin_bg are found, the
    // third lookup returns null, and the message names tv_weijin_change.
    missingId: {
      id = R.id.edt_weijin_content;
      EditText edtWeijinContent = ViewBindings.findChildViewById(rootView, id);
      if (edtWeijinContent == null) {
        break missingId;
      }

      id = R.id.iv_weijin_bg;
      ImageView ivWeijinBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWeijinBg == null) {
        break missingId;
      }

      id = R.id.tv_weijin_change;
      TextView tvWeijinChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeijinChange == null) {
        break missingId;
      }

      id = R.id.tv_weijin_content;
      TextView tvWeijinContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeijinContent == null) {
        break missingId;
      }

      id = R.id.tv_weijin_desc;
      TextView tvWeijinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeijinDesc == null) {
        break missingId;
      }

      id = R.id.v_weijin_bg;
      View vWeijinBg = ViewBindings.findChildViewById(rootView, id);
      if (vWeijinBg == null) {
        break missingId;
      }

      id = R.id.v_weijin_bg2;
      View vWeijinBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vWeijinBg2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven lookups succeed; another root type
      // throws ClassCastException.
      return new ActivityWeijinBinding((ConstraintLayout) rootView, edtWeijinContent, ivWeijinBg,
          tvWeijinChange, tvWeijinContent, tvWeijinDesc, vWeijinBg, vWeijinBg2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
