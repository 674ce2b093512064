/*
 * Collects the views of the fragment_material layout: two ImageViews, an EditText and four
 * TextViews under a ConstraintLayout root. The inflate overloads inflate that layout and hand the
 * root to bind, and a caller may also pass an existing root to bind directly. bind resolves the
 * seven ids in sequence and fails on the first absent one with a NullPointerException naming it,
 * so a returned binding has every field set.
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

public final class FragmentMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMaterialApps;

  @NonNull
  public final ImageView ivMaterialBg;

  /**
   * Bound to R.id.material_edt, the only id in this layout without an iv_ or tv_ prefix; as an
   * EditText it also exposes everything a TextView does.
   */
  @NonNull
  public final EditText materialEdt;

  @NonNull
  public final TextView tvMaterialDesc1;

  @NonNull
  public final TextView tvMaterialDesc2;

  @NonNull
  public final TextView tvMaterialGet;

  @NonNull
  public final TextView tvMaterialTitle;

  /**
   * Private; bind supplies every argument after confirming none is null.
   */
  private FragmentMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMaterialApps, @NonNull ImageView ivMaterialBg,
      @NonNull EditText materialEdt, @NonNull TextView tvMaterialDesc1,
      @NonNull TextView tvMaterialDesc2, @NonNull TextView tvMaterialGet,
      @NonNull TextView tvMaterialTitle) {
    this.rootView = rootView;
    this.ivMaterialApps = ivMaterialApps;
    this.ivMaterialBg = ivMaterialBg;
    this.materialEdt = materialEdt;
    this.tvMaterialDesc1 = tvMaterialDesc1;
    this.tvMaterialDesc2 = tvMaterialDesc2;
    this.tvMaterialGet = tvMaterialGet;
    this.tvMaterialTitle = tvMaterialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout root is what bind receives; the addView below honours
    // attachToParent and needs parent non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so breaking out keeps the failing id. With
    // material_edt absent, the two ImageView lookups pass, the third returns null, and the
    // exception names material_edt.
    missingId: {
      id = R.id.iv_material_apps;
      ImageView ivMaterialApps = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialApps == null) {
        break missingId;
      }

      id = R.id.iv_material_bg;
      ImageView ivMaterialBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMaterialBg == null) {
        break missingId;
      }

      id = R.id.material_edt;
      EditText materialEdt = ViewBindings.findChildViewById(rootView, id);
      if (materialEdt == null) {
        break missingId;
      }

      id = R.id.tv_material_desc1;
      TextView tvMaterialDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_material_desc2;
      TextView tvMaterialDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_material_get;
      TextView tvMaterialGet = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialGet == null) {
        break missingId;
      }

      id = R.id.tv_material_title;
      TextView tvMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups pass.
      return new FragmentMaterialBinding((ConstraintLayout) rootView, ivMaterialApps, ivMaterialBg,
          materialEdt, tvMaterialDesc1, tvMaterialDesc2, tvMaterialGet, tvMaterialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
