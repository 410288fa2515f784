package com.prilanor.android.homemodule.ui.bean.huguan

/** Whether the platform's accounts carry an account name. */
fun HuguanPlatformBeanItem?.isShowAccountView(): Boolean = this?.showAccount == 1

/** Whether the platform's accounts carry a homepage link. */
fun HuguanPlatformBeanItem?.isShowLinkView(): Boolean = this?.showLink == 1

/** Whether the platform's accounts list works. */
fun isShowArticleView(item: HuguanPlatformBeanItem?): Boolean = item?.showArticle == 1

/** A shown account name must be filled in. */
fun HuguanPlatformBeanItem?.isShouldNotEmptyWithAccount(): Boolean = isShowAccountView()

/** A shown homepage link must be filled in. */
fun HuguanPlatformBeanItem?.isShouldNotEmptyWithLink(): Boolean = isShowLinkView()

/** Shown works must each carry a link. */
fun isShouldNotEmptyWithArticle(item: HuguanPlatformBeanItem?): Boolean = isShowArticleView(item)
