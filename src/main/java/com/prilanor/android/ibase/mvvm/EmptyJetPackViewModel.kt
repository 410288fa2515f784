package com.prilanor.android.ibase.mvvm

/** The view model of a screen that needs none of its own. */
class EmptyJetPackViewModel : JetPackBaseViewModel()
