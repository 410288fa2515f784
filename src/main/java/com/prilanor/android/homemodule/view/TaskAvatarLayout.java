/*
 * Shows a row of small round avatars loaded from URLs, or a single add icon when there are none.
 * setAvatars clears the row and rebuilds it: up to seven 20 dp oval images, each after the first
 * pulled 5 dp back so they overlap, then a "..." label when the list holds more than seven. The
 * constructor forces horizontal orientation so the children line up in a row.
 */
package com.prilanor.android.homemodule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.JvmOverloads;

import extensions.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

import image.ImageLoader;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import res.R;

public final class TaskAvatarLayout extends LinearLayout {
    public HashMap viewCache;

    /**
     * Each call first removes all children, so repeated calls replace the row instead of appending
     * to it; null and empty lists both lead to the add icon.
     */
    public final void setAvatars(@Nullable List<String> avtars) {
        this.removeAllViews();
        int index = 0;
        if (avtars != null && !avtars.isEmpty()) {
            // At most seven avatars are shown.
            for (Object item : kotlin.collections.CollectionsKt.take((Iterable) avtars, 7)) {
                // index counts the avatars placed so far; the first, at index 0, gets no overlap
                // margin.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                String url = (String) item;
                RoundedImageView imageView = new RoundedImageView(this.getContext());
                imageView.setBorderColor((int)4294967295L);
                imageView.setBorderWidth(0.5F);
                imageView.setOval(true);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each URL, including a null entry, is passed to ImageLoader along with the view's
                // context.
                ImageLoader.loadImage(imageView, url,this.getContext());
                LayoutParams params = new LayoutParams(DimensionUtils.dpToPx(20), DimensionUtils.dpToPx(20));
                imageView.setLayoutParams(params);
                if (index != 0) {
                    // The margin is set after setLayoutParams, and it still applies because the
                    // view holds this same params object and is added only afterwards. With three
                    // avatars the starts fall at 0, 15 and 30 dp.
                    params.setMarginStart(DimensionUtils.dpToPx(-5));
                }
                this.addView(imageView);
                index = nextIndex;
            }
            // Checks the full list size, so eight or more URLs give seven images followed by the
            // label.
            if (avtars.size() > 7) {
                TextView text = new TextView(this.getContext());
                text.setTextSize(12.0F);
                text.setTextColor((int)4287861651L);
                text.setText("...");
                LayoutParams params = new LayoutParams(
                        DimensionUtils.dpToPx(20),
                        DimensionUtils.dpToPx(20));
                text.setLayoutParams(params);
                this.addView(text);

            }
        } else {
            // Reached for a null or empty list.
            ImageView image = new ImageView(this.getContext());
            image.setImageResource(R.drawable.home_avtar_layout_add);
            LayoutParams params = new LayoutParams(
                    DimensionUtils.dpToPx(20),DimensionUtils.dpToPx(20));
            image.setLayoutParams(params);
            this.addView(image);
        }
    }

    @JvmOverloads
    public TaskAvatarLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        // Overrides any orientation given in XML, since the attributes were already applied by the
        // super constructor.
        this.setOrientation(HORIZONTAL);
    }

    @JvmOverloads
    public TaskAvatarLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, null);
    }

    @JvmOverloads
    public TaskAvatarLayout(@NotNull Context context) {
        // Mask 6 replaces attrs with null and defStyleAttr with 0.
        this(context, null, 0, 6, null);
    }

    public TaskAvatarLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit value 2 clears attrs and bit value 4 clears defStyleAttr before delegating.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Caches lookups by id; a null result is looked up again on every call.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public void clearFindViewByIdCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }
}
