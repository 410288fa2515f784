/*
 * Refreshes the message fragment when the banner reports position 1. The refresh is deferred until
 * the banner fragment's lifecycle is created and then resumed.
 */
package com.prilanor.android.module_message.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.prilanor.android.ads.ad.fragment.BannerAdvFragment

class BannerLaunchCallback( private val bannerAdvFragment: BannerAdvFragment, private val fragment: MessageQcFragmentV2) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Any other position does nothing.
        if (position == 1) {
            bannerAdvFragment.lifecycleScope.launchWhenCreated {
                withContext(Dispatchers.Main) {
                    // This suspends until the banner fragment is resumed, so refresh does not run
                    // while it is paused or stopped.
                    bannerAdvFragment.lifecycleScope.launchWhenResumed {
                        fragment.refresh()
                    }
                }
            }
        }
    }
}
