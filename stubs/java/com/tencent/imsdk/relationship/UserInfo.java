// Stand-in for the IM SDK (imsdk-plus, not served): the internal profile type of onSelfInfoUpdated.
package com.tencent.imsdk.relationship;

public class UserInfo {
}
