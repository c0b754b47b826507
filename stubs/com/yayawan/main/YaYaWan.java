// Stand-in for the YaYaWan login and payment SDK: logs each call, signs in a new guest and
// answers every payment unpaid.
package com.yayawan.main;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.yayawan.callback.*;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

import java.util.Arrays;
import java.util.UUID;

public class YaYaWan {
    private static YaYaWan instance = new YaYaWan();

    public static YaYaWan getInstance() { return instance; }

    private static void log(Object... call) { Log.i("YaYaWan", Arrays.toString(call)); }

    public void onCreate(Activity a) { log("onCreate", a); }
    public void initSdk(Activity a) { log("initSdk", a); }
    public void onStop(Activity a) { log("onStop", a); }
    public void onResume(Activity a) { log("onResume", a); }
    public void onPause(Activity a) { log("onPause", a); }
    public void onRestart(Activity a) { log("onRestart", a); }
    public void onDestroy(Activity a) { log("onDestroy", a); }
    public void onNewIntent(Intent intent) { log("onNewIntent", intent); }

    public void onActivityResult(Activity a, int request, int result, Intent data) {
        log("onActivityResult", a, request, result, data);
    }

    public void setRoleData(Activity a, String roleId, String roleName, String roleLevel, String zoneId, String zoneName) {
        log("setRoleData", roleId, roleName, roleLevel, zoneId, zoneName);
    }

    public void setData(Activity a, String roleId, String roleName, String roleLevel, String zoneId, String zoneName,
            String roleCTime, String type) {
        log("setData", roleId, roleName, roleLevel, zoneId, zoneName, roleCTime, type);
    }

    public void anim(Activity a, YYWAnimCallBack callback) { callback.onAnimSuccess("anim", null); }

    public void login(Activity a, YYWUserCallBack callback) {
        YYWUser user = new YYWUser();
        user.uid = UUID.randomUUID().toString();
        user.token = UUID.randomUUID().toString();
        callback.onLoginSuccess(user, null);
    }

    public void pay(Activity a, YYWOrder order, YYWPayCallBack callback) {
        log("pay", order.orderId, order.goods, order.money, order.ext);
        callback.onPayFailed("unpaid", null);
    }

    public void exit(Activity a, YYWExitCallback callback) { callback.onExit(); }
}
