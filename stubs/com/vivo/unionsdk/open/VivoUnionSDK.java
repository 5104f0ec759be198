// Stand-in for the vivo union SDK, a sign-in service: there is no vivo account here, so login
// answers cancelled. The other callbacks are kept for a test to answer in the SDK's place.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.Application;

public class VivoUnionSDK
{
    public static VivoAccountCallback accountCallback;
    public static FillRealNameCallback realNameCallback;
    public static VivoExitCallback exitCallback;

    public static void initSdk(Application application, String appId, boolean isDebug)
    {}

    public static void initSdk(Application application, String appId, boolean isDebug, VivoConfigInfo configInfo)
    {}

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
    {
        accountCallback = callback;
    }

    public static void login(Activity activity)
    {
        accountCallback.onVivoAccountLoginCancel();
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback)
    {
        realNameCallback = callback;
    }

    public static void exit(Activity activity, VivoExitCallback callback)
    {
        exitCallback = callback;
    }
}
