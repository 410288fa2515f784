/*
 * Holds two switch tables. The first numbers SHARE_MEDIA WEIXIN, WEIXIN_CIRCLE, QQ, QZONE and SINA
 * as cases 1 to 5, and the second numbers the four WX and QQ SharePlatform constants 1 to 4. Any
 * constant not listed, including WEI_BO in the second table, stays 0.
 */
package app.share.core;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class SharePlatformPartialSwitchMap {
   public static final int[] $EnumSwitchMapping$0;
   public static final int[] $EnumSwitchMapping$1;

   static {
      int[] mapping = new int[SHARE_MEDIA.values().length];
      mapping[SHARE_MEDIA.WEIXIN.ordinal()] = 1;
      mapping[SHARE_MEDIA.WEIXIN_CIRCLE.ordinal()] = 2;
      mapping[SHARE_MEDIA.QQ.ordinal()] = 3;
      mapping[SHARE_MEDIA.QZONE.ordinal()] = 4;
      mapping[SHARE_MEDIA.SINA.ordinal()] = 5;
      $EnumSwitchMapping$0 = mapping;
      mapping = new int[SharePlatform.values().length];
      mapping[SharePlatform.WX_CHAT.ordinal()] = 1;
      mapping[SharePlatform.WX_TIME_LINE.ordinal()] = 2;
      mapping[SharePlatform.QQ.ordinal()] = 3;
      mapping[SharePlatform.QQ_ZONE.ordinal()] = 4;
      $EnumSwitchMapping$1 = mapping;
   }
}
