package com.prilanor.android.homemodule

import com.prilanor.android.common.widget.ScrollConflictContainer
import com.prilanor.android.homemodule.ui.bean.HomeDataBeanV2

/** Hears the home banner's scrolling, page by page. */
interface IHomeBannerPositionCallback {
    fun positionScrollChanged(position: Int, positionOffset: Float, positionOffsetPixels: Int)
}

/** Hands children the container that splits scrolling between them and the pager. */
interface IScrollConflictProvider {
    fun getParentView(): ScrollConflictContainer
}

/** Takes home data that a child loaded on its own. */
interface IRecommendItemProvider {
    fun changeHomeData(homeData: HomeDataBeanV2?)
}

/** A page told when it comes into view. */
interface IFragmentShow {
    fun onShow()
}

/** While the recommend page's head is scrolled away, pulling the home page does not refresh it. */
fun HomeFragmentContainer.setHeadScrolled(scrolled: Boolean) = forbidRefresh(scrolled)

/** Opens a link the home data gives (a route or a url); nothing when it is empty. */
fun router.AppRouter.Companion.navigate(context: android.content.Context?, link: String?) = openUrl(context, link)

/** Follows the network while [owner] lives (see [NetworkOb.registerNetworkOb]). */
fun com.prilanor.android.common.net.NetworkOb.bindLifecycleOwner(owner: androidx.lifecycle.LifecycleOwner) = registerNetworkOb(owner)
