package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import res.R;

/**
 * A course's detail pictures, one under the other, below an optional header. With no pictures it
 * shows a loading state, or an error state once a null list arrives; tapping the error shows
 * loading again and calls {@link #setMOnErrorClick the error callback}.
 */
public class ImageDetailRecycler extends RecyclerView {
    private final BaseQuickAdapter<String, BaseViewHolder> adapter;
    private final View emptyView;
    private Function0<Unit> mOnErrorClick;

    public ImageDetailRecycler(Context context) {
        this(context, null);
    }

    public ImageDetailRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_class_detail, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                ImageLoader.load((ImageView) holder.getView(R.id.ivImage), item, getContext());
            }
        };
        emptyView = LayoutInflater.from(context).inflate(R.layout.home_class_detail_empty_view, this, false);
        emptyView.findViewById(R.id.llError).setOnClickListener(v -> {
            showLoading(true);
            if (mOnErrorClick != null) {
                mOnErrorClick.invoke();
            }
        });
        showLoading(true);
        adapter.setEmptyView(emptyView);
        adapter.setHeaderWithEmptyEnable(true);
        setAdapter(adapter);
    }

    public Function0<Unit> getMOnErrorClick() {
        return mOnErrorClick;
    }

    public void setMOnErrorClick(Function0<Unit> onErrorClick) {
        this.mOnErrorClick = onErrorClick;
    }

    public void addHeaderView(View header) {
        adapter.addHeaderView(header);
    }

    /** Shows the pictures; null (nothing could be loaded) shows the error state when none are shown yet. */
    public void setImages(List<String> images) {
        if (images == null) {
            if (adapter.getData().isEmpty()) {
                showLoading(false);
            }
            return;
        }
        List<String> list = new ArrayList<>();
        for (String image : images) {
            if (image != null && !image.isEmpty()) {
                list.add(image);
            }
        }
        adapter.setList(list);
    }

    public List<String> getImages() {
        return adapter.getData();
    }

    private void showLoading(boolean loading) {
        emptyView.findViewById(R.id.llError).setVisibility(loading ? View.GONE : View.VISIBLE);
        emptyView.findViewById(R.id.progressBar).setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
