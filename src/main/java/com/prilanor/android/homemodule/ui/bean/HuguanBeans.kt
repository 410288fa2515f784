package com.prilanor.android.homemodule.ui.bean

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountItem
import java.io.Serializable

/** A page of rooms; [wp] is the next page's cursor. */
data class HuguanMallBean(
	val wp: String? = null,
	val isEnd: Int = 0,
	val list: List<HuguanMallItemBean>? = null
) : Serializable

/** One room of the hall: [joinNum] members so far, [surplusFreeNum] free places left; [animationNum] is how many joined since the last look. */
data class HuguanMallItemBean(
	val id: Int = 0,
	val title: String? = null,
	val link: String? = null,
	val platformName: String? = null,
	val roomCapacity: Int = 0,
	var joinNum: Int = 0,
	var surplusFreeNum: Int = 0,
	var animationNum: Int = 0
) : Serializable

/** The room hall's head: banners ([niches]), the roll of new rooms, the platform tabs and the link of the huguan button. */
data class HuguanMallIndexBean(
	val niches: List<BannerBean>? = null,
	val rollList: List<RollBean>? = null,
	val platformList: List<HuguanPlatformBean>? = null,
	val huguanLink: String? = null
) : Serializable

/** A banner: its picture and what a tap does ([actionType], [content]). */
data class BannerBean(
	val actionType: String? = null,
	val content: String? = null,
	val coverImage: BannerCoverBean? = null
) : Serializable

data class BannerCoverBean(val url: String? = null) : Serializable

/** "[nickName] created a [roomCapacity]-person room and earned [earnAmount]". */
data class RollBean(
	val nickName: String? = null,
	val roomCapacity: Int = 0,
	val earnAmount: String? = null
) : Serializable

/** A platform tab of the room hall; id 0 is all platforms. */
data class HuguanPlatformBean(val id: Int = 0, val name: String? = null) : Serializable

/** One self-media account's detail. */
data class HuguanMediaBean(val item: HGMediaAccountItem? = null) : Serializable

/** The limits of the account editor. */
data class MediaAccountConfigBean(
	val introduceUrl: String? = null,
	val maxArticleNum: Int = 0,
	val maxImageNum: Int = 0
) : Serializable

/** The accounts of a platform, for the default switch. */
data class MediaAccountList(val list: List<HGMediaAccountItem>? = null) : Serializable

/** The answer of saving an account: [msg] tells what to mend when it can't be saved. */
data class MediaEditPreCheckResultBean(
	val status: Int = 0,
	val msg: String? = null
) : Serializable {
	/** 40003: the change needs the user's confirmation before it is saved. */
	val code: Int get() = status
	val message: String? get() = msg
}

/** A self-media account a room can be created for; id -1000 is the "manage accounts" entry. */
open class HuguanAccount(
	val id: Long = 0,
	val name: String? = null
) : Serializable {
	/** The picker shows this. */
	override fun toString(): String = name ?: ""
}

/** A work a room can lead to; id -1000 is the "add a work" entry. */
open class HuguanArticles(
	val id: Long = 0,
	val title: String? = null
) : Serializable {
	/** The picker shows this. */
	override fun toString(): String = title ?: ""
}

/** What the create-room page offers: banners, the roll of notices, platforms and tiers. */
data class HuguanBeanPublishInfo(
	val banner: List<BannerBean>? = null,
	val notice: List<String>? = null,
	val platforms: List<HuguanPlatform>? = null,
	val roomConfig: List<HuguanRoomConfig>? = null,
	val introduceUrl: String? = null,
	val profitDetailNotice: String? = null
) : Serializable

/** A platform a room can be created on; [type] 1 asks for a diversion work too; [selected] 1 is the chosen one. */
data class HuguanPlatform(
	val id: Long = 0,
	val name: String? = null,
	val type: Int? = null,
	var selected: Int? = null
) : Serializable {
	/** Makes this the only selected platform of [all]. */
	fun updateSelected(all: List<HuguanPlatform>) {
		for (p in all) p.selected = if (p === this) 1 else 0
	}
}

/** A room tier: [roomCapacity] places, the fees to create and to enter, what the creator earns. */
data class HuguanRoomConfig(
	val id: Long = 0,
	val roomCapacity: Int = 0,
	val createRoomFee: String? = null,
	val enterRoomFee: String? = null,
	val profitDetail: String? = null,
	val selected: Int = 0
) : Serializable

/** The pre-check of a new room: the coins it needs and the cash to exchange first. */
data class HuguanPreCheckResultBean(
	val msg: String? = null,
	val confirmContent: String? = null,
	val needChargeCoin: String? = null,
	val needChargeMoney: String? = null,
	val needExchange: String? = null
) : Serializable

/** A created room: [roomLink] opens it; [msg] tells the creator. */
data class HuguanPublishResultBean(val roomLink: String? = null, val msg: String? = null) : Serializable
