/*
 * Centered dialog that plays the video at the URL from its arguments as soon as it opens. The
 * player's margin is adjusted, playback is started and the fullscreen button is hidden, all before
 * the user touches anything. Pausing the dialog calls the library's pause handling, and destroying
 * the view releases every player.
 */
package com.prilanor.android.homemodule.huguan.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.prilanor.android.uikit.dialog.QDBaseCenterDialog
import com.prilanor.android.uikit.shape.ShapeTextView
import app.util.DimensionHelper
import app.common.onSafeClickOnly
import res.R

class VideoExplainDialog : QDBaseCenterDialog() {

    companion object {
        const val KEY_VIDEO_URL = "video_url_key"

        fun newInstance(url: String): VideoExplainDialog {
            val videoExplainDialog = VideoExplainDialog()
            videoExplainDialog.arguments = Bundle().apply {
                putString(KEY_VIDEO_URL, url)
            }
            return videoExplainDialog
        }
    }

    override fun afterInflateView(rootView: View) {
        val videoUrl = arguments?.getString(KEY_VIDEO_URL)
        val mTotalTimeLayoutParams = rootView.findViewById<JzvdStd>(R.id.jz_video)!!.totalTimeTextView.layoutParams
                as LinearLayout.LayoutParams
        // Assumes the total-time view sits in a LinearLayout; any other parent type makes this
        // cast throw.
        mTotalTimeLayoutParams.marginEnd = DimensionHelper.instance.dpToPx(14)
        rootView.findViewById<JzvdStd>(R.id.jz_video)!!.totalTimeTextView.layoutParams = mTotalTimeLayoutParams
        rootView.findViewById<JzvdStd>(R.id.jz_video)!!.setUp(videoUrl, "")
        // This static flag is set before the start click, and it stays set for every player for
        // the rest of the process.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true
        // Starts playback by clicking the start button.
        rootView.findViewById<JzvdStd>(R.id.jz_video)!!.startButton.performClick()
        rootView.findViewById<JzvdStd>(R.id.jz_video)!!.fullscreenButton.visibility = View.GONE
        rootView.findViewById<ShapeTextView>(R.id.tv_close)!!.onSafeClickOnly {
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every player known to the library, not only this dialog's one.
        Jzvd.releaseAllVideos()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_video_explain
    }
}
