/*
 * Keeps the Application in a static field, then runs three Platform setup calls in order;
 * getInstance gives null before onCreate runs.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application
{
    private static Mapplication instance = null;

    public static Mapplication getInstance()
    {
        return instance;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        Platform.init_um();
        Platform.init_game_core();
        Platform.init_game_ad();
    }
}
