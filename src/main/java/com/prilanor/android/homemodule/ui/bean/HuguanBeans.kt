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
) : Serializable

/** A self-media account a room can be created for. */
open class HuguanAccount(
	val id: Long = 0,
	val name: String? = null
) : Serializable

/** A work a room can lead to. */
open class HuguanArticles(
	val id: Long = 0,
	val title: String? = null
) : Serializable

/** What the create-room page offers: platforms and tiers. */
data class HuguanBeanPublishInfo(
	val platformList: List<Any>? = null,
	val roomConfig: List<Any>? = null
) : Serializable

/** The pre-check of a new room: the coins it needs and whether cash must be exchanged first. */
data class HuguanPreCheckResultBean(
	val msg: String? = null,
	val confirmContent: String? = null,
	val needChargeCoin: String? = null,
	val needChargeMoney: String? = null,
	val needExchange: Int = 0
) : Serializable

/** A created room: [roomLink] opens it. */
data class HuguanPublishResultBean(val roomLink: String? = null) : Serializable
