// Stand-in for Umeng's analytics agent: it records nothing (see UMConfigure).
package com.umeng.analytics;

public class MobclickAgent
{
    public enum PageMode
    {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode)
    {}
}
