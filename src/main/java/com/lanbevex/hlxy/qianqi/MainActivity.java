/*
 * Bridges a Unity game to a login and payment SDK. The game calls the base class's Login, Pay,
 * role and Exit hooks. Login and pay are moved onto the UI thread and handed to the SDK singleton,
 * whose callbacks report login and logout back to Unity through U3DInterface. Role events are
 * reported to the SDK using role fields held by the base class, and each Activity lifecycle event
 * is forwarded to the SDK after the base handling.
 */
package com.lanbevex.hlxy.qianqi;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.yayawan.callback.YYWAnimCallBack;
import com.yayawan.callback.YYWExitCallback;
import com.yayawan.callback.YYWPayCallBack;
import com.yayawan.callback.YYWUserCallBack;
import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;
import com.lanbevex.hlxy.CommonActivityWithJPush;
import com.lanbevex.hlxy.MessageType;
import com.lanbevex.hlxy.U3DInterface;

import java.util.UUID;

public class MainActivity extends CommonActivityWithJPush {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK's onCreate hook runs before the animation and initSdk, in the order the SDK
        // comments ask for.
        super.onCreate(savedInstanceState);
        // 在CP启动Activity onCreate方法中添加onCreate(this)接口
        YaYaWan.getInstance().onCreate(this);
        anim();
        // 初始化SDK
        YaYaWan.getInstance().initSdk(this);
    }

    @Override
    public void Login() {
        super.Login();
        // UnityPlayer.currentActivity posts the call to the main thread, since the SDK login must
        // run there (see LoginUser).
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                LoginUser();

            }
        });
    }

    @Override
    public void Pay(final String payInfo) {
        super.Pay(payInfo);
        // Parsing of payInfo happens later on the UI thread, so a malformed string fails there
        // rather than in the caller.
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                PayInfo(payInfo);
            }
        });
    }

    @Override
    public void UpdatePlayerInfo(String playerInfo) {
        super.UpdatePlayerInfo(playerInfo);
        // 上报角色信息
        YaYaWan.getInstance().setRoleData(this,roleId,roleName,roleLevel,zoneId,zoneName);
        // The last argument tags the event: "1" here, "2" in CreateRole and "3" in UpdateLevel;
        // the role fields are read after the super call has run.
        YaYaWan.getInstance().setData(this, roleId, roleName, roleLevel, zoneId, zoneName, roleCTime, "1");
    }


    @Override
    public void CreateRole(String roleData) {
        super.CreateRole(roleData);
        // 创建角色
        YaYaWan.getInstance().setData(this, roleId, roleName, roleLevel, zoneId, zoneName, roleCTime, "2");
    }

    @Override
    public void UpdateLevel(int level) {
        super.UpdateLevel(level);
        // 角色升级
        YaYaWan.getInstance().setData(this, roleId, roleName, roleLevel, zoneId, zoneName, roleCTime, "3");
    }

    private void anim() {
        // All three animation outcomes are ignored, and initSdk is called without waiting for the
        // animation to finish.
        YaYaWan.getInstance().anim(this, new YYWAnimCallBack() {
            @Override
            public void onAnimSuccess(String msg, Object arg1) {
            }

            @Override
            public void onAnimFailed(String msg, Object arg1) {
            }

            @Override
            public void onAnimCancel(String msg, Object arg1) {
            }
        });
    }

    @Override
    public void Exit() {
        // The process ends only from the SDK's onExit callback; Exit does not call super, so base
        // exit handling is skipped.
        YaYaWan.getInstance().exit(this, new YYWExitCallback() {

            @Override
            public void onExit() {
                System.exit(0);
            }
        });
    }

    private void LoginUser() {
        // 该方法必须用runOnUiThread对代码处理
        YaYaWan.getInstance().login(this, new YYWUserCallBack() {
            @Override
            // 登录成功重载
            public void onLoginSuccess(YYWUser user, Object arg1) {
                Print("登陆成功");
                // 用户登录成功，执行游戏登陆接口，
                String loginInfo = "r=qianqi&token="+user.token+"&uid="+user.uid;
                U3DInterface.SendMessage(MessageType.ON_LOGIN, loginInfo);
            }

            @Override
            // 登录失败重载
            public void onLoginFailed(String msg, Object arg1) {
                // Failure and cancel only log; nothing is sent to Unity, so the game gets no login
                // result in those cases.
                Print("登陆失败");
            }

            @Override
            // 取消登录重载
            public void onCancel() {
                Print("取消登陆");
            }

            @Override
            // 注销成功重载:登陆状态监听
            public void onLogout(Object arg1) {
                Print("注销成功");
                // Logout reaches Unity with a null payload.
                U3DInterface.SendMessage(MessageType.ON_LOGOUT, null);
            }

        });
    }

    private void PayInfo(String payInfo){
        // payInfo must be "<price> <extra>", e.g. "600 s1" gives total price 600 and pass-through
        // data "s1". A non-numeric price throws NumberFormatException, fewer than two tokens
        // throws ArrayIndexOutOfBoundsException, and any tokens after the second are dropped. Each
        // call gets a fresh random UUID as order id, so a retry is a new order.
        String[] infos = payInfo.split(" ");
        // 创建订单   订单id，商品描述，商品总价，扩展信息（透传）
        YYWOrder order = new YYWOrder(UUID.randomUUID().toString(),
                "元宝",  Long.parseLong(infos[0]), infos[1]);
        // Pay results are only printed to standard output; none is reported to Unity.
        YaYaWan.getInstance().pay(this, order, new YYWPayCallBack() {
            @Override
            public void onPaySuccess(YYWUser user, YYWOrder paidOrder, Object arg1) {
                System.out.println("支付成功");
            }

            @Override
            public void onPayFailed(String msg, Object arg1) {
                System.out.println("支付失败");
            }

            @Override
            public void onPayCancel(String msg, Object arg1) {
                System.out.println("支付退出");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 在CP启动Activity onStop方法中添加onStop(this)接口
        YaYaWan.getInstance().onStop(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 在CP启动Activity onResume方法中添加onResume(this)接口
        YaYaWan.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 在CP启动Activity onPause方法中添加onPause(this)接口
        YaYaWan.getInstance().onPause(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 在CP启动Activity onRestart方法中添加onRestart(this)接口
        YaYaWan.getInstance().onRestart(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 在CP启动Activity onDestroy方法中添加onDestroy(this)接口
        YaYaWan.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 在CP启动Activity onActivityResult方法中添加onActivityResult(this, requestCode,
        // resultCode, data)接口
        YaYaWan.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike the other forwards, this one passes only the intent, not the Activity.
        YaYaWan.getInstance().onNewIntent(intent);
    }
}
