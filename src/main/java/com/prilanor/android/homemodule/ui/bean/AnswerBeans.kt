package com.prilanor.android.homemodule.ui.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** One quiz question as the answer page holds it: the question, the user's answer, whether it is the category's last, and the albums recommended with it. */
data class AnswerDetailBean(
	var question: AnswerQuestionBean? = null,
	var customer: AnswerCustomerBean? = null,
	var isLast: Int? = null,
	var recommendAlbumList: List<RecommendAlbumBean>? = null,
	var moreLink: String? = null
) : Parcelable, Serializable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeSerializable(this)

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AnswerDetailBean> {
			override fun createFromParcel(source: Parcel) = source.readSerializable() as AnswerDetailBean

			override fun newArray(size: Int) = arrayOfNulls<AnswerDetailBean>(size)
		}
	}
}

/** The question: its text, options, right answer with its explanation, and how everyone answered it. */
data class AnswerQuestionBean(
	var id: Long? = null,
	var content: String? = null,
	var options: ArrayList<AnswerOptionsBean>? = null,
	var answer: AnswerIndexBean? = null,
	var statistics: AnswerStatisticsBean? = null
) : Serializable

/** An option: its letter and text. */
data class AnswerOptionsBean(
	var index: String? = null,
	var content: String? = null
) : Serializable

/** An answer by its option letter; the right answer also carries its explanation. */
data class AnswerIndexBean(
	var index: String? = null,
	var description: String? = null
) : Serializable

/** What the user answered. */
data class AnswerCustomerBean(
	var answer: AnswerIndexBean? = null
) : Serializable

/** How many answered the question and the share who got it right (e.g. "62%"). */
data class AnswerStatisticsBean(
	var totalAnswerCount: Int? = null,
	var rightRate: String? = null
) : Serializable

/** A course album recommended with a question or a quiz result; [link] opens it. */
data class RecommendAlbumBean(
	var id: Long? = null,
	var title: String? = null,
	var coverImage: String? = null,
	var price: String? = null,
	var fee: String? = null,
	var courseNum: Int? = null,
	var learnNum: Int? = null,
	var link: String? = null
) : Serializable

/** A page of questions of a category, with the user's right and wrong counts in it so far. */
data class AnswerQuestionListBean(
	var list: List<AnswerDetailBean>? = null,
	var rightCount: Int? = null,
	var wrongCount: Int? = null
) : Serializable

/** The quiz result of a category: its picture, the user's statistics, a banner and recommended albums. */
data class AnswerResultBean(
	var resultImage: CoverImage? = null,
	var statistics: StatisticsBean? = null,
	var banner: HomeSectionData? = null,
	var recommendAlbumList: List<RecommendAlbumBean>? = null,
	var moreLink: String? = null
) : Serializable

/** The user's right answers in a category and their share of all answers. */
data class StatisticsBean(
	var rightAnswerCount: Int? = null,
	var rightRate: String? = null
) : Serializable
