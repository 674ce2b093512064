/*
 * Binds the activity_web layout, a LinearLayout root holding a TitleBarView and a WebView, into
 * typed fields. Callers inflate through either inflate overload or pass an existing root to bind,
 * which looks up both children and throws if one is absent.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.widget.TitleBarView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView tbvWeb;

  @NonNull
  public final WebView webWeb;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull TitleBarView tbvWeb,
      @NonNull WebView webWeb) {
    this.rootView = rootView;
    this.tbvWeb = tbvWeb;
    this.webWeb = webWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attachToParent is honoured by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup leaves id at the missing view's id, for example R.id.web_web when only the
    // WebView is absent, and the throw after the block names it.
    missingId: {
      id = R.id.tbv_web;
      TitleBarView tbvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tbvWeb == null) {
        break missingId;
      }

      id = R.id.web_web;
      WebView webWeb = ViewBindings.findChildViewById(rootView, id);
      if (webWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWebBinding((LinearLayout) rootView, tbvWeb, webWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
