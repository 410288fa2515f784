package com.prilanor.android.uikit.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs that scrolls sideways when they do not fit. One tab is selected at a time; it
 * shows the selected text colour and a line under its text. The first tab added is selected, as
 * is a tab the user taps; listeners hear every change. It can follow a ViewPager.
 */
public class XTabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(@Nullable Tab tab);

        void onTabUnselected(@Nullable Tab tab);

        void onTabReselected(@Nullable Tab tab);
    }

    public static final class Tab {
        private final XTabLayout parent;
        private final TextView textView;
        private CharSequence text;
        private int position = -1;

        Tab(XTabLayout parent, TextView textView) {
            this.parent = parent;
            this.textView = textView;
        }

        @Nullable
        public CharSequence getText() {
            return text;
        }

        @NotNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            textView.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        @Nullable
        public TextView getTextView() {
            return textView;
        }

        public boolean isSelected() {
            return parent.getSelectedTabPosition() == position && position >= 0;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalTextColor = 0xFF939393;
    private int selectedTextColor = 0xFF2F2F2F;
    private int selectedPosition = -1;
    private ViewPager viewPager;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public XTabLayout(@NotNull Context context) {
        this(context, null);
    }

    public XTabLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XTabLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                drawIndicator(canvas);
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void drawIndicator(Canvas canvas) {
        if (selectedPosition < 0 || selectedPosition >= tabs.size()) {
            return;
        }
        TextView view = tabs.get(selectedPosition).textView;
        float textWidth = view.getPaint().measureText(String.valueOf(view.getText()));
        float center = view.getLeft() + view.getWidth() / 2f;
        float height = dp(2);
        indicatorPaint.setColor(selectedTextColor);
        canvas.drawRect(center - textWidth / 2f, strip.getHeight() - height, center + textWidth / 2f, strip.getHeight(), indicatorPaint);
    }

    @NotNull
    public Tab newTab() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setPadding(dp(12), 0, dp(12), 0);
        textView.setSingleLine(true);
        Tab tab = new Tab(this, textView);
        textView.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    public void addTab(@NotNull Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        applyTextColor(tab);
        strip.addView(tab.textView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        tab.textView.setMinWidth(0);
        if (selectedPosition < 0) {
            selectTab(tab);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        selectedPosition = -1;
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    public void addOnTabSelectedListener(@NotNull OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NotNull OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        normalTextColor = normalColor;
        selectedTextColor = selectedColor;
        for (Tab tab : tabs) {
            applyTextColor(tab);
        }
        strip.invalidate();
    }

    private void applyTextColor(Tab tab) {
        tab.textView.setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedTextColor, normalTextColor}));
    }

    void selectTab(@NotNull Tab tab) {
        int position = tab.position;
        if (position < 0) {
            return;
        }
        if (position == selectedPosition) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab previous = getTabAt(selectedPosition);
        selectedPosition = position;
        for (Tab t : tabs) {
            t.textView.setSelected(t == tab);
        }
        strip.invalidate();
        View view = tab.textView;
        smoothScrollTo(Math.max(0, view.getLeft() - (getWidth() - view.getWidth()) / 2), 0);
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(previous);
            }
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position);
        }
    }

    private void addTabsOf(ViewPager pager) {
        removeAllTabs();
        viewPager = null;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                addTab(newTab().setText(adapter.getPageTitle(i)));
            }
        }
        viewPager = pager;
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null) {
            selectTab(current);
        }
    }

    /**
     * One tab per page, titled by the adapter (also by one the pager gets later); the pager and the tabs then
     * follow each other.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
            viewPager.removeOnPageChangeListener(pageChangeListener);
        }
        viewPager = pager;
        if (pager == null) {
            removeAllTabs();
            return;
        }
        addTabsOf(pager);
        adapterChangeListener = (changedPager, oldAdapter, newAdapter) -> {
            if (viewPager == pager) {
                addTabsOf(pager);
            }
        };
        pager.addOnAdapterChangeListener(adapterChangeListener);
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                if (tab != null && viewPager == pager) {
                    selectTab(tab);
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
    }
}
