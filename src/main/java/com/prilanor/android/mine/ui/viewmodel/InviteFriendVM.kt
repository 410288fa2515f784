/*
 * Backs the invite-friend screen. On creation it loads the invite poster URLs into items and puts
 * the first one into imageUrl. The save button downloads the URL that imageUrl holds and shows a
 * toast when the download succeeds. The share click requests share content 8 and passes it to the
 * WeChat web-page share. Each poster is shown through itemBinding, which also passes the item's
 * position.
 */
package com.prilanor.android.mine.ui.viewmodel

import android.view.Gravity
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import service.ServiceLocator
import model.InviteFriendModel
import app.mine.service.MineService
import share.ShareContentBuilder
import toast.ToastManager
import com.prilanor.android.ibase.mvvm.BaseViewModel
import com.prilanor.android.wx.WeiXinUtils
import download.DownloadListener
import download.DownloadUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import mine.BR
import mine.R
import com.prilanor.android.ibase.mvvm.BaseListViewModelEvent
import com.prilanor.android.ibase.mvvm.BaseViewModelEvent
import net.NetRequest
import java.io.File

class InviteFriendVM : BaseViewModel<BaseViewModelEvent, InviteFriendModel>() {
    /**
     * Holds the poster URLs, in order, and is filled by httpInviteFriend.
     */
    val items: ObservableList<String> = ObservableArrayList()

    override fun afterOnCreate() {
        super.afterOnCreate()
        // Starts the poster request as soon as the view model is created.
        httpInviteFriend()
    }

    /**
     * 邀请好友 分享点击
     */
    fun inviteFriendClick(): Job {
        // The coroutine belongs to viewModelScope, and the returned Job lets the caller follow or
        // cancel the share request.
        return viewModelScope.launch {
            val shareRepository = repository()
            val call = shareRepository.getShareContent(8)
            // The block runs only when awaitCall gives a non-null result, so a null result means
            // no share takes place.
            awaitCall(call, true)?.also {

                val shareContent = ShareContentBuilder()
                // Null fields become empty strings, so the builder only ever gets non-null values.
                shareContent.setImage(it.image ?: "")
                shareContent.setUrl(it.url ?: "")
                shareContent.setTitle(it.title ?: "")
                shareContent.setContent(it.content ?: "")
                WeiXinUtils.shareWebPage(shareContent)

            }
        }
    }

    /**
     * 点击保存按钮
     */
    fun baoCunImageClick() {
        // Downloads whatever imageUrl holds when the user clicks, which is the first poster after
        // loading.
        DownloadUtils.INSTANCE.download(imageUrl.get().orEmpty(), DownloadUtils.TYPE_IMAGE, object :
            DownloadListener {
            override fun onDownloadProgress(progress: Int) {

            }

            // Only the default listener behaviour runs, so a failed download shows no toast.
            override fun onFail(e: Throwable?) {
                super.onFail(e)
            }

            override fun onDownloadSuccess(file: File?) {

                ToastManager.instance.show("海报保存成功", Gravity.BOTTOM)


            }

        }
        )
    }

    var imageUrl: ObservableField<String> = ObservableField("")

    object InviteItemBinder : OnItemBind<String> {
        override fun onItemBind(itemBinding: ItemBinding<Any?>, position: Int, item: String) {
            // Clearing extras first stops an earlier item's extras from carrying over, and pos
            // gives the layout the item's index.
            itemBinding.clearExtras()
                .set(BR.item, R.layout.item_invite_friend)
                .bindExtra(BR.pos, position)
        }

    }

    val itemBinding: ItemBinding<String> = ItemBinding.of(InviteItemBinder)

    fun httpInviteFriend() {
        NetRequest.async(viewModelScope,
            block = {
                ServiceLocator.getInstance().get(MineService::class.java).inviteFriend1()
            },
            onSuccess = {
                items.addAll(it?.inviteImageList ?: arrayListOf())
                it?.inviteImageList?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    // imageUrl changes only for a non-empty list. For example, [a, b] sets it to
                    // a, while an empty list keeps the old value.
                    imageUrl.set(it[0])
                }
            })
    }

    override fun createModel(): InviteFriendModel {
        return InviteFriendModel()
    }

    override fun createViewModelEvent(): BaseListViewModelEvent {
        return BaseListViewModelEvent()
    }

}
