/*
 * Starts a MainActivity and replays the game's calls taken from the "calls" system property. The
 * calls are separated by semicolons, and each is a method name with an optional argument after the
 * first space. Logs go to standard output, and the activity is paused, stopped and destroyed at
 * the end.
 */
package com.lanbevex.hlxy.qianqi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts MainActivity and makes the game's calls given in -Dcalls, as Unity does. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        for (String call : System.getProperty("calls", "").split(";")) {
            // Limit 2 keeps spaces in the argument, e.g. "Pay 600 abc" gives ["Pay", "600 abc"].
            String[] c = call.trim().split(" ", 2);
            // With no -Dcalls the only "call" is empty, getMethod("") throws, and the run fails.
            if (c.length == 1) {
                MainActivity.class.getMethod(c[0]).invoke(activity);
            } else if (c[0].equals("UpdateLevel")) {
                activity.UpdateLevel(Integer.parseInt(c[1]));
            } else {
                MainActivity.class.getMethod(c[0], String.class).invoke(activity, c[1]);
            }
        }
        controller.pause().stop().destroy();
    }
}
