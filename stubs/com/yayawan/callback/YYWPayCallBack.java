// Stand-in for the YaYaWan SDK's payment callback.
package com.yayawan.callback;

import com.yayawan.domain.YYWOrder;
import com.yayawan.domain.YYWUser;

public interface YYWPayCallBack {
    void onPaySuccess(YYWUser user, YYWOrder order, Object arg);
    void onPayFailed(String msg, Object arg);
    void onPayCancel(String msg, Object arg);
}
