package com.prilanor.android.common.base

import androidx.appcompat.app.AppCompatActivity

/** The base of screens that may host the common dialogs shown from outside a screen (task providers). */
open class BaseActivity2 : AppCompatActivity()
