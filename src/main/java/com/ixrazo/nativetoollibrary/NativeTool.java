/*
 * Static helpers drive the device vibrator: StartShock plays a timed pattern and CreateOneShot a
 * single pulse, and both store the system Vibrator in a shared field. StopShock cancels through
 * that field, so it only acts after a start call.
 */
package com.ixrazo.nativetoollibrary;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class NativeTool {

    private static Vibrator vibrator;
    private static long[] pattern = new long[]{100, 400, 100, 400};
    private static String tag = "[unity]";

    /**
     * The pattern alternates off and on durations in milliseconds, starting with a delay;
     * repeatIndex -1 plays once, otherwise playback loops from that index.
     */
    public static void StartShock(Context context, long[] pattern, int repeatIndex) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        NativeTool.pattern = pattern;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //26+
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, repeatIndex));
        } else {
            vibrator.vibrate(pattern, repeatIndex);
        }
    }

    /**
     * Below API 26 nothing plays and the vibrator field is left unchanged.
     */
    public static void CreateOneShot(Context context, long milliseconds, int amplitude) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //26+
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(milliseconds, amplitude);
            vibrator.vibrate(vibrationEffect);
        }
    }

    public static int GetAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static void StopShock() {
        // The field stays null until a start method has run.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }


}
