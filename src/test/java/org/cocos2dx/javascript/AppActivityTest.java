/*
 * Robolectric tests of AppActivity against the vivo union SDK stub. The stub answers every login
 * with a cancel and keeps the other callbacks in static fields, so the tests fire them by hand and
 * check dialogs, toasts and whether the activity is finishing.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
    /**
     * setupActivity takes the activity through create, start and resume, so Platform.onInit has
     * run before any check.
     */
    private static AppActivity launch()
    {
        return Robolectric.setupActivity(AppActivity.class);
    }

    private static AlertDialog loginTips()
    {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提示", shadowOf(dialog).getTitle().toString());
        assertEquals("请登录vivo账号，拒绝将退出游戏", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        return dialog;
    }

    @Test
    public void loginGateShowsUntilLoggedIn()
    {
        launch();
        AlertDialog first = loginTips();
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work the click posted to the main looper, so the follow-up dialog exists before it
        // is checked.
        ShadowLooper.idleMainLooper();
        AlertDialog second = loginTips();
        assertNotSame(first, second);
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        assertNotSame(second, loginTips());
    }

    @Test
    public void realNameStatusDecidesWhetherPlayGoesOn()
    {
        AppActivity activity = launch();
        VivoUnionSDK.accountCallback.onVivoAccountLogin("token", "user", "openId");
        VivoUnionSDK.realNameCallback.onRealNameStatus(0);
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.realNameCallback.onRealNameStatus(9);
        // Status 9 adds no toast, so the count stays at the 1 from status 0, and the activity
        // keeps running.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        for (int status = 2; status <= 5; status++)
        {
            activity = launch();
            VivoUnionSDK.accountCallback.onVivoAccountLogin("token", "user", "openId");
            VivoUnionSDK.realNameCallback.onRealNameStatus(status);
            // The toast count adds up across launches. Status 0 left it at 1, so status 2 must
            // bring it to 2 and status 5 to 5, which means each status shows exactly one toast.
            assertEquals(status, ShadowToast.shownToastCount());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void exitConfirmationDecides()
    {
        AppActivity activity = launch();
        // Each back press registers the exit callback again, so cancel and confirm each answer a
        // fresh exit request.
        activity.onBackPressed();
        VivoUnionSDK.exitCallback.onExitCancel();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        VivoUnionSDK.exitCallback.onExitConfirm();
        assertTrue(activity.isFinishing());
    }
}
