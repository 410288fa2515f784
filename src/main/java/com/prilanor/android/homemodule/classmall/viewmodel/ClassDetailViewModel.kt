package com.prilanor.android.homemodule.classmall.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.liveDataOf
import com.prilanor.android.homemodule.ui.bean.CourseDetailBean
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import course.api.CourseApi
import service.ServiceLocator

/** A class mall course: its detail, and its pictures for the detail fragment. */
class ClassDetailViewModel : JetPackBaseViewModel() {
	private val api: CourseApi by lazy { ServiceLocator.get().get(CourseApi::class.java) }
	private var courseId: Long = 0
	private val detail: MutableLiveData<CourseDetailBean> = liveDataOf()

	/** The detail pictures, separated by ';'; null once the detail could not be loaded. */
	private val images: MutableLiveData<String> = liveDataOf()

	fun getCourseId(): Long = courseId

	fun setCourseId(courseId: Long) {
		this.courseId = courseId
	}

	fun getDetail(): MutableLiveData<CourseDetailBean> = detail

	fun getImages(): MutableLiveData<String> = images

	fun loadDetail() {
		request({ api.getCourseDetail(courseId) }, { _, _ -> images.value = null }) {
			detail.value = it
			images.value = it?.detailImage
		}
	}
}
