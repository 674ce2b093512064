/*
 * Binds the title bar layout's back icon, title and subtitle views to fields. inflate creates the
 * view tree and passes it to bind, which finds the three views by id and builds the binding, or
 * throws naming the first id it could not find. The root is a FrameLayout, returned by getRoot for
 * the caller to add to its own layout.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleSubname;

  private LayoutTitleBarBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitleBack,
      @NonNull TextView tvTitleName, @NonNull TextView tvTitleSubname) {
    this.rootView = rootView;
    this.ivTitleBack = ivTitleBack;
    this.tvTitleName = tvTitleName;
    this.tvTitleSubname = tvTitleSubname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root itself only when attachToParent is true, so a
   * null parent works only with attachToParent false.
   */
  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named below.
    int id;
    // Checks run back icon, title, subtitle, so the first absent view in that order is the one
    // reported. Any break jumps past the return to the throw.
    missingId: {
      id = R.id.iv_title_back;
      ImageView ivTitleBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBack == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_title_subname;
      TextView tvTitleSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubname == null) {
        break missingId;
      }

      // Requires the bound view to be the FrameLayout root of this layout, or the cast fails.
      return new LayoutTitleBarBinding((FrameLayout) rootView, ivTitleBack, tvTitleName,
          tvTitleSubname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
