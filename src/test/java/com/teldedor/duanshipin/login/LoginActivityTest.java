/*
 * Tests LoginActivity against the test server. A successful login keeps the token in Constance and
 * SharedPref, saves the phone, sends a package-scoped loginSuc broadcast and makes the me tab show
 * the masked phone. Empty fields and a wrong password each give a toast and leave the user logged
 * out.
 */
package com.teldedor.duanshipin.login;

import static com.teldedor.duanshipin.Api.toast;
import static com.teldedor.duanshipin.Api.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;


import com.teldedor.duanshipin.Api;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.home.MainActivity;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.util.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        Api.start();
    }

    @Test
    public void loginStoresTheTokenAndShowsThePhoneOnTheMeTab() throws Exception {
        // The account has to exist on the server first, with "secret" as its password.
        Api.post("register", "13812345678", "secret");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_me).performClick();
        TextView label = main.findViewById(R.id.tv_me_login);
        assertEquals("前往登录", label.getText().toString());

        // The spaces around the password show that input is trimmed before sending, since the
        // registered password is "secret".
        LoginActivity login = submit("13812345678", " secret ");
        // Finishing marks the end of the asynchronous login call.
        waitFor(login::isFinishing);
        assertTrue(Constance.isLogin);
        assertEquals(Constance.TOKEN, SharedPref.getInstance().getString("token", null));
        assertFalse(Constance.TOKEN.isEmpty());
        assertEquals("13812345678", SharedPref.getInstance().getString("phone", null));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("loginSuc", sent.get(sent.size() - 1).getAction());
        // The broadcast is limited to this app's package, so only receivers in the app get it.
        assertEquals(login.getPackageName(), sent.get(sent.size() - 1).getPackage());
        // Idles so the pending broadcast delivery can relabel the me tab.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13********8", label.getText().toString());
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() throws Exception {
        // A blank phone counts as empty, so the phone is trimmed too.
        submit(" ", "secret");
        toast("请输入手机号");
        submit("13812340000", "");
        toast("请输入密码");
        // 13812340000 was never registered, and the server answers with the same message it uses
        // for a wrong password.
        LoginActivity login = submit("13812340000", "wrong");
        toast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(Constance.isLogin);
    }

    private static LoginActivity submit(String phone, String pwd) {
        // Each submit builds a fresh activity, so an earlier failed attempt leaves no state
        // behind.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // mBinding is read directly, so it has to stay visible to this package.
        login.mBinding.edtLoginPhone.setText(phone);
        login.mBinding.edtLoginPwd.setText(pwd);
        login.mBinding.tvLoginLogin.performClick();
        return login;
    }
}
