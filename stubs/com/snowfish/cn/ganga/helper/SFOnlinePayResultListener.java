// Stand-in for the channel SDK's listener; see SFOnlineHelper.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onFailed(String reason);
}
