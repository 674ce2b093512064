/*
 * Binds the activity_register layout, a LinearLayout root holding two EditText fields, a TextView
 * and a CheckBox. inflate creates the root and passes it to bind. bind looks up the four children
 * by id in order and returns a binding only when all exist; otherwise it throws with the first
 * missing id's name.
 */
package com.teldedor.duanshipin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.teldedor.duanshipin.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtRegisterPhone;

  @NonNull
  public final EditText edtRegisterPwd;

  @NonNull
  public final TextView tvRegisterBtn;

  /**
   * Although named like a tv field, this one is a CheckBox, and bind fetches it with that type.
   */
  @NonNull
  public final CheckBox tvRegisterDesc;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtRegisterPhone, @NonNull EditText edtRegisterPwd,
      @NonNull TextView tvRegisterBtn, @NonNull CheckBox tvRegisterDesc) {
    this.rootView = rootView;
    this.edtRegisterPhone = edtRegisterPhone;
    this.edtRegisterPwd = edtRegisterPwd;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvRegisterDesc = tvRegisterDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the root is attached afterwards so that the value
    // returned here is the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edt_register_phone;
      EditText edtRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterPhone == null) {
        break missingId;
      }

      id = R.id.edt_register_pwd;
      EditText edtRegisterPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtRegisterPwd == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_register_desc;
      // A view with id tv_register_desc that is not a CheckBox fails the assignment with a
      // ClassCastException instead of reaching the null check.
      CheckBox tvRegisterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterDesc == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, edtRegisterPhone, edtRegisterPwd,
          tvRegisterBtn, tvRegisterDesc);
    }
    // The message carries the resource name rather than the raw integer, for example ending in
    // id/edt_register_pwd when only the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
