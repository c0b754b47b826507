// Stand-in for the YaYaWan SDK's signed-in user.
package com.yayawan.domain;

public class YYWUser {
    public String uid, token;
}
