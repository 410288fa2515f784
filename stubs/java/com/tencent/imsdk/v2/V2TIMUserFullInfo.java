// Stand-in for the IM SDK (imsdk-plus, not served): a user's profile.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.relationship.UserInfo;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private UserInfo userInfo;

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
