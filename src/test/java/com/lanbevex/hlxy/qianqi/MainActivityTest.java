/*
 * Robolectric tests that each get a freshly set-up MainActivity, call its game-facing methods and
 * check the log lines written under the "Unity" and "YaYaWan" tags. swap replaces the YaYaWan
 * singleton through its private static field so that a test can script the SDK's callbacks, and
 * restore puts the original back after every test. logs joins a tag's messages one per line, so
 * the assertions can check order with regexes or suffixes.
 */
package com.lanbevex.hlxy.qianqi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;
import com.yayawan.callback.*;
import com.yayawan.domain.YYWUser;
import com.yayawan.main.YaYaWan;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Captured once when the class loads, before any swap, so restore always has the original
     * instance to put back.
     */
    static final YaYaWan SDK = YaYaWan.getInstance();
    /**
     * A field initializer, so JUnit's new instance per test builds a new activity that is already
     * created and resumed.
     */
    final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    final MainActivity activity = controller.get();
    YYWExitCallback exit;

    static void swap(YaYaWan sdk) {
        ReflectionHelpers.setStaticField(YaYaWan.class, "instance", sdk);
    }

    static String logs(String tag) {
        String s = "";
        // Each message ends with "\n", so the endsWith checks include the trailing newline.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) s += item.msg + "\n";
        return s;
    }

    @After
    public void restore() { swap(SDK); }

    @Test
    public void start() {
        // (?s) lets .* span lines; the test requires onCreate to be logged before initSdk.
        assertTrue(logs("YaYaWan").matches("(?s)\\[onCreate, .*\\[initSdk, .*"));
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void loginAndLogout() {
        swap(new YaYaWan() {
            @Override
            public void login(Activity a, YYWUserCallBack callback) {
                YYWUser user = new YYWUser();
                user.uid = "u";
                user.token = "t";
                // The scripted SDK calls success and then logout synchronously, so one Login call
                // must produce both Unity messages in that order.
                callback.onLoginSuccess(user, null);
                callback.onLogout(null);
            }
        });
        activity.Login();
        assertTrue(logs("Unity").endsWith("OnLogin(r=qianqi&token=t&uid=u)\nSDKManager.OnLogout(null)\n"));
    }

    @Test
    public void pay() {
        activity.Pay("600 abc");
        // "600 abc" must reach the pay log with 600 as the amount and abc as the text after the
        // space; a lone "600" is expected to throw.
        assertTrue(logs("YaYaWan").endsWith(", 元宝, 600, abc]\n"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> activity.Pay("600"));
    }

    @Test
    public void roleReports() {
        activity.UpdatePlayerInfo("{roleId:1,roleName:L,roleLevel:2,zoneId:3,zoneName:S,roleCTime:9}");
        activity.CreateRole("{roleId:1,roleName:L,roleLevel:1,zoneId:3,zoneName:S,roleCTime:9}");
        activity.UpdateLevel(13);
        activity.UpdatePlayerInfo("{");
        // Trace: the first report gives setRoleData and setData type 1 at level 2, CreateRole
        // gives type 2 at level 1, and UpdateLevel(13) gives type 3. The unparsable "{" still logs
        // setRoleData and type 1, reusing the stored level 13.
        assertTrue(logs("YaYaWan").endsWith("[setRoleData, 1, L, 2, 3, S]\n[setData, 1, L, 2, 3, S, 9, 1]\n"
                + "[setData, 1, L, 1, 3, S, 9, 2]\n[setData, 1, L, 13, 3, S, 9, 3]\n"
                + "[setRoleData, 1, L, 13, 3, S]\n[setData, 1, L, 13, 3, S, 9, 1]\n"));
    }

    @Test
    public void exit() {
        swap(new YaYaWan() {
            @Override
            public void exit(Activity a, YYWExitCallback callback) { exit = callback; }
        });
        activity.Exit();
        assertNotNull(exit);
        // The exit callback is captured but never invoked, so the activity must not be finishing
        // yet.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycle() {
        controller.pause().stop().restart().newIntent(new Intent());
        activity.onActivityResult(1, 2, null);
        controller.destroy();
        // One regex over the whole log checks that the lifecycle calls reached the SDK in this
        // order.
        assertTrue(logs("YaYaWan").matches(
                "(?s).*onPause.*onStop.*onRestart.*onNewIntent.*onActivityResult, .*, 1, 2, null.*onDestroy.*"));
    }
}
