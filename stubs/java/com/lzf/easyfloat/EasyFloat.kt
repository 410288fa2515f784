// Stand-in for the EasyFloat library (not served): a floating view over the current activity
// (or, from a non-activity context, a system overlay window), shown, dismissed and looked up by tag.
package com.lzf.easyfloat

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks

class EasyFloat {

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floats = LinkedHashMap<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context): Builder = Builder(context)

        /** Removes the float with this tag, if one is showing. */
        @JvmStatic
        fun dismiss(tag: String?) {
            floats.remove(tag ?: DEFAULT_TAG)?.remove()
        }

        @JvmStatic
        fun isShow(tag: String?): Boolean =
            floats[tag ?: DEFAULT_TAG]?.view?.visibility == View.VISIBLE
    }

    class Builder(private val context: Context) {
        private var layoutId = 0
        private var callbacks: FloatCallbacks? = null
        private var showPattern: ShowPattern? = null
        private var sidePattern: SidePattern? = null
        private var gravity = Gravity.TOP or Gravity.START
        private var tag: String? = null

        fun setLayout(layoutId: Int): Builder = apply { this.layoutId = layoutId }

        fun registerCallback(init: FloatCallbacks.Builder.() -> Unit): Builder = apply {
            callbacks = FloatCallbacks().apply { registerListener(init) }
        }

        fun setShowPattern(showPattern: ShowPattern): Builder = apply { this.showPattern = showPattern }

        fun setSidePattern(sidePattern: SidePattern): Builder = apply { this.sidePattern = sidePattern }

        fun setGravity(gravity: Int): Builder = apply { this.gravity = gravity }

        fun setTag(tag: String?): Builder = apply { this.tag = tag }

        /** Inflates the layout and adds it; a float whose tag is already showing is not added again. */
        fun show() {
            val key = tag ?: DEFAULT_TAG
            if (floats.containsKey(key)) return
            val view = LayoutInflater.from(context).inflate(layoutId, FrameLayout(context), false)
            val side = if (sidePattern == SidePattern.LEFT) {
                (gravity and Gravity.VERTICAL_GRAVITY_MASK) or Gravity.START
            } else {
                gravity
            }
            val window = FloatWindow(context, view, side, callbacks?.builder)
            window.add()
            floats[key] = window
            callbacks?.builder?.showAction?.invoke(view)
        }
    }

    internal class FloatWindow(
        private val context: Context,
        val view: View,
        private val gravity: Int,
        private val callbacks: FloatCallbacks.Builder?
    ) {
        private var parent: ViewGroup? = null
        private var windowManager: WindowManager? = null

        fun add() {
            if (context is Activity) {
                val content: ViewGroup = context.findViewById(android.R.id.content)
                    ?: context.window.decorView as ViewGroup
                content.addView(
                    view, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity
                    )
                )
                parent = content
            } else {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                @Suppress("DEPRECATION")
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_PHONE
                }
                val params = WindowManager.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
                )
                params.gravity = gravity
                wm.addView(view, params)
                windowManager = wm
            }
        }

        fun remove() {
            parent?.removeView(view)
            windowManager?.removeViewImmediate(view)
            parent = null
            windowManager = null
            callbacks?.dismissAction?.invoke()
        }
    }
}
