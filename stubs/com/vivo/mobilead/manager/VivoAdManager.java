// Stand-in for the vivo ad SDK: init answers on the main looper, failing while failures is above 0.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager
{
    public static int failures = 0;
    private static final VivoAdManager instance = new VivoAdManager();

    public static VivoAdManager getInstance()
    {
        return instance;
    }

    public void init(Application application, final String mediaId, final VInitCallback callback)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                if (failures > 0)
                {
                    failures--;
                    callback.failed(new VivoAdError("init of media " + mediaId + " failed"));
                }
                else
                {
                    callback.suceess();
                }
            }
        });
    }
}
