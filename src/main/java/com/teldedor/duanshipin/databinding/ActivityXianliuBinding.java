/*
 * Binds the activity_xianliu layout, exposing only its ConstraintLayout root since no child views
 * are referenced.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldedor.duanshipin.R;

public final class ActivityXianliuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityXianliuBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXianliuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXianliuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_xianliu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXianliuBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only guard: a null root would otherwise pass the cast
    // unchanged and leave the binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityXianliuBinding((ConstraintLayout) rootView);
  }
}
