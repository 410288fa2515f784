// Stand-in for the lany BannerView library (not served): a ViewPager of image pages, paged by swiping; a
// click reaches the adapter's onItemClicked. The page's title is bound but not shown: the app's banners bind
// the cell's content, the link a click opens, as the title.
// Without a set height it is 2/5 of its width tall.
package com.lany.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class BannerView extends FrameLayout {
    private final ViewPager viewPager;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** A banner sized by its content (wrap_content) is 2/5 of its width tall, as banner pictures are. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 2 / 5, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAdapter(BannerAdapter<?> adapter) {
        viewPager.setAdapter(new Pages<>(adapter));
    }

    private static final class Pages<T> extends PagerAdapter {
        private final BannerAdapter<T> adapter;

        Pages(BannerAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Context context = container.getContext();
            FrameLayout page = new FrameLayout(context);
            ImageView image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView title = new TextView(context);
            title.setTextColor(Color.WHITE);
            title.setBackgroundColor(0x66000000);
            page.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            T item = adapter.getItem(position);
            adapter.bindImage(image, item);
            adapter.bindTitle(title, item);
            title.setVisibility(View.GONE);
            page.setOnClickListener(v -> adapter.onItemClicked(position, item));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
