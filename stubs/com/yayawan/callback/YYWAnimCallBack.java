// Stand-in for the YaYaWan SDK's animation callback.
package com.yayawan.callback;

public interface YYWAnimCallBack {
    void onAnimSuccess(String msg, Object arg1);
    void onAnimFailed(String msg, Object arg1);
    void onAnimCancel(String msg, Object arg1);
}
