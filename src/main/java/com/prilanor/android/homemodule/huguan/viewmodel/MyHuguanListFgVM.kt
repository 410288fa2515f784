package com.prilanor.android.homemodule.huguan.viewmodel

/**
 * My rooms (FollowRoomApi.getMyRoomList): group 0 the rooms I joined, 1 those I created; the two
 * filter values are the order and the sort.
 */
class MyHuguanListFgVM : HuguanRoomListVM() {
    var checkedGroupIndex = 0
    var joinedFilterFirst = 0
    var joinedFilterSecond = 0

    override suspend fun page(wp: String) = api.getMyRoomList(checkedGroupIndex, joinedFilterFirst, joinedFilterSecond, wp)
}
