// Stand-in for the channel SDK's signed-in user; see SFOnlineHelper.
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
    public final String channelId;
    public final String channelUserId;
    public final String userName;
    public final String token;

    public SFOnlineUser(String channelId, String channelUserId, String userName, String token) {
        this.channelId = channelId;
        this.channelUserId = channelUserId;
        this.userName = userName;
        this.token = token;
    }
}
