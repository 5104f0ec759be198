// Stand-in for the vivo union SDK's account callback.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
    void onVivoAccountLogin(String authToken, String userName, String openId);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
