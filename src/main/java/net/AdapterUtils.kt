package net

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prilanor.android.ibase.mvvm.layoutmanager.SafeGridLayoutManager
import image.ImageLoader

/**
 * List helpers of the screens: layout managers, the empty view (an image above a line of text),
 * and the first page of data, which replaces the list.
 */
object AdapterUtils {

	@JvmStatic
	fun initRecyclerView(recyclerView: RecyclerView?, context: Context): LinearLayoutManager? {
		recyclerView ?: return null
		return LinearLayoutManager(context).also { recyclerView.layoutManager = it }
	}

	@JvmStatic
	fun setLayoutManager(recyclerView: RecyclerView?, context: Context) = initRecyclerView(recyclerView, context)

	@JvmStatic
	fun initGrid(recyclerView: RecyclerView?, context: Context, spanCount: Int): SafeGridLayoutManager? {
		recyclerView ?: return null
		return SafeGridLayoutManager(context, spanCount).also { recyclerView.layoutManager = it }
	}

	@JvmStatic
	fun setGridLayoutManager(recyclerView: RecyclerView?, context: Context, spanCount: Int) = initGrid(recyclerView, context, spanCount)

	@JvmStatic
	fun setupGridLayout(recyclerView: RecyclerView?, context: Context, spanCount: Int) = initGrid(recyclerView, context, spanCount)

	/** The empty view: [resId] above [tips], centred. */
	@JvmStatic
	fun getEmptyView(adapter: BaseQuickAdapter<*, *>, ctx: Context, @DrawableRes resId: Int, tips: String?): View {
		val view = LinearLayout(ctx).apply {
			orientation = LinearLayout.VERTICAL
			gravity = Gravity.CENTER
			layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
			addView(ImageView(ctx).apply { setImageResource(resId) })
			addView(TextView(ctx).apply {
				text = tips
				gravity = Gravity.CENTER
			})
		}
		adapter.setEmptyView(view)
		return view
	}

	@JvmStatic
	fun setEmptyView(adapter: BaseQuickAdapter<*, *>, ctx: Context, @DrawableRes resId: Int, tips: String?) {
		getEmptyView(adapter, ctx, resId, tips)
	}

	/** The list of a first page: it replaces what the adapter shows. */
	@JvmStatic
	fun <T> setData(adapter: BaseQuickAdapter<T, *>, list: List<T>?) = adapter.setList(list)

	@JvmStatic
	fun <T> setListData(adapter: BaseQuickAdapter<T, *>, list: List<T>?) = adapter.setList(list)

	@JvmStatic
	fun <T> setList(adapter: BaseQuickAdapter<T, *>, list: List<T>?) = adapter.setList(list)

	@JvmStatic
	fun <T> setNewList(adapter: BaseQuickAdapter<T, *>, list: List<T>?) = adapter.setList(list)

	@JvmStatic
	fun <T> bindData(adapter: BaseQuickAdapter<T, *>, list: List<T>?) = adapter.setList(list)

	/** Loads [url] into the holder's image view [viewId], showing [placeholder] meanwhile. */
	@JvmStatic
	fun loadImage(holder: BaseViewHolder, viewId: Int, url: String?, @DrawableRes placeholder: Int) =
		ImageLoader.load(holder.getView(viewId), url, placeholder, holder.itemView.context)
}

fun RecyclerView.initForLinearLayoutManger(context: Context) = AdapterUtils.initRecyclerView(this, context)

fun RecyclerView.setupLinearLayoutManager(context: Context) = AdapterUtils.initRecyclerView(this, context)

fun RecyclerView.initGrid(context: Context, spanCount: Int) = AdapterUtils.initGrid(this, context, spanCount)

fun BaseQuickAdapter<*, *>.setEmptyView2(ctx: Context, @DrawableRes resId: Int, tips: String?) = AdapterUtils.setEmptyView(this, ctx, resId, tips)

fun BaseQuickAdapter<*, *>.setupEmptyView(ctx: Context, @DrawableRes resId: Int, tips: String?) = AdapterUtils.setEmptyView(this, ctx, resId, tips)

fun BaseQuickAdapter<*, *>.setEmptyView(ctx: Context, @DrawableRes resId: Int, tips: String?) = AdapterUtils.setEmptyView(this, ctx, resId, tips)

fun <T> BaseQuickAdapter<T, *>.showRefreshData(list: List<T>?) = setList(list)

fun <T> BaseQuickAdapter<T, *>.setData(list: List<T>?) = setList(list)

/** Loads [url] into the holder's image view [viewId]; [placeholder] shows while loading or on failure. */
fun BaseViewHolder.setImageUrl(viewId: Int, url: String?, @DrawableRes placeholder: Int = 0) {
	val view = getView<ImageView>(viewId)
	val builder = Glide.with(view).load(url)
	(if (placeholder != 0) builder.placeholder(placeholder).error(placeholder) else builder).into(view)
}
