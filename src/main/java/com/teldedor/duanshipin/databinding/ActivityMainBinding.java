/*
 * Binds the activity_main layout, a ConstraintLayout root with a FragmentContainerView and three
 * ImageViews, exposing each child as a public final field. Both inflate overloads inflate the
 * layout and hand its root to bind. bind resolves the four children by id in order and either
 * returns a complete binding or throws.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

/**
 * Instances cannot change once built: every field is set once in the private constructor, which
 * only bind reaches.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvHomeContainer;

  @NonNull
  public final ImageView ivHomeMaterial;

  @NonNull
  public final ImageView ivHomeMe;

  @NonNull
  public final ImageView ivHomeUtil;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvHomeContainer, @NonNull ImageView ivHomeMaterial,
      @NonNull ImageView ivHomeMe, @NonNull ImageView ivHomeUtil) {
    this.rootView = rootView;
    this.fcvHomeContainer = fcvHomeContainer;
    this.ivHomeMaterial = ivHomeMaterial;
    this.ivHomeMe = ivHomeMe;
    this.ivHomeUtil = ivHomeUtil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done afterwards with addView so
    // that inflate's return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fcv_home_container;
      // findChildViewById searches below rootView and returns null when no view carries the id,
      // which is what each check below tests.
      FragmentContainerView fcvHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fcvHomeContainer == null) {
        break missingId;
      }

      id = R.id.iv_home_material;
      ImageView ivHomeMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMaterial == null) {
        break missingId;
      }

      id = R.id.iv_home_me;
      ImageView ivHomeMe = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMe == null) {
        break missingId;
      }

      id = R.id.iv_home_util;
      ImageView ivHomeUtil = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeUtil == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout or the cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, fcvHomeContainer, ivHomeMaterial,
          ivHomeMe, ivHomeUtil);
    }
    // The numeric id is turned into its full package:type/entry resource name, for example ending
    // in id/iv_home_me, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
