package com.prilanor.android.homemodule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lany.banner.BannerView
import com.prilanor.android.homemodule.databinding.ViewHomeBannerBinding
import com.prilanor.android.homemodule.ui.bean.BannerInfo
import home.BannerBindings

/** The home banner: a paging banner inside the container of view_home_banner. */
class HomeBannerView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	val mBinding: ViewHomeBannerBinding? = ViewHomeBannerBinding.inflate(LayoutInflater.from(context), this, true)

	private val bannerView = BannerView(context).also { mBinding?.bannerContainer?.addView(it) }

	fun setBannerData(list: List<BannerInfo>) {
		BannerBindings.bindBannerData(bannerView, list)
	}
}
