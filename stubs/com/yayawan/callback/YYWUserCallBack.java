// Stand-in for the YaYaWan SDK's login callback.
package com.yayawan.callback;

import com.yayawan.domain.YYWUser;

public interface YYWUserCallBack {
    void onLoginSuccess(YYWUser user, Object arg1);
    void onLoginFailed(String msg, Object arg1);
    void onCancel();
    void onLogout(Object arg1);
}
