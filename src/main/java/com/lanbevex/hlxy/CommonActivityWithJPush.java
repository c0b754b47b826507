/*
 * Activity base that, once created, sets itself as Unity's current activity and keeps the last
 * role the game reported. UpdatePlayerInfo and CreateRole both go through SetRole, which parses a
 * JSON object into the six role fields. UpdateLevel overwrites only the level. Login and Pay do
 * nothing here, Exit finishes the activity, and Print logs under tag "hlxy".
 */
package com.lanbevex.hlxy;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Joins the activity to Unity and keeps the role that the game reports.
 */
public class CommonActivityWithJPush extends Activity {

    /**
     * These stay null until a report parses; all are strings, so a numeric JSON value such as
     * roleLevel:2 is kept as "2".
     */
    protected String roleId, roleName, roleLevel, zoneId, zoneName, roleCTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }

    public void Login() {
    }

    public void Pay(String payInfo) {
    }

    public void UpdatePlayerInfo(String playerInfo) {
        SetRole(playerInfo);
    }

    public void CreateRole(String roleData) {
        SetRole(roleData);
    }

    public void UpdateLevel(int level) {
        // Only the level changes, e.g. 13 becomes "13"; the other five fields keep their last
        // reported values.
        roleLevel = String.valueOf(level);
    }

    public void Exit() {
        finish();
    }

    public void Print(String msg) {
        Log.i("hlxy", msg);
    }

    private void SetRole(String roleJson) {
        try {
            JSONObject role = new JSONObject(roleJson);
            // Fields are assigned one at a time, so a JSON object missing, say, zoneId still
            // updates roleId, roleName and roleLevel before getString throws.
            roleId = role.getString("roleId");
            roleName = role.getString("roleName");
            roleLevel = role.getString("roleLevel");
            zoneId = role.getString("zoneId");
            zoneName = role.getString("zoneName");
            roleCTime = role.getString("roleCTime");
        } catch (JSONException e) {
            // Bad input such as "{" only logs the raw text; earlier role values stay in place.
            Print("角色信息无效: " + roleJson);
        }
    }
}
