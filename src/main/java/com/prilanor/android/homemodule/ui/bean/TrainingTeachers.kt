package com.prilanor.android.homemodule.ui.bean

/** A tutor the buyer of a training camp can pick. */
data class TrainingTeachers(var id: Long? = null, var name: String? = null)
