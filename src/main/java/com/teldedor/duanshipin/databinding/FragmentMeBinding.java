/*
 * Binds the fragment_me layout into typed references: two ImageViews, two TextViews and six plain
 * Views under a ConstraintLayout root. Either inflate overload inflates fragment_me and forwards
 * the root to bind, which is also callable on a root obtained elsewhere. bind looks up the ten ids
 * in a fixed order, stopping at the first one that is missing and throwing a NullPointerException
 * with its resource name, so a returned binding has every field set.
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

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMeAvatar;

  @NonNull
  public final ImageView ivMeBg;

  @NonNull
  public final TextView tvMeLogin;

  @NonNull
  public final TextView tvMeTitle;

  /**
   * vMeAbout and the other v-prefixed fields are typed as plain View, so only View methods such as
   * setOnClickListener or setVisibility are available on them without a cast.
   */
  @NonNull
  public final View vMeAbout;

  @NonNull
  public final View vMeBg1;

  @NonNull
  public final View vMeLogout;

  @NonNull
  public final View vMeUnregister;

  @NonNull
  public final View vMeXieyi;

  @NonNull
  public final View vMeYinsi;

  /**
   * Private so instances come only from bind, which has checked all ten views.
   */
  private FragmentMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMeAvatar,
      @NonNull ImageView ivMeBg, @NonNull TextView tvMeLogin, @NonNull TextView tvMeTitle,
      @NonNull View vMeAbout, @NonNull View vMeBg1, @NonNull View vMeLogout,
      @NonNull View vMeUnregister, @NonNull View vMeXieyi, @NonNull View vMeYinsi) {
    this.rootView = rootView;
    this.ivMeAvatar = ivMeAvatar;
    this.ivMeBg = ivMeBg;
    this.tvMeLogin = tvMeLogin;
    this.tvMeTitle = tvMeTitle;
    this.vMeAbout = vMeAbout;
    this.vMeBg1 = vMeBg1;
    this.vMeLogout = vMeLogout;
    this.vMeUnregister = vMeUnregister;
    this.vMeXieyi = vMeXieyi;
    this.vMeYinsi = vMeYinsi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent; attaching happens
    // below only for attachToParent true, where a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each search, a break leaves the missing id in place for the error.
    // If v_me_logout were absent, the six lookups before it pass and the message names
    // v_me_logout.
    missingId: {
      id = R.id.iv_me_avatar;
      ImageView ivMeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_me_bg;
      ImageView ivMeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMeBg == null) {
        break missingId;
      }

      id = R.id.tv_me_login;
      TextView tvMeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMeLogin == null) {
        break missingId;
      }

      id = R.id.tv_me_title;
      TextView tvMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitle == null) {
        break missingId;
      }

      id = R.id.v_me_about;
      View vMeAbout = ViewBindings.findChildViewById(rootView, id);
      if (vMeAbout == null) {
        break missingId;
      }

      id = R.id.v_me_bg1;
      View vMeBg1 = ViewBindings.findChildViewById(rootView, id);
      if (vMeBg1 == null) {
        break missingId;
      }

      id = R.id.v_me_logout;
      View vMeLogout = ViewBindings.findChildViewById(rootView, id);
      if (vMeLogout == null) {
        break missingId;
      }

      id = R.id.v_me_unregister;
      View vMeUnregister = ViewBindings.findChildViewById(rootView, id);
      if (vMeUnregister == null) {
        break missingId;
      }

      id = R.id.v_me_xieyi;
      View vMeXieyi = ViewBindings.findChildViewById(rootView, id);
      if (vMeXieyi == null) {
        break missingId;
      }

      id = R.id.v_me_yinsi;
      View vMeYinsi = ViewBindings.findChildViewById(rootView, id);
      if (vMeYinsi == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup yet throws ClassCastException at
      // this cast.
      return new FragmentMeBinding((ConstraintLayout) rootView, ivMeAvatar, ivMeBg, tvMeLogin,
          tvMeTitle, vMeAbout, vMeBg1, vMeLogout, vMeUnregister, vMeXieyi, vMeYinsi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
