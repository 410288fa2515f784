/*
 * Loads one of two rank lists page by page and publishes each page to observers through LiveData.
 * A refresh sends a fixed first-page query, and each load-more sends the cursor that the previous
 * response stored through saveWp and read back with currentWp. setFrom should be called before the
 * first refresh, since it picks the endpoint and the type stamped on every item. The service is
 * created lazily on first use.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import app.home.network.ExamineApi as ExamineService
import com.prilanor.android.homemodule.ui.bean.ExamineRankDataItem
import com.prilanor.android.homemodule.ui.bean.ExamineRankDataWrap
import com.prilanor.android.ibase.mvvm.JetPackListViewModel
import app.common.liveDataOf
import service.ServiceLocator

class ExamineRankVM : JetPackListViewModel() {

    /**
     * ServiceProvider is the initializer, so ServiceLocator creates the service only when service
     * is first read.
     */
    private val serviceLazy = lazy(ServiceProvider)

    // Selects which rank is requested; also copied onto every loaded item as its type
    private var from = 0
    /**
     * Refresh results and appended pages use separate streams, so observers can tell a replacement
     * list from an additional page.
     */
    val refreshData = liveDataOf<List<ExamineRankDataItem>>()
    val loadMoreData = liveDataOf<List<ExamineRankDataItem>>()
    private val defaultQuery = "eyJwYWdlIjozfQ=="
    private val pageQuery = "eyJwYWdlIjo2fQ=="

    fun setFrom(from: Int) {
        this.from = from
    }

    override fun onRefresh() {
        super.onRefresh()
        launchRequest<ExamineRankDataWrap> {
            api {
                // Values 0 and 2 share the video-rank endpoint, and any other value makes the
                // request throw.
                when (from) {
                    0,2 -> {
                        service.getVideoRank(defaultQuery)
                    }

                    1 -> {
                        service.getHotStartRank(wp = pageQuery)
                    }

                    else -> {
                        throw IllegalStateException()
                    }
                }
            }

            onSuccess { dataWrap ->
                finishLoading()
                // A null response counts as not ended, so loading more stays allowed.
                setLoadEnd(dataWrap?.isEnd ?: false)
                dataWrap?.list?.forEach { it.type = from }
                refreshData.value = dataWrap?.list
                // Keeps the response cursor for the next onLoadMore request.
                saveWp(dataWrap?.wp)

            }
        }
    }

    override fun onLoadMore() {
        launchRequest<ExamineRankDataWrap> {
            api {

                when (from) {
                    0,2 -> {
                        // Resumes from the cursor kept by the previous successful load.
                        service.getVideoRank(currentWp())
                    }

                    1 -> {
                        service.getHotStartRank(wp = currentWp())
                    }

                    else -> {
                        throw IllegalStateException()
                    }
                }
            }

            onSuccess { dataWrap ->
                finishLoading()
                setLoadEnd(dataWrap?.isEnd ?: false)
                dataWrap?.list?.forEach { it.type = from }

                loadMoreData.value = dataWrap?.list
                saveWp(dataWrap?.wp)

            }

        }
    }

    private object ServiceProvider : Function0<ExamineService> {
        override fun invoke(): ExamineService {
            return ServiceLocator.getInstance().create(ExamineService::class.java)
        }
    }

    private val service: ExamineService by serviceLazy


}
