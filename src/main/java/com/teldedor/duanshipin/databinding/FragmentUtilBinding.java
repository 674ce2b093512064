/*
 * Binds the views of the fragment_util layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up eleven child views by id. bind then either returns a binding
 * holding them with the root, or throws naming the first id it did not find. The fields are final
 * and set once in the private constructor, so a binding can only come from bind and never holds a
 * null view. getRoot returns the ConstraintLayout that the caller places on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class FragmentUtilBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to this type, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUtilBg;

  @NonNull
  public final ImageView ivUtilMd5;

  @NonNull
  public final ImageView ivUtilOriginCreate;

  @NonNull
  public final ImageView ivUtilPicZip;

  @NonNull
  public final ImageView ivUtilVideoWater;

  @NonNull
  public final ImageView ivUtilVideoZip;

  @NonNull
  public final ImageView ivUtilWeijin;

  @NonNull
  public final ImageView ivUtilXianliu;

  @NonNull
  public final TextView tvUtilTitle;

  @NonNull
  public final View vUtilBg1;

  @NonNull
  public final View vUtilBg2;

  private FragmentUtilBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivUtilBg,
      @NonNull ImageView ivUtilMd5, @NonNull ImageView ivUtilOriginCreate,
      @NonNull ImageView ivUtilPicZip, @NonNull ImageView ivUtilVideoWater,
      @NonNull ImageView ivUtilVideoZip, @NonNull ImageView ivUtilWeijin,
      @NonNull ImageView ivUtilXianliu, @NonNull TextView tvUtilTitle, @NonNull View vUtilBg1,
      @NonNull View vUtilBg2) {
    this.rootView = rootView;
    this.ivUtilBg = ivUtilBg;
    this.ivUtilMd5 = ivUtilMd5;
    this.ivUtilOriginCreate = ivUtilOriginCreate;
    this.ivUtilPicZip = ivUtilPicZip;
    this.ivUtilVideoWater = ivUtilVideoWater;
    this.ivUtilVideoZip = ivUtilVideoZip;
    this.ivUtilWeijin = ivUtilWeijin;
    this.ivUtilXianliu = ivUtilXianliu;
    this.tvUtilTitle = tvUtilTitle;
    this.vUtilBg1 = vUtilBg1;
    this.vUtilBg2 = vUtilBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built from it, and
   * the view is always inflated unattached. Attaching is done by addView when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static FragmentUtilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_util, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails here with the same
    // exception.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, iv_util_bg first and v_util_bg2 last, so when several views
   * are missing the exception names the earliest in that order. For example, a layout lacking both
   * iv_util_md5 and tv_util_title reports iv_util_md5.
   */
  @NonNull
  public static FragmentUtilBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named below.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw; only
    // finding every view reaches the constructor call.
    missingId: {
      id = R.id.iv_util_bg;
      // findChildViewById searches the descendants of rootView for the id. A view of another class
      // under this id would fail at the assignment with a ClassCastException, not with the
      // missing-id message.
      ImageView ivUtilBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilBg == null) {
        break missingId;
      }

      id = R.id.iv_util_md5;
      ImageView ivUtilMd5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilMd5 == null) {
        break missingId;
      }

      id = R.id.iv_util_origin_create;
      ImageView ivUtilOriginCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilOriginCreate == null) {
        break missingId;
      }

      id = R.id.iv_util_pic_zip;
      ImageView ivUtilPicZip = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilPicZip == null) {
        break missingId;
      }

      id = R.id.iv_util_video_water;
      ImageView ivUtilVideoWater = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilVideoWater == null) {
        break missingId;
      }

      id = R.id.iv_util_video_zip;
      ImageView ivUtilVideoZip = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilVideoZip == null) {
        break missingId;
      }

      id = R.id.iv_util_weijin;
      ImageView ivUtilWeijin = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilWeijin == null) {
        break missingId;
      }

      id = R.id.iv_util_xianliu;
      ImageView ivUtilXianliu = ViewBindings.findChildViewById(rootView, id);
      if (ivUtilXianliu == null) {
        break missingId;
      }

      id = R.id.tv_util_title;
      TextView tvUtilTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUtilTitle == null) {
        break missingId;
      }

      id = R.id.v_util_bg1;
      View vUtilBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vUtilBg1 == null) {
        break missingId;
      }

      id = R.id.v_util_bg2;
      View vUtilBg2 = ViewBindings.findChildViewById(rootView, id);
      if (vUtilBg2 == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's root ConstraintLayout; binding a
      // different view type throws ClassCastException after all lookups succeed.
      return new FragmentUtilBinding((ConstraintLayout) rootView, ivUtilBg, ivUtilMd5,
          ivUtilOriginCreate, ivUtilPicZip, ivUtilVideoWater, ivUtilVideoZip, ivUtilWeijin,
          ivUtilXianliu, tvUtilTitle, vUtilBg1, vUtilBg2);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
