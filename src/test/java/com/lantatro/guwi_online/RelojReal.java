package com.lantatro.guwi_online;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's clock with SystemClock.sleep taking real time, as on a device, so that the time bar
 * runs while a player (or a test) taps letters; {@link #rapido} makes it move the clock at once.
 */
@Implements(SystemClock.class)
public class RelojReal extends ShadowPausedSystemClock
{
    static volatile boolean rapido;

    @Implementation
    protected static void sleep(long ms)
    {
        if (rapido)
        {
            ShadowPausedSystemClock.sleep(ms);
            return;
        }
        try
        {
            Thread.sleep(ms);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
        }
    }
}
