package com.prilanor.android.homemodule.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/**
 * The view model of [com.prilanor.android.homemodule.dialog.EditTextDialog]: the dialog keeps the
 * amount and its state itself and asks nothing of it.
 */
class EditTextDialogVM : JetPackBaseViewModel()
