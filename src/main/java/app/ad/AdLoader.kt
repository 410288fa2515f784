package app.ad

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.prilanor.android.ads.ad.AD

/**
 * Stands in for the ad loader of the app's ad module: its ad SDKs can't be had here, so no ad is
 * loaded. Every call answers null and the callers go on without an ad (their ad containers stay empty).
 */
class AdLoader private constructor() {
	companion object {
		val instance = AdLoader()
	}

	fun load(context: Context, config: AdConfig, owner: LifecycleOwner): AD? = null

	fun loadAd(context: Context, config: AdConfig, owner: LifecycleOwner): AD? = load(context, config, owner)

	fun create(context: Context, config: AdConfig, owner: LifecycleOwner): AD? = load(context, config, owner)

	fun createAd(context: Context, config: AdConfig, owner: LifecycleOwner): AD? = load(context, config, owner)

	fun createController(context: Context, config: AdConfig, owner: LifecycleOwner): AD? = load(context, config, owner)
}
