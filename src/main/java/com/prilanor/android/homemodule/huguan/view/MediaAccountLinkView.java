/*
 * Draws one media account link as a horizontal row of two single-line text views. The title sits
 * on the left at a fixed width, and the link takes the remaining width; both are cut with an
 * ellipsis. The three constructors build the same children, so the row works whether it is created
 * in code or inflated from XML. setData fills both texts and makes a tap on the link copy it
 * through LinkClickHandler. The dp sizes and colours are static, so they are computed once when
 * the class loads and shared by every instance; Companion exposes the title width.
 */
package com.prilanor.android.homemodule.huguan.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.homemodule.ui.bean.huguan.media.account.HGMediaAccountLinkItem;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.common.DensityKt;
import app.common.ViewExtensionsKt;

import java.util.HashMap;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {""}, d2 = {"Lcom/prilanor/android/homemodule/huguan/view/MediaAccountLinkView;", "Landroidx/appcompat/widget/LinearLayoutCompat;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "attrs", "Landroid/util/AttributeSet;", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "defStyleAttr", "", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "contentTv", "Landroid/widget/TextView;", "getContentTv", "()Landroid/widget/TextView;", "linkTv", "getLinkTv", "setData", "", "accountLink", "Lcom/prilanor/android/homemodule/ui/bean/huguan/media/account/HGMediaAccountLinkItem;", "position", "Companion", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class MediaAccountLinkView extends LinearLayoutCompat {
   // Id-to-view cache filled by _$_findCachedViewById.
   public HashMap _$_findViewCache;
   @NotNull
   public final TextView contentTv;
   @NotNull
   public final TextView linkTv;
   // 76dp in pixels, used as the title's fixed width and as the link's base width before weight is
   // applied.
   public static final int contentWidth;
   // Start padding inside the title, which takes the place of the row's zero start padding.
   public static final int contentPaddingStart = DensityKt.dpToPx(8.0F);
   // End padding of the whole row, keeping the link text off the right edge.
   public static final int paddingEnd = DensityKt.dpToPx(9.0F);
   public static final int paddingTop = DensityKt.dpToPx(1.5F);
   public static final int paddingBottom = DensityKt.dpToPx(1.0F);
   // One colour shared by the title and link texts.
   public static final int textColor;
   // Applied to the row on each setData call.
   public static final int backgroundColor;
   @NotNull
   public static final MediaAccountLinkView.Companion Companion = new MediaAccountLinkView.Companion(null);

   static {
      contentWidth = DensityKt.dpToPx(76.0F);
      textColor = Color.parseColor("");
      backgroundColor = Color.parseColor("");
   }

   public MediaAccountLinkView(@NotNull Context context) {
      super(context);
      this.setOrientation(LinearLayoutCompat.HORIZONTAL);
      // The start padding is 0 because the title supplies its own 8dp inset.
      this.setPadding(0, paddingTop, paddingEnd, paddingBottom);
      this.setGravity(Gravity.CENTER_VERTICAL);
      TextView contentView = new TextView(this.getContext());
      // The title keeps a fixed width whatever its text; a longer title is cut off with an
      // ellipsis.
      contentView.setLayoutParams(new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
      contentView.setTextColor(textColor);
      contentView.setSingleLine(true);
      contentView.setTextSize(12.0F);
      contentView.setPadding(contentPaddingStart, 0, 0, 0);
      // The END ellipsis works together with setSingleLine above, so an overlong title ends in "…"
      // on one line.
      contentView.setEllipsize(TextUtils.TruncateAt.END);
      this.contentTv = contentView;
      this.addView(this.contentTv);
      TextView linkView = new TextView(this.getContext());
      LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
      // Weight 1 gives the link all leftover row width on top of its base width. At a density of
      // 2, the title and the link's base are each 152px and the end padding is 18px. In a 400px
      // row, 400 − 18 − 152 − 152 = 78px is left, so the link ends up 230px wide.
      params.weight = 1.0F;
      linkView.setLayoutParams(params);
      linkView.setPadding(0, 0, 0, 0);
      linkView.setEllipsize(TextUtils.TruncateAt.END);
      linkView.setSingleLine(true);
      linkView.setTextColor(textColor);
      linkView.setTextSize(12.0F);
      this.linkTv = linkView;
      this.addView(this.linkTv);
   }

   // Constructor used for XML inflation; it builds the same two children as the one above.
   public MediaAccountLinkView(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.setOrientation(LinearLayoutCompat.HORIZONTAL);
      this.setPadding(0, paddingTop, paddingEnd, paddingBottom);
      this.setGravity(Gravity.CENTER_VERTICAL);
      TextView contentView = new TextView(this.getContext());
      contentView.setLayoutParams(new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
      contentView.setTextColor(textColor);
      contentView.setSingleLine(true);
      contentView.setTextSize(12.0F);
      contentView.setPadding(contentPaddingStart, 0, 0, 0);
      contentView.setEllipsize(TextUtils.TruncateAt.END);
      this.contentTv = contentView;
      this.addView(this.contentTv);
      TextView linkView = new TextView(this.getContext());
      LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
      params.weight = 1.0F;
      linkView.setLayoutParams(params);
      linkView.setPadding(0, 0, 0, 0);
      linkView.setEllipsize(TextUtils.TruncateAt.END);
      linkView.setSingleLine(true);
      linkView.setTextColor(textColor);
      linkView.setTextSize(12.0F);
      this.linkTv = linkView;
      this.addView(this.linkTv);
   }

   // Same setup, also applying the given default style attribute.
   public MediaAccountLinkView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.setOrientation(LinearLayoutCompat.HORIZONTAL);
      this.setPadding(0, paddingTop, paddingEnd, paddingBottom);
      this.setGravity(Gravity.CENTER_VERTICAL);
      TextView contentView = new TextView(this.getContext());
      contentView.setLayoutParams(new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
      contentView.setTextColor(textColor);
      contentView.setSingleLine(true);
      contentView.setTextSize(12.0F);
      contentView.setPadding(contentPaddingStart, 0, 0, 0);
      contentView.setEllipsize(TextUtils.TruncateAt.END);
      this.contentTv = contentView;
      this.addView(this.contentTv);
      TextView linkView = new TextView(this.getContext());
      LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(contentWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
      params.weight = 1.0F;
      linkView.setLayoutParams(params);
      linkView.setPadding(0, 0, 0, 0);
      linkView.setEllipsize(TextUtils.TruncateAt.END);
      linkView.setSingleLine(true);
      linkView.setTextColor(textColor);
      linkView.setTextSize(12.0F);
      this.linkTv = linkView;
      this.addView(this.linkTv);
   }

   @NotNull
   public final TextView getContentTv() {
      return this.contentTv;
   }

   @NotNull
   public final TextView getLinkTv() {
      return this.linkTv;
   }

   // Can be called again on the same view: the texts, background and click handler are all set
   // anew, so a reused row shows only the latest item.
   public final void setData(@NotNull HGMediaAccountLinkItem accountLink, int position) {
      this.setBackgroundColor(backgroundColor);
      this.contentTv.setText(accountLink.getTitle());
      this.linkTv.setText(accountLink.getLink());
      // A new handler bound to this item is passed on every call, so a tap copies the link of the
      // item bound most recently.
      ViewExtensionsKt.onSafeClickOnly(this.linkTv, new LinkClickHandler(accountLink));
   }

   // Searches this view's own children; a null result is cached but searched again next time,
   // because the lookup treats it as a miss.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View) this._$_findViewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public void _$_clearFindViewByIdCache() {
      HashMap cache = this._$_findViewCache;
      if (cache != null) {
         cache.clear();
      }
   }

   // Exposes the shared title width to code outside the view.
   public static final class Companion {
      public Companion() {
      }

      public final int getContentWidth() {
         return MediaAccountLinkView.contentWidth;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
