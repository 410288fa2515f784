/*
 * Shows a bottom dialog with two linked wheels, hours 0 to 240 and minutes 0 to 59, for choosing a
 * time limit, built on the wheelpicker LinkagePicker. The caller registers a callback with
 * setOnPickedListener and then calls show with the current limit in seconds. show styles the
 * views, turns the seconds into a default hour and minute, installs a provider holding fixed
 * lists, and opens the dialog. Confirming passes the chosen hour and minute to the callback, and
 * cancelling passes 0 and 0.
 */
package mimemex

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import app.common.spToPx
import app.home.core.R2
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.prilanor.android.homemodule.cattlepeople.view.CattlePeopleTimeLimitPickLayout
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener

class CattlePeopleTimeLimitPicker(activity: Activity) : LinkagePicker(activity) {

    /**
     * Read only when a pick or cancel happens, so it may be set before or after show.
     */
    private var onPickedListener: ((hour: Int, minute: Int) -> Unit)? = null

    /**
     * Assigning wheelLayout here lets the styling calls in show act on the custom layout.
     */
    override fun createBodyView(activity: Activity): View {
        val view = CattlePeopleTimeLimitPickLayout(activity)
        wheelLayout = view
        return view
    }

    fun show(selectSeconds: Int) {
        setBackgroundResource(R2.drawable.bg_ffffff_12_top)
        titleView.text = "选择时间"
        titleView.textSize = 16f
        titleView.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_2F2F2F))

        cancelView.text = "不限时"
        cancelView.textSize = 15f
        cancelView.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_00BAE6))

        okView.text = "确定"
        okView.textSize = 15f
        okView.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_00BAE6))

        topLineView.setBackgroundResource(R2.ColorIds.color_E5E5E5)

        firstLabelView.text = "小时"
        firstLabelView.textSize = 14f
        firstLabelView.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_2F2F2F))

        secondLabelView.text = "分钟"
        secondLabelView.textSize = 14f
        secondLabelView.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_2F2F2F))

        wheelLayout.setTextSize(18.spToPx().toFloat())
        wheelLayout.setTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_CACACA))
        wheelLayout.setSelectedTextColor(ContextCompat.getColor(activity, R2.ColorIds.color_2F2F2F))
        wheelLayout.setIndicatorEnabled(true)
        wheelLayout.setIndicatorColor(ContextCompat.getColor(activity, R2.ColorIds.color_dbdee0))
        wheelLayout.setIndicatorSize(2f)

        setAnimationStyle(R2.StyleIds.BottomDialog_Animation)

        // No preset limit selects one hour; otherwise split the seconds into hours and minutes
        if (selectSeconds == 0) {
            setDefaultValue(1, 0, 0)
        } else {
            // Worked example: 5400 seconds gives 90 minutes, so the default is 1 hour 30 minutes.
            // Leftover seconds are dropped, so 59 seconds gives 0 hours 0 minutes.
            val minutes = selectSeconds / 60
            setDefaultValue(minutes / 60, minutes % 60, 0)
        }

        setData(getLinkedProvider())
        // The casts hold because both wheels are filled with Int items; the third value is
        // ignored.
        setOnLinkagePickedListener(OnLinkagePickedListener { first, sec, _ ->
            onPickedListener?.invoke(first as Int, sec as Int)
        })
        // The data and the listener must be in place before the dialog opens.
        super.show()
    }

    override fun onCancel() {
        // Cancelling gives the callback the same values as confirming 0 hours and 0 minutes.
        onPickedListener?.invoke(0, 0)
    }

    fun setOnPickedListener(onPicked: (hour: Int, minute: Int) -> Unit): CattlePeopleTimeLimitPicker {
        this.onPickedListener = onPicked
        // Returns this so the call can be chained before show.
        return this
    }

    private fun getLinkedProvider(): LinkageProvider {
        val firstList = mutableListOf<Int>()
        // 241 hour entries, so index and value are equal.
        for (i in 0..240) {
            firstList.add(i)
        }
        val secondList = mutableListOf<Int>()
        for (i in 0..59) {
            secondList.add(i)
        }

        return TimeLimitProvider(firstList, secondList)
    }

    private class TimeLimitProvider(
        private val firstList: MutableList<Int>,
        private val secondList: MutableList<Int>
    ) : LinkageProvider {

        override fun provideFirstData(): MutableList<*> {
            return firstList
        }

        /**
         * The minute list does not depend on the chosen hour.
         */
        override fun linkageSecondData(firstIndex: Int): MutableList<*> {
            return secondList
        }

        override fun linkageThirdData(firstIndex: Int, secondIndex: Int): MutableList<*> {
            return mutableListOf<Int>()
        }

        override fun thirdLevelVisible(): Boolean {
            return false
        }

        override fun firstLevelVisible(): Boolean {
            return true
        }

        override fun findFirstIndex(item: Any?): Int {
            // Values are equal to their positions, and an absent item yields -1.
            return firstList.indexOf(item)
        }

        override fun findSecondIndex(index: Int, item: Any?): Int {
            return secondList.indexOf(item)
        }

        override fun findThirdIndex(firstIndex: Int, secondIndex: Int, item: Any?): Int {
            return 0
        }
    }
}
