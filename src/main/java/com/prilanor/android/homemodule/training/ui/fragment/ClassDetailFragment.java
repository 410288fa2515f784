/*
 * Displays a vertical list of images from one semicolon-separated string that arrives through
 * LiveData. The host must call setImageDateAndCallBack before the view is created, because
 * afterOnCreateView observes imageData only if it is already set. One inflated empty view serves
 * as both the loading spinner and the error panel. Tapping the error panel switches back to
 * loading and runs the host's callback. imagesStr remembers the last string applied, and
 * findViewById2 caches view lookups until onDestroyView clears them.
 */
package com.prilanor.android.homemodule.training.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import image.ImageLoader;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import res.R;

/**
 * ClassDetailFragment 课程详情，显示图片
 */
public final class ClassDetailFragment extends JetPackBaseFragment {
    /**
     * Holds both the error panel and the progress bar. It stays null until afterOnCreateView
     * inflates it, so the two show methods do nothing before then.
     */
    public View emptyView;

    public MutableLiveData<String> imageData;

    /**
     * Last non-empty string applied. It is used to skip repeated identical values and to keep the
     * current images when a later value is null or empty.
     */
    public String imagesStr;

    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    public Function0<Unit> onErrorClick;

    /**
     * Lookups are keyed by view id. A failed lookup stores null, so that id is searched again on
     * the next call.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * 切换到显示错误布局
     */
    private void showErrorLayout() {
        // The error panel becomes visible and the spinner is hidden; showLoadingLayout does
        // exactly the reverse, so only one of them is shown at a time.
        View v2 = emptyView;
        if (v2 != null) {
            LinearLayout linearLayout = (LinearLayout) v2.findViewById(R.id.llError);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
        }
        View v = emptyView;
        if (v != null) {
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 切换到加载布局
     */
    private void showLoadingLayout() {
        View v2 = emptyView;
        if (v2 != null) {
            LinearLayout linearLayout = (LinearLayout) v2.findViewById(R.id.llError);
            if (linearLayout != null) {
                linearLayout.setVisibility(View.GONE);
            }
        }
        View v = emptyView;
        if (v != null) {
            ProgressBar progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getRootViewLayout() {
        return R.layout.fragment_home_class_detail;
    }

    @Override
    public void afterOnCreateView() {
        ((RecyclerView) getRootView().findViewById(R.id.recycler)).setHasFixedSize(true);
        RecyclerView recycler = (RecyclerView) getRootView().findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        // The adapter starts with null data. Each item string is passed to ImageLoader for the
        // ImageView in its row.
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_class_detail, null) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                ImageLoader.load((ImageView) holder.getView(R.id.ivImage), item, requireContext());
            }
        };

        // The RecyclerView is given as parent only for layout parameters and the view is not
        // attached (false). The adapter shows it whenever its data list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.home_class_detail_empty_view, (RecyclerView) getRootView().findViewById(R.id.recycler), false);
        if (emptyView != null) {
            LinearLayout llError = (LinearLayout) emptyView.findViewById(R.id.llError);
            if (llError != null) {
                llError.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Switches to the spinner first, then runs the retry callback if the host
                        // supplied one.
                        showLoadingLayout();
                        if (onErrorClick != null) {
                            onErrorClick.invoke();
                        }
                    }
                });
            }
        }
        adapter.setEmptyView(emptyView);
        RecyclerView recycler1 = (RecyclerView) getRootView().findViewById(R.id.recycler);
        recycler1.setAdapter(adapter);

        // Set after this point, the LiveData is never observed. Using the view lifecycle owner
        // removes the observer together with the view.
        if (imageData != null) {
            imageData.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    if (it != null && it.length() != 0) {
                        if (it.equals(imagesStr)) {
                            return;
                        }
                        imagesStr = it;
                        // Example: "a.jpg;b.jpg" gives two items. A limit of 0 keeps empty pieces,
                        // so "a.jpg;" gives "a.jpg" and an empty last item.
                        List<String> list = StringsKt.split(it, new String[]{";"}, false, 0);
                        if (adapter != null) {
                            // The adapter's own list is refilled in place and then fully redrawn,
                            // rather than being replaced with a new list.
                            List<String> data = adapter.getData();
                            if (data != null) {
                                data.clear();
                                data.addAll(list);
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Only show the error state when no images have been shown yet
                        if (imagesStr != null && imagesStr.length() != 0) {
                            return;
                        }
                        // Clearing the data makes the adapter show the empty view, which is now in
                        // its error state.
                        showErrorLayout();
                        if (adapter != null) {
                            List<String> data = adapter.getData();
                            if (data != null) {
                                data.clear();
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置图片数据和错误点击回调
     */
    public final void setImageDateAndCallBack(MutableLiveData<String> imagesData, Function0<Unit> onErrorClick) {
        this.imageData = imagesData;
        this.onErrorClick = onErrorClick;
    }

    @Override
    public View findViewById2(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(id);
        if (view == null) {
            View fragmentView = this.getView();
            // Before the view exists, or after it is gone, the method returns null without caching
            // anything.
            if (fragmentView == null) {
                return null;
            }

            view = fragmentView.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so views from a destroyed hierarchy are not returned after the view is
        // recreated.
        this.clearViewCache();
    }
}
