/*
 * Binds the activity_md5 layout, a ConstraintLayout root with a constraint Group, three
 * ImageViews, five TextViews and one plain View, each held in a public final field. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the ten children by id in
 * a fixed order and builds the binding only if every one is found. Otherwise it stops at the first
 * null lookup and throws a NullPointerException naming that id, so no partial binding is returned.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class ActivityMd5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group is itself a View, so findChildViewById can return it like the other
   * children.
   */
  @NonNull
  public final Group gpMd5Add;

  @NonNull
  public final ImageView ivMd5Add;

  @NonNull
  public final ImageView ivMd5Bg;

  @NonNull
  public final ImageView ivMd5Pic;

  @NonNull
  public final TextView tvMd5Change;

  @NonNull
  public final TextView tvMd5ChangeAgain;

  @NonNull
  public final TextView tvMd5Desc;

  @NonNull
  public final TextView tvMd5New;

  @NonNull
  public final TextView tvMd5Old;

  /**
   * Typed as plain View, so any view class under v_md5_bg1 satisfies the lookup.
   */
  @NonNull
  public final View vMd5Bg1;

  private ActivityMd5Binding(@NonNull ConstraintLayout rootView, @NonNull Group gpMd5Add,
      @NonNull ImageView ivMd5Add, @NonNull ImageView ivMd5Bg, @NonNull ImageView ivMd5Pic,
      @NonNull TextView tvMd5Change, @NonNull TextView tvMd5ChangeAgain,
      @NonNull TextView tvMd5Desc, @NonNull TextView tvMd5New, @NonNull TextView tvMd5Old,
      @NonNull View vMd5Bg1) {
    this.rootView = rootView;
    this.gpMd5Add = gpMd5Add;
    this.ivMd5Add = ivMd5Add;
    this.ivMd5Bg = ivMd5Bg;
    this.ivMd5Pic = ivMd5Pic;
    this.tvMd5Change = tvMd5Change;
    this.tvMd5ChangeAgain = tvMd5ChangeAgain;
    this.tvMd5Desc = tvMd5Desc;
    this.tvMd5New = tvMd5New;
    this.tvMd5Old = tvMd5Old;
    this.vMd5Bg1 = vMd5Bg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMd5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params; with attach false the returned view is the
    // layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_md5, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMd5Binding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gp_md5_add;
      // This is the first id in the chain. If gp_md5_add is missing, the exception names it even
      // when later views are missing too, because the search halts at the first gap.
      Group gpMd5Add = ViewBindings.findChildViewById(rootView, id);
      if (gpMd5Add == null) {
        break missingId;
      }

      id = R.id.iv_md5_add;
      ImageView ivMd5Add = ViewBindings.findChildViewById(rootView, id);
      if (ivMd5Add == null) {
        break missingId;
      }

      id = R.id.iv_md5_bg;
      ImageView ivMd5Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivMd5Bg == null) {
        break missingId;
      }

      id = R.id.iv_md5_pic;
      ImageView ivMd5Pic = ViewBindings.findChildViewById(rootView, id);
      if (ivMd5Pic == null) {
        break missingId;
      }

      id = R.id.tv_md5_change;
      TextView tvMd5Change = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5Change == null) {
        break missingId;
      }

      id = R.id.tv_md5_change_again;
      TextView tvMd5ChangeAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5ChangeAgain == null) {
        break missingId;
      }

      id = R.id.tv_md5_desc;
      TextView tvMd5Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5Desc == null) {
        break missingId;
      }

      id = R.id.tv_md5_new;
      TextView tvMd5New = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5New == null) {
        break missingId;
      }

      id = R.id.tv_md5_old;
      TextView tvMd5Old = ViewBindings.findChildViewById(rootView, id);
      if (tvMd5Old == null) {
        break missingId;
      }

      id = R.id.v_md5_bg1;
      View vMd5Bg1 = ViewBindings.findChildViewById(rootView, id);
      if (vMd5Bg1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ActivityMd5Binding((ConstraintLayout) rootView, gpMd5Add, ivMd5Add, ivMd5Bg,
          ivMd5Pic, tvMd5Change, tvMd5ChangeAgain, tvMd5Desc, tvMd5New, tvMd5Old, vMd5Bg1);
    }
    // id holds the value assigned just before the failed lookup, e.g. tv_md5_desc when the seventh
    // search returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
