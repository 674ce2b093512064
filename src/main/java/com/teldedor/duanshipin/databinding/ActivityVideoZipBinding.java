/*
 * Holds typed references to the views of the activity_video_zip layout so callers reach them
 * without repeated id lookups. Both inflate overloads end in bind, and bind can also be handed a
 * root that was inflated elsewhere. bind resolves all thirteen child ids in a fixed order and
 * builds the instance only when each one is found; otherwise it throws an exception naming the
 * first absent id. The references are final, so they stay tied to the tree that was bound.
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

public final class ActivityVideoZipBinding implements ViewBinding {
  /**
   * Layout root, cast to ConstraintLayout in bind and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.gp_pic_add; a ConstraintLayout Group applies visibility to the views it
   * references, so hiding it hides that whole set at once.
   */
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
  public final TextView tvPicSave;

  @NonNull
  public final View vPicBg1;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityVideoZipBinding(@NonNull ConstraintLayout rootView, @NonNull Group gpPicAdd,
      @NonNull ImageView ivPicAdd, @NonNull ImageView ivPicBg, @NonNull ImageView ivPicPic,
      @NonNull TextView tvPicChange, @NonNull TextView tvPicDesc, @NonNull TextView tvPicHigh,
      @NonNull TextView tvPicLow, @NonNull TextView tvPicMiddle, @NonNull TextView tvPicNew,
      @NonNull TextView tvPicOld, @NonNull TextView tvPicSave, @NonNull View vPicBg1) {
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
    this.tvPicSave = tvPicSave;
    this.vPicBg1 = vPicBg1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so a given parent only supplies layout
    // params and the call returns the layout root itself rather than the parent; attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reset before each lookup, so a failed lookup breaks out with id still holding the
    // missing view's id, and the code after the block reports it. If tv_pic_high were absent, the
    // six earlier lookups pass and the message names tv_pic_high.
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

      id = R.id.tv_pic_save;
      TextView tvPicSave = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSave == null) {
        break missingId;
      }

      id = R.id.v_pic_bg1;
      View vPicBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vPicBg1 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and then fails here with
      // ClassCastException.
      return new ActivityVideoZipBinding((ConstraintLayout) rootView, gpPicAdd, ivPicAdd, ivPicBg,
          ivPicPic, tvPicChange, tvPicDesc, tvPicHigh, tvPicLow, tvPicMiddle, tvPicNew, tvPicOld,
          tvPicSave, vPicBg1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
