/*
 * Binds the activity_pic_zip layout: a ConstraintLayout root containing a Group, three ImageViews,
 * seven TextViews and one plain View, each exposed as a public final field. inflate produces the
 * root view and always finishes in bind, which can also be called on an existing view. bind
 * resolves the twelve children in the order the fields are declared. It throws on the first id it
 * cannot find, so a returned binding never holds a null field.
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

/**
 * Fields are final and set only by the private constructor, so a binding cannot be re-pointed at
 * other views after bind returns.
 */
public final class ActivityPicZipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpPicAdd;

  @NonNull
  public final ImageView ivPicAdd;

  @NonNull
  public final ImageView ivPicBg;

  @NonNull
  public final ImageView ivPicPic;

  @NonNull
  public final TextView tvPicChange;

  @NonNull
  public final TextView tvPicDesc;

  @NonNull
  public final TextView tvPicHigh;

  @NonNull
  public final TextView tvPicLow;

  @NonNull
  public final TextView tvPicMiddle;

  @NonNull
  public final TextView tvPicNew;

  @NonNull
  public final TextView tvPicOld;

  @NonNull
  public final View vPicBg1;

  /**
   * Private: instances come only from bind, which ensures every argument is non-null and the root
   * is a ConstraintLayout.
   */
  private ActivityPicZipBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpPicAdd,
      @NonNull ImageView ivPicAdd, @NonNull ImageView ivPicBg, @NonNull ImageView ivPicPic,
      @NonNull TextView tvPicChange, @NonNull TextView tvPicDesc, @NonNull TextView tvPicHigh,
      @NonNull TextView tvPicLow, @NonNull TextView tvPicMiddle, @NonNull TextView tvPicNew,
      @NonNull TextView tvPicOld, @NonNull View vPicBg1) {
    this.rootView = rootView;
    this.gpPicAdd = gpPicAdd;
    this.ivPicAdd = ivPicAdd;
    this.ivPicBg = ivPicBg;
    this.ivPicPic = ivPicPic;
    this.tvPicChange = tvPicChange;
    this.tvPicDesc = tvPicDesc;
    this.tvPicHigh = tvPicHigh;
    this.tvPicLow = tvPicLow;
    this.tvPicMiddle = tvPicMiddle;
    this.tvPicNew = tvPicNew;
    this.tvPicOld = tvPicOld;
    this.vPicBg1 = vPicBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params, yet returns
    // the inflated root instead of parent.
    View root = inflater.inflate(R.layout.activity_pic_zip, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicZipBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, while the
    // success path returns from inside it.
    missingId: {
      id = R.id.gp_pic_add;
      Group gpPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (gpPicAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic_add;
      ImageView ivPicAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPicAdd == null) {
        break missingId;
      }

      id = R.id.iv_pic_bg;
      ImageView ivPicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPicBg == null) {
        break missingId;
      }

      id = R.id.iv_pic_pic;
      ImageView ivPicPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPicPic == null) {
        break missingId;
      }

      id = R.id.tv_pic_change;
      TextView tvPicChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPicChange == null) {
        break missingId;
      }

      id = R.id.tv_pic_desc;
      TextView tvPicDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPicDesc == null) {
        break missingId;
      }

      // tv_pic_high, tv_pic_low and tv_pic_middle are each checked separately; any one of them
      // missing aborts the bind.
      id = R.id.tv_pic_high;
      TextView tvPicHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvPicHigh == null) {
        break missingId;
      }

      id = R.id.tv_pic_low;
      TextView tvPicLow = ViewBindings.findChildViewById(rootView, id);
      if (tvPicLow == null) {
        break missingId;
      }

      id = R.id.tv_pic_middle;
      TextView tvPicMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicMiddle == null) {
        break missingId;
      }

      id = R.id.tv_pic_new;
      TextView tvPicNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNew == null) {
        break missingId;
      }

      id = R.id.tv_pic_old;
      TextView tvPicOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPicOld == null) {
        break missingId;
      }

      // The twelfth and final lookup is typed as View, so it matches whatever view class carries
      // v_pic_bg1.
      id = R.id.v_pic_bg1;
      View vPicBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vPicBg1 == null) {
        break missingId;
      }

      // All twelve children exist; only now is the root cast to ConstraintLayout.
      return new ActivityPicZipBinding((ConstraintLayout) rootView, gpPicAdd, ivPicAdd, ivPicBg,
          ivPicPic, tvPicChange, tvPicDesc, tvPicHigh, tvPicLow, tvPicMiddle, tvPicNew, tvPicOld,
          vPicBg1);
    }
    // Resolves the failing id to its resource name; e.g. if only tv_pic_new is absent, the message
    // ends with id/tv_pic_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
