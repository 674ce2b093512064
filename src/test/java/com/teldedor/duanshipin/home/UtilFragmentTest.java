/*
 * Checks the tools grid: four tools start their own activities, and three others only toast "暂未开放"
 * without starting anything.
 */
package com.teldedor.duanshipin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.tools.Md5Activity;
import com.teldedor.duanshipin.tools.PicZipActivity;
import com.teldedor.duanshipin.tools.VideoZipActivity;
import com.teldedor.duanshipin.tools.WeijinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilFragmentTest {

    @Test
    public void toolsOpenTheirPagesOrAreNotOpenYet() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_home_util).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tools are looked up inside the fragment's own view, found by the tag it was added with.
        View util = main.getSupportFragmentManager().findFragmentByTag("UtilFragment").getView();
        int[] opens = {R.id.iv_util_md5, R.id.iv_util_weijin, R.id.iv_util_video_zip, R.id.iv_util_pic_zip};
        Class<?>[] pages = {Md5Activity.class, WeijinActivity.class, VideoZipActivity.class, PicZipActivity.class};
        for (int i = 0; i < opens.length; i++) {
            util.findViewById(opens[i]).performClick();
            // getNextStartedActivity also removes the intent, so each click is checked on its own.
            assertEquals(pages[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        int[] closed = {R.id.iv_util_origin_create, R.id.iv_util_xianliu, R.id.iv_util_video_water};
        for (int i = 0; i < closed.length; i++) {
            util.findViewById(closed[i]).performClick();
            // The count is i + 1, so each closed tool toasts exactly once and the four open tools
            // toasted nothing.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
            // Null shows that the closed tool started no activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
