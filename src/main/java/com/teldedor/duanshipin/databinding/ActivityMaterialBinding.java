/*
 * Binds the activity_material layout, a ConstraintLayout root holding an ImageView, a media3
 * PlayerView, three TextViews, a TitleBarView and an UpgradProgressView. inflate feeds its
 * inflated root into bind. bind fetches the seven children by id one after another, stopping at
 * the first lookup that returns null. A binding is thus either complete, with every field
 * non-null, or never created, in which case a NullPointerException names the missing id.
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
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.widget.TitleBarView;
import com.teldedor.duanshipin.widget.UpgradProgressView;

public final class ActivityMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterialBg;

  /**
   * Despite the iv prefix, this field is a PlayerView, matching the type bind requests for
   * iv_material_content.
   */
  @NonNull
  public final PlayerView ivMaterialContent;

  @NonNull
  public final TextView materialContent;

  @NonNull
  public final TitleBarView tbvMaterial;

  @NonNull
  public final TextView tvMaterialSave;

  @NonNull
  public final TextView tvMaterialTiqu;

  @NonNull
  public final UpgradProgressView upvProgress;

  private ActivityMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterialBg, @NonNull PlayerView ivMaterialContent,
      @NonNull TextView materialContent, @NonNull TitleBarView tbvMaterial,
      @NonNull TextView tvMaterialSave, @NonNull TextView tvMaterialTiqu,
      @NonNull UpgradProgressView upvProgress) {
    this.rootView = rootView;
    this.ivMaterialBg = ivMaterialBg;
    this.ivMaterialContent = ivMaterialContent;
    this.materialContent = materialContent;
    this.tbvMaterial = tbvMaterial;
    this.tvMaterialSave = tvMaterialSave;
    this.tvMaterialTiqu = tvMaterialTiqu;
    this.upvProgress = upvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the layout root itself; attaching through addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_material_bg;
      // The search covers the views below rootView rather than rootView itself, and yields null
      // when none matches.
      ImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      // The result is cast to the local variable's type, so a view with this id but another class
      // fails with a ClassCastException rather than returning null.
      id = R.id.iv_material_content;
      PlayerView ivMaterialContent = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialContent == null) {
        break missingId;
      }

      id = R.id.material_content;
      TextView materialContent = ViewBindings.findChildViewById(rootView, id);
      if (materialContent == null) {
        break missingId;
      }

      id = R.id.tbv_material;
      TitleBarView tbvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tbvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_save;
      TextView tvMaterialSave = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialSave == null) {
        break missingId;
      }

      id = R.id.tv_material_tiqu;
      TextView tvMaterialTiqu = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTiqu == null) {
        break missingId;
      }

      // Last lookup: if only upv_progress is absent, the six views already found are dropped and
      // the exception names upv_progress.
      id = R.id.upv_progress;
      UpgradProgressView upvProgress = ViewBindings.findChildViewById(rootView, id);
      if (upvProgress == null) {
        break missingId;
      }

      return new ActivityMaterialBinding((ConstraintLayout) rootView, ivMaterialBg,
          ivMaterialContent, materialContent, tbvMaterial, tvMaterialSave, tvMaterialTiqu,
          upvProgress);
    }
    // getResourceName yields the full package:type/entry name for id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
