/*
 * Drives NativeTool's static vibration helpers under Robolectric and checks the pattern, repeat
 * index, duration and cancellation recorded by the vibrator's shadow.
 */
package com.ixrazo.nativetoollibrary;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NativeToolTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The shadow records calls made on the application's vibrator service, and the assertions read
     * it back.
     */
    private final ShadowVibrator vibrator = shadowOf(context.getSystemService(Vibrator.class));

    @Test
    public void startShockLoopsPatternUntilStopped() {
        long[] pattern = {0, 200, 100, 300};
        NativeTool.StartShock(context, pattern, 1);
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(1, vibrator.getRepeat());
        NativeTool.StopShock();
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void createOneShotVibratesForTheTime() {
        NativeTool.CreateOneShot(context, 500, 128);
        assertEquals(500, vibrator.getMilliseconds());
    }

    @Test
    public void stopShockBeforeAnyStartDoesNothing() {
        // Clearing the static field simulates StopShock before any StartShock; the test passes
        // only if nothing is thrown.
        ReflectionHelpers.setStaticField(NativeTool.class, "vibrator", null);
        NativeTool.StopShock();
    }

    @Test
    public void getAndroidVersionAnswersTheSdk() {
        // Robolectric reports the SDK level it simulates, so this expectation holds only while
        // that level is 35.
        assertEquals(35, NativeTool.GetAndroidVersion());
    }
}
