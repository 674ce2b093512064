/*
 * Checks the privacy dialog on the splash screen. Accepting dismisses it, stores install as 0 and
 * opens MainActivity, and a later launch shows no new dialog and goes straight on. Declining
 * finishes without opening anything or storing the flag.
 */
package com.teldedor.duanshipin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.teldedor.duanshipin.R;
import com.teldedor.duanshipin.util.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void acceptingThePolicyOpensMainAndIsRemembered() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.tv_policy_positive).performClick();
        assertFalse(dialog.isShowing());
        // -1 is the default returned when install was never written, so 0 proves that accepting
        // stored it.
        assertEquals(0, SharedPref.getInstance().getInt("install", -1));
        assertStartsMain(splash);

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the first one, so the second splash showed no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertStartsMain(again);
    }

    @Test
    public void decliningThePolicyFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_negative).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Still the default, so declining wrote nothing.
        assertEquals(-1, SharedPref.getInstance().getInt("install", -1));
    }

    private static void assertStartsMain(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
