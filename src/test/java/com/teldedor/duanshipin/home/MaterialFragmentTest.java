/*
 * Drives the material lookup on MainActivity against the test server. A known share link opens
 * MaterialActivity with the catalogue's title and video url. Blank input, an unknown link, a
 * rejected token and a logged-out state each give their own toast. Each test stores a token before
 * building the activity, so it is in place when the activity starts.
 */
package com.teldedor.duanshipin.home;

import static com.teldedor.duanshipin.Api.toast;
import static com.teldedor.duanshipin.Api.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.teldedor.duanshipin.Api;
import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.material.MaterialActivity;
import com.teldedor.duanshipin.net.Constance;
import com.teldedor.duanshipin.util.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class MaterialFragmentTest {

    private MainActivity mMain;

    @Before
    public void setUp() {
        Api.start();
    }

    @Test
    public void aKnownLinkOpensTheMaterialPage() throws Exception {
        String[] known = Api.known(0);
        start(Api.token("13700000001"));
        get("看看这个 " + known[0] + " 复制打开");
        // The lookup answers asynchronously, so the started activity shows up only after waiting.
        waitFor(() -> shadowOf(mMain).peekNextStartedActivity() != null);
        Intent next = shadowOf(mMain).getNextStartedActivity();
        assertEquals(MaterialActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(known[1], next.getStringExtra("title"));
        assertEquals(known[2], next.getStringExtra("videoPath"));
    }

    @Test
    public void lookupNeedsInputAndLoginAndA401LogsOut() throws Exception {
        start(Api.token("13700000002"));
        TextView me = mMain.findViewById(R.id.tv_me_login);
        // The masked phone appearing shows the stored token was accepted; 13700000002 becomes
        // 13********2, with its middle hidden.
        waitFor(() -> "13********2".equals(me.getText().toString()));
        get(" ");
        toast("请先输入内容后再试");
        get("https://v.example/s/none/");
        toast("未找到该视频");
        // A token the server does not know makes the next lookup fail as a lapsed login.
        Constance.TOKEN = "bogus";
        get("https://v.example/s/none/");
        toast("登录失效，请重新登录");
        // The lapsed login clears the login flag and resets the me tab's label in the same step.
        assertFalse(Constance.isLogin);
        assertEquals("前往登录", me.getText().toString());
        get("https://v.example/s/none/");
        toast("请先登录后再试");
    }

    private void start(String token) {
        // Stored before the activity is built, so its startup sees this token.
        SharedPref.getInstance().putString("token", token);
        mMain = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void get(String text) {
        ((TextView) mMain.findViewById(R.id.material_edt)).setText(text);
        mMain.findViewById(R.id.tv_material_get).performClick();
    }
}
