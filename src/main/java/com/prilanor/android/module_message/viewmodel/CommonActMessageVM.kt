package com.prilanor.android.module_message.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** The view model of the one-type message page: its list and clearing live in the page's fragment. */
class CommonActMessageVM : JetPackBaseViewModel()
