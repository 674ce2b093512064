/*
 * Binds the activity_login layout: a LinearLayout root holding two EditText fields, a TitleBarView
 * and a TextView, each kept in a public final field. Callers either inflate, which always ends in
 * bind, or call bind on an existing view. bind looks up every child by id in a fixed order. It
 * builds the binding only when all four are found; otherwise it throws, naming the first absent
 * id.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.widget.TitleBarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtLoginPhone;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final TitleBarView tbvLogin;

  @NonNull
  public final TextView tvLoginLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText edtLoginPhone,
      @NonNull EditText edtLoginPwd, @NonNull TitleBarView tbvLogin,
      @NonNull TextView tvLoginLogin) {
    this.rootView = rootView;
    this.edtLoginPhone = edtLoginPhone;
    this.edtLoginPwd = edtLoginPwd;
    this.tbvLogin = tbvLogin;
    this.tvLoginLogin = tvLoginLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflated view the parent's layout params but
    // returns that view, not the parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so a null parent with attachToParent true throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_login_phone;
      EditText edtLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPhone == null) {
        break missingId;
      }

      id = R.id.edt_login_pwd;
      EditText edtLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.tbv_login;
      TitleBarView tbvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tbvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with a
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, edtLoginPhone, edtLoginPwd,
          tbvLogin, tvLoginLogin);
    }
    // Worked case: if the phone field exists but the password field does not, id equals
    // edt_login_pwd here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
