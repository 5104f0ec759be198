/*
 * Connects the game's Android side to vivo's union SDK for login, real-name checks and exit, to
 * vivo's ad SDK, and to Umeng analytics. The static init methods set up these SDKs against the
 * application object. onInit then uses a lazily created singleton to start the union SDK and
 * register account callbacks before it launches login. A successful login leads to the real-name
 * check, while logout or cancel shows a blocking prompt that either retries login or ends the
 * process. The ad-init retry delay is static state shared across every retry.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.xr.tkkc.vivo.R;

public class Platform
{
    /**
     * Created on first use by getInstance; it holds no fields, so it only serves as the receiver
     * for the instance methods below.
     */
    private static Platform instance = null;
    /**
     * Milliseconds before the next ad-init retry. It doubles after each failure and is capped at
     * 60000, so the waits run 1000, 2000, 4000, 8000, 16000, 32000 and then 60000. No shown code
     * resets it.
     */
    private static long adRetryDelay = 1000;

    public static void init_game_core()
    {
        VivoConfigInfo vivoConfigInfo = new VivoConfigInfo();
        vivoConfigInfo.setPassPrivacy(true);
        // setPassPrivacy is set on the config before initSdk receives it; the application context
        // is used, so no activity is needed here.
        VivoUnionSDK.initSdk(Mapplication.getInstance(),"YOUR_VIVO_APP_ID",false,vivoConfigInfo);
    }

    public static void init_game_ad()
    {
        // Init reports its result asynchronously through this callback, and each retry calls this
        // method again, which registers a fresh callback.
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback (){
            @Override
            public void suceess () {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed (@NonNull VivoAdError adError)
            {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
                // Starts init again after a delay that doubles on each failure, up to a minute.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        init_game_ad();
                    }
                }, adRetryDelay);
                // Doubling happens after posting, so the retry just scheduled still uses the old
                // value. The first failure waits 1000 ms and sets the next wait to 2000.
                adRetryDelay = Math.min(adRetryDelay * 2, 60000);
            }
        });
        VOpenLog.setEnableLog(true);
    }

    public static void init_um()
    {
        // Umeng is set up in three steps: preInit first, then the policy grant recorded as true,
        // then the full init with the same key and channel.
        UMConfigure.preInit(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static void onInit(Activity activity)
    {
        // The login result arrives later through the callbacks registered here, not as a return
        // value.
        getInstance().init_vivo(activity);
        getInstance().setLoginListion(activity);
    }

    public static void onExit(Activity activity)
    {
        // The SDK's exit prompt decides what happens; only its confirm path finishes the activity.
        getInstance().close_yindao(activity);
    }

    public static void moreGame(Activity activity)
    {}

    public static Platform getInstance()
    {
        // There is no synchronization, so a single instance depends on calls coming from one
        // thread.
        if (instance == null)
        {
            instance = new Platform();
        }
        return instance;
    }


    private void init_vivo (Activity activity)
    {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }

    private void setLoginListion(final Activity mainActivity)
    {
        // 注册账号回调
        VivoUnionSDK.registerAccountCallback(mainActivity,
                new VivoAccountCallback()
                {
                    @Override
                    public void onVivoAccountLogin(String authToken, String userName, String openId)
                    {
                        // The token, name and openId are only logged, never stored; success goes
                        // straight to the real-name check.
                        fillRealName(mainActivity);
                        Log.d("test", "onVivoAccountLogin: "  + userName + openId);
                    }
                    @Override
                    public void onVivoAccountLogout(int code)
                    {
                        Log.d("test", "onVivoAccountLogout: "  + code);
                        // Logout and login cancel both lead to the same prompt, so play cannot
                        // continue without an account.
                        showLoginTips(mainActivity);
                    }

                    @Override
                    public void onVivoAccountLoginCancel()
                    {
                        // 登录取消
                        showLoginTips(mainActivity);
                    }
                });

        // 拉起登录流程，结果通过上面的回调返回
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(final Activity mainActivity)
    {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(mainActivity);
        normalDialog.setIcon(R.mipmap.ic_launcher).setTitle("提示").setMessage("请登录vivo账号，拒绝将退出游戏");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(mainActivity);
                    }
                });
        normalDialog.setNegativeButton("拒绝",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        // Finishing the activity and then calling System.exit(0) ends the whole
                        // process, not just this screen.
                        System.exit(0);
                    }
                });
        // Because the dialog can't be cancelled, back or an outside tap won't close it. The only
        // ways out are retrying login, which feeds back into the account callbacks, or refusing.
        normalDialog.setCancelable(false);
        AlertDialog dialog = normalDialog.create();
        dialog.show();
    }

    public void fillRealName(final Activity acti)
    {
        VivoUnionSDK.fillRealNameInfo(acti,
                new FillRealNameCallback()
                {
                    @Override
                    public void onRealNameStatus(int status)
                    {
                        // Statuses 0 and 1 only show a toast and let play go on. Statuses 2
                        // through 5 show a toast and also finish the activity. Any other code does
                        // nothing.
                        switch (status) {
                            case 0:
                                Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                                break;
                            case 1:
                                Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                                break;
                            case 2:
                                Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                                acti.finish();
                                break;
                            case 3:
                                Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                                acti.finish();
                                break;
                            case 4:
                                Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                                acti.finish();
                                break;
                            case 5:
                                Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                                acti.finish();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    public void close_yindao(final Activity acti)
    {
        VivoUnionSDK.exit(acti, new VivoExitCallback()
        {
            // 游戏退出
            @Override
            public void onExitConfirm()
            {
                acti.finish();
            }

            // 游戏取消退出
            @Override
            public void onExitCancel()
            {
                // Cancelling leaves the activity running, and the game continues as before.
                return;
            }
        });
    }

}
