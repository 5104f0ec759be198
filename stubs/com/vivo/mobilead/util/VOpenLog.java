// Stand-in for the vivo ad SDK's log: writes to android.util.Log once enabled.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog
{
    private static boolean enableLog = false;

    public static void setEnableLog(boolean enable)
    {
        enableLog = enable;
    }

    public static void d(String tag, String msg)
    {
        if (enableLog)
        {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg)
    {
        if (enableLog)
        {
            Log.e(tag, msg);
        }
    }
}
