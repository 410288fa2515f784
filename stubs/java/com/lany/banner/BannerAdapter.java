// Stand-in for the lany BannerView library (not served): the items a BannerView pages through and how
// each page's image and title are bound.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> {
    private final List<T> dataList;

    public BannerAdapter(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    public int getCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void bindImage(ImageView imageView, T item) {
    }

    public void bindTitle(TextView titleView, T item) {
    }

    public void onItemClicked(int position, T item) {
    }
}
