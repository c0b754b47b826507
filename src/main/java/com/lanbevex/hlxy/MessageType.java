package com.lanbevex.hlxy;

/**
 * Names of the game's methods that receive each message.
 */
public class MessageType {
    public static final String ON_LOGIN = "OnLogin";
    public static final String ON_LOGOUT = "OnLogout";
}
