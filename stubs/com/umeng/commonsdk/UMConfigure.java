// Stand-in for Umeng's analytics config: Umeng's client uploads to Umeng's servers, which no
// machine here may reach, so it does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure
{
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel)
    {}

    public static void submitPolicyGrantResult(Context context, boolean granted)
    {}

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret)
    {}
}
