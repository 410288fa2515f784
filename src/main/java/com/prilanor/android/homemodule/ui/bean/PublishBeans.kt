package com.prilanor.android.homemodule.ui.bean

/** A manuscript request kept on the server under a cache key. */
data class RemoteManuscriptRequestBean(
	val taskContent: String? = null,
	val taskImage: List<String>? = null,
	val taskFiles: List<TaskFile>? = null
)

/** An attachment of a cached manuscript request: its name and server key. */
data class TaskFile(
	val name: String? = null,
	val key: String? = null
)

/** The check of submitted text: violations come back masked in [taskContent]. */
data class VerifyContentBean(
	val taskContentIsViolate: Int = 0,
	val taskContent: String? = null
)

/** A saved manuscript request: the text check and the key its attachments are cached under. */
data class SubmitFilesResBean(
	val taskContentIsViolate: Int = 0,
	val taskContent: String? = null,
	val taskAttachmentKey: String? = null
)

/** The check of an example video link; code 1001 means it is a Douyin video. */
data class VerifyDouyinBean(val code: Int = 0)

/** The notices of the task publish page and the platform's service proportion. */
data class PlatformInfoBean(
	val importantNotice1: String? = null,
	val importantNotice2: String? = null,
	val warmPrompt: String? = null,
	val serviceProportion: Int? = null
)

/** An earlier submitted task, shown again to publish it once more. */
data class PostingDetailResp(
	val askAwemeCount: String = "",
	val askFansCount: String = "",
	val askAwemeDuration: String = "",
	val moneyBarList: List<MoneyBarBean>? = null,
	val title: String? = null,
	val dyMusicLink: String? = null,
	val askVideoTitle: String? = null,
	val askCacheKey: String? = null,
	val phone: String? = null,
	val taskEndTime: String? = null,
	val isOpenVideo: Int? = null,
	val tagList: List<ReceiverTypeBean>? = null,
	val dyVideoLink: String? = null
)

/**
 * The answer to a task submission. [code] 1001 published, 1003 confirm per price tier, 4002
 * message only, 40001 recharge [coin] needed, 40002 exchange needed; [data] carries the link or
 * amount of the step.
 */
data class PublishManuscriptBean(
	val code: Int = 0,
	val message: String? = null,
	val coin: String? = null,
	val data: String? = null,
	val importantNotice: String? = null,
	val taskAwemeBOList: List<TaskAwemeBO> = emptyList()
) {
	/** One price tier: wanted likes, unit price and how many works. */
	data class TaskAwemeBO(
		val askFavoriteCount: Long = 0,
		val price: Long = 0,
		val totalCount: Long = 0
	)
}
