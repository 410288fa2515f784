package com.prilanor.android.mine.ui.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** View model of the my-monitors screen; its pages carry their own view models. */
class QcActMonitorVM : JetPackBaseViewModel()
