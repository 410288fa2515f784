package com.prilanor.android.homemodule.huguan.viewmodel

import androidx.lifecycle.MutableLiveData
import com.prilanor.android.homemodule.ui.bean.HuguanMallItemBean

/**
 * The hall's room list (FollowRoomApi.getRoomList) by platform, order and sort; [loop] re-reads the
 * rooms in view (getLoopRoomList) so their member counts stay current.
 */
class HuguanHallListFgVM : HuguanRoomListVM() {
    val loopData = MutableLiveData<List<HuguanMallItemBean>>()

    var platformId = 0
    var orderType = 0
    var sortType = 0

    override suspend fun page(wp: String) = api.getRoomList(orderType, sortType, platformId, wp)

    /** Re-reads the rooms [roomIds] (comma separated). */
    fun loop(roomIds: String) {
        if (roomIds.isEmpty()) return
        netRequest<com.prilanor.android.homemodule.ui.bean.HuguanMallBean>(false) {
            request { api.getLoopRoomList(roomIds) }
            onSuccess { loopData.value = it?.list.orEmpty() }
        }
    }
}
