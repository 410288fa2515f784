package com.prilanor.android.homemodule.ui.fragment

import androidx.fragment.app.Fragment
import app.home.core.TabEntry
import app.home.core.TaskTitleObj
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilanor.android.ibase.mvvm.JetPackBaseVMFragment
import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel
import com.prilanor.android.ibase.mvvm.JetPackListFragment
import com.prilanor.android.ibase.mvvm.JetPackListViewModel

/** The list's adapter (same as [JetPackListFragment.getAdapter]). */
val <A : BaseQuickAdapter<*, *>> JetPackListFragment<A, out JetPackListViewModel>.adapter: A
    get() = getAdapter()

/** The fragment's view model (same as [JetPackBaseVMFragment.getViewModel]). */
val <VM : JetPackBaseViewModel> JetPackBaseVMFragment<VM>.vm: VM?
    get() = viewModel

/** Whether the fragment's view exists yet. */
fun Fragment.hasBeenInitialized(): Boolean = view != null

fun Fragment.isViewInitialized(): Boolean = view != null

val Fragment.isViewCreated: Boolean
    get() = view != null

/** Whether this page is the one shown in its pager (the pager resumes only the current page). */
fun Fragment.isCurrentTab(): Boolean = isResumed

fun TaskTitleObj.hufenTask(): TabEntry = HUFEN_TAB

fun TaskTitleObj.getTougaoTab(): TabEntry = TOUGAO_TAB

fun TaskTitleObj.getZhangfenTab(): TabEntry = ZHANGFEN_TAB

val TaskTitleObj.instance: TaskTitleObj
    get() = this

/** The current tab titles of the task hall. */
fun TaskTitleObj.currentTitles(): TaskTitles = TaskTitles

object TaskTitles {
    fun yinLiuTitle(): String = TaskTitleObj.YINLIU_TAB.title
}

fun TabEntry.title(): String = title
