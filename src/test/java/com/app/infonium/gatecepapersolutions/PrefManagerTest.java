/*
 * Checks that a fresh PrefManager reports a first launch, and that false set through one instance
 * is read back by a new one on the same context, so the flag outlives the instance that set it.
 */
package com.app.infonium.gatecepapersolutions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefManagerTest {

    @Test
    public void firstLaunchFlagIsKept() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new PrefManager(context).isFirstTimeLaunch());
        new PrefManager(context).setFirstTimeLaunch(false);
        assertFalse(new PrefManager(context).isFirstTimeLaunch());
    }
}
