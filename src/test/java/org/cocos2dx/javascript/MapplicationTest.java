/*
 * Robolectric creates Mapplication before each test, so its startup ad init is already posted to
 * the main looper. These tests read the SDKInit log to see how init_game_ad reports failure and
 * success and retries.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vivo.mobilead.manager.VivoAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MapplicationTest
{
    /**
     * Idles the main looper first so posted SDK answers get logged. Failure entries are reduced to
     * "failed" so their error text does not matter.
     */
    private static List<String> adInitLog()
    {
        ShadowLooper.idleMainLooper();
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKInit"))
        {
            messages.add(item.msg.startsWith("failed: ") ? "failed" : item.msg);
        }
        return messages;
    }

    @Test
    public void appStartSetsInstanceAndStartsAdSdk()
    {
        assertEquals("[suceess]", adInitLog().toString());
        assertSame(RuntimeEnvironment.getApplication(), Mapplication.getInstance());
    }

    @Test
    public void adInitStartsAgainUntilItSucceeds()
    {
        adInitLog();
        ShadowLog.clear();
        VivoAdManager.failures = 2;
        Platform.init_game_ad();
        assertEquals("[failed]", adInitLog().toString());
        // Retries are posted with a delay, so only advancing the clock runs them. With failures at
        // 2 this gives two failed entries, then a success.
        ShadowLooper.idleMainLooper(1, TimeUnit.MINUTES);
        assertEquals("[failed, failed, suceess]", adInitLog().toString());
    }
}
