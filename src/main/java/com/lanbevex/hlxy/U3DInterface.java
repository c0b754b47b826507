package com.lanbevex.hlxy;

import com.unity3d.player.UnityPlayer;

/**
 * Sends messages to the game's Unity GameObject.
 */
public class U3DInterface {
    private static final String GAME_OBJECT = "SDKManager";

    public static void SendMessage(String type, String msg) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, type, msg);
    }
}
