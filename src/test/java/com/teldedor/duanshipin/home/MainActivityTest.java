/*
 * Checks tab switching in MainActivity: after each tab click, only that tab's fragment is visible
 * and only its icon is selected.
 */
package com.teldedor.duanshipin.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.teldedor.duanshipin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsOnlyItsFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.iv_home_material, R.id.iv_home_util, R.id.iv_home_me};
        String[] tags = {"MaterialFragment", "UtilFragment", "MeFragment"};
        // The order 1, 2, 0 ends on the first tab after the others, so every tab is both switched
        // to and switched away from.
        for (int shown : new int[] {1, 2, 0}) {
            main.findViewById(tabs[shown]).performClick();
            // Idling runs the pending fragment transaction before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < tabs.length; i++) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tags[i]);
                // The tag is the assertion message, so a failure names the fragment; a fragment
                // that was never added gives a null and an exception instead.
                assertEquals(tags[i], i == shown, fragment.isVisible());
                assertEquals(tags[i], i == shown, main.findViewById(tabs[i]).isSelected());
            }
        }
    }
}
