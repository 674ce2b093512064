/*
 * Tests the me tab of MainActivity. When logged out, its rows open login, the two web pages and
 * about. With a stored token it shows the masked phone, refuses a second login, and clears the
 * state on logout or unregister. A bad stored token is reset. start stores the token and then
 * opens the tab; the helpers check the next started activity or the label.
 */
package com.teldedor.duanshipin.home;

import static com.teldedor.duanshipin.Api.toast;
import static com.teldedor.duanshipin.Api.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldedor.duanshipin.Api;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.about.AboutActivity;
import com.teldedor.duanshipin.about.WebActivity;
import com.teldedor.duanshipin.login.LoginActivity;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.util.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    private MainActivity mMain;

    @Before
    public void setUp() {
        Api.start();
    }

    @Test
    public void loggedOutRowsOpenTheirPages() {
        // Api.start has already cleared Constance, so a null token gives the logged-out state.
        start(null);
        assertEquals("前往登录", label());
        assertOpens(R.id.v_me_bg1, LoginActivity.class);
        Intent policy = assertWeb(R.id.v_me_yinsi, "隐私政策", Constance.YINSI);
        // Pausing and resuming the web page checks that WebActivity passes the resume on to its
        // WebView.
        WebView page = Robolectric.buildActivity(WebActivity.class, policy).setup().pause().resume().get()
                .findViewById(R.id.web_web);
        assertTrue(shadowOf(page).wasOnResumeCalled());
        assertWeb(R.id.v_me_xieyi, "用户协议", Constance.XIEYI);
        assertOpens(R.id.v_me_about, AboutActivity.class);
    }

    @Test
    public void storedTokenShowsThePhoneAndLogoutOrUnregisterClearIt() throws Exception {
        // One real token serves both rounds, so it must still be valid after logout for the
        // unregister round.
        String token = Api.token("13900000002");
        for (int row : new int[] {R.id.v_me_logout, R.id.v_me_unregister}) {
            start(token);
            waitFor(() -> "13********2".equals(label()));
            // Clicking the login row while logged in gives a toast instead of a second login.
            mMain.findViewById(R.id.v_me_bg1).performClick();
            toast("您已登录，无须重复登录");
            assertLeaves(row, row == R.id.v_me_logout ? "已退出" : "已注销");
        }
    }

    @Test
    public void badStoredTokenIsReset() throws Exception {
        // The server rejects "bogus", which leads to the re-login toast and a full reset of token
        // and flag.
        start("bogus");
        toast("登录失效，请重新登录");
        assertEquals("前往登录", label());
        assertNull(SharedPref.getInstance().getString("token", null));
        assertFalse(Constance.isLogin);
    }

    private void start(String token) {
        SharedPref.getInstance().putString("token", token);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
        mMain.findViewById(R.id.iv_home_me).performClick();
        // Idles so the me fragment is attached and has run its pending work before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String label() {
        return ((TextView) mMain.findViewById(R.id.tv_me_login)).getText().toString();
    }

    private Intent assertOpens(int row, Class<?> page) {
        mMain.findViewById(row).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only its own
        // click.
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return next;
    }

    private Intent assertWeb(int row, String title, String url) {
        Intent web = assertOpens(row, WebActivity.class);
        assertEquals(title, web.getStringExtra("title"));
        assertEquals(url, web.getStringExtra("url"));
        return web;
    }

    private void assertLeaves(int row, String text) throws Exception {
        mMain.findViewById(row).performClick();
        // Runs tasks posted with delays of up to 1.5 s before waiting for the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        toast(text);
        assertEquals("前往登录", label());
        assertNull(SharedPref.getInstance().getString("token", null));
        assertFalse(Constance.isLogin);
    }
}
