// Stand-in for the YaYaWan SDK's exit callback.
package com.yayawan.callback;

public interface YYWExitCallback {
    void onExit();
}
