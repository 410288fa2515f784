package com.prilanor.android.homemodule.view.filter.helper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import app.home.core.TaskTitleObj;

import com.prilanor.android.homemodule.ui.bean.TaskTabBean;
import com.prilanor.android.homemodule.view.BubbleTabLayout;

import java.util.Collection;
import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 1, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u0000 \u000b2\u00020\u0001:\u0001\u000bB\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\t\u0010\n\u00a8\u0006\f"}, d2 = {"Lcom/prilanor/android/homemodule/view/filter/helper/FilterTabHelper;", "", "tabLayout", "Lcom/prilanor/android/homemodule/view/BubbleTabLayout;", "viewPager", "Landroidx/viewpager/widget/ViewPager;", "lifecycleOwner", "Landroidx/lifecycle/LifecycleOwner;", "(Lcom/prilanor/android/homemodule/view/BubbleTabLayout;Landroidx/viewpager/widget/ViewPager;Landroidx/lifecycle/LifecycleOwner;)V", "getTabLayout", "()Lcom/prilanor/android/homemodule/view/BubbleTabLayout;", "Companion", "homeModule_release"}, mv = {1, 4, 2})
public final class FilterTabHelper {
    public static java.lang.String selectedTabKey = "";
    @NotNull
    public final com.prilanor.android.homemodule.view.BubbleTabLayout tabLayout;
    @NotNull
    public static final com.prilanor.android.homemodule.view.filter.helper.FilterTabHelper.Companion Companion = new Companion();
    
    @NotNull
    public final com.prilanor.android.homemodule.view.BubbleTabLayout getTabLayout() {
        return tabLayout;
    }
    
    public FilterTabHelper(@NotNull
    com.prilanor.android.homemodule.view.BubbleTabLayout tabLayout, @NotNull
    androidx.viewpager.widget.ViewPager viewPager, @NotNull
    androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super();
        this.tabLayout = tabLayout;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                List<TaskTabBean> tabs = FilterTabHelper.this.getTabLayout().getTabs();
                if (tabs != null) {
                    TaskTabBean bean = tabs.get(position);
                    if (bean != null) {
                        String tabKey = bean.getTabKey();
                        if (tabKey != null) {
                            FilterTabHelper.setSelectedTabKey(tabKey);
                        }
                    }
                }
            }
        });
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NotNull LifecycleOwner source, @NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Switch back to the remembered tab if another one is shown
                    Collection<TaskTabBean> tabs = FilterTabHelper.this.getTabLayout().getTabs();
                    if (tabs != null && !tabs.isEmpty()
                            && FilterTabHelper.getSelectedTabKey().length() > 0
                            && !FilterTabHelper.getSelectedTabKey().equals(
                            FilterTabHelper.this.getTabLayout().getCurrentTabKey())) {
                        TaskTitleObj taskTitleObj = TaskTitleObj.INSTANCE;
                        String tabKey = FilterTabHelper.getSelectedTabKey();
                        List<TaskTabBean> currentTabs = FilterTabHelper.this.getTabLayout().getTabs();
                        int index = taskTitleObj.findTabIndex(tabKey, currentTabs);
                        viewPager.setCurrentItem(index);
                    }
                }
            }
        });
    }
    
    public static final void setSelectedTabKey(java.lang.String selectedTabKey) {
        FilterTabHelper.selectedTabKey = selectedTabKey;
    }
    
    public static final java.lang.String getSelectedTabKey() {
        return selectedTabKey;
    }
    
    public static final class Companion {
        
        public final void rememberTabKey(@NotNull
        java.lang.String key) {
            FilterTabHelper.setSelectedTabKey(key);
        }
        
        public Companion() {
            super();
        }
    }
}
