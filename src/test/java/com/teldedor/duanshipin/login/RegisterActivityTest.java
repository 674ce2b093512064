/*
 * Tests RegisterActivity opened from the login page's subtitle. The form checks that the phone is
 * present and 11 digits long and that the password is not blank. It then requires the policy to be
 * accepted through PolicyDialog, registers and finishes. A phone already on the server gets the
 * server's own message.
 */
package com.teldedor.duanshipin.login;

import static com.teldedor.duanshipin.Api.toast;
import static com.teldedor.duanshipin.Api.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.teldedor.duanshipin.Api;
import com.teldedor.duanshipin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() {
        Api.start();
    }

    @Test
    public void loginPageOpensRegisterWhichChecksItsFormAndRegisters() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The title bar's subtitle is the link from login to register.
        login.mBinding.tbvLogin.getSubTitle().performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        submit(register, "", "pw");
        toast("请输入手机号");
        // Ten digits, one short of the 11 required.
        submit(register, "1380000111", "pw");
        toast("手机号码必须为11位");
        submit(register, "13800001111", " ");
        toast("请输入密码");
        // The fields are valid but the policy box is unchecked, so the dialog shows instead of a
        // request being sent.
        submit(register, "13800001111", "pw");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PolicyDialog && dialog.isShowing());
        dialog.findViewById(R.id.tv_policy_positive).performClick();
        // Accepting in the dialog ticks the policy box, so the next submit goes to the server.
        assertTrue(register.mBinding.tvRegisterDesc.isChecked());
        assertFalse(dialog.isShowing());

        submit(register, "13800001111", "pw");
        toast("注册成功");
        assertTrue(register.isFinishing());
    }

    @Test
    public void aTakenPhoneGetsTheServersMessage() throws Exception {
        Api.post("register", "13800002222", "pw");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Ticks the box directly to skip the dialog and reach the server.
        register.mBinding.tvRegisterDesc.setChecked(true);
        submit(register, "13800002222", "other");
        // This text comes from the server's reply, not from the form checks.
        toast("该手机号已注册");
        assertFalse(register.isFinishing());
    }

    private static void submit(RegisterActivity register, String phone, String pwd) {
        register.mBinding.edtRegisterPhone.setText(phone);
        register.mBinding.edtRegisterPwd.setText(pwd);
        register.mBinding.tvRegisterBtn.performClick();
    }
}
