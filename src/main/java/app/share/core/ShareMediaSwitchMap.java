/*
 * Table that numbers SharePlatform constants as switch cases, 1 to 4 for the WX and QQ constants;
 * WEI_BO keeps the default 0.
 */
package app.share.core;

public final class ShareMediaSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SharePlatform.values().length];
      mapping[SharePlatform.WX_CHAT.ordinal()] = 1;
      mapping[SharePlatform.WX_TIME_LINE.ordinal()] = 2;
      mapping[SharePlatform.QQ.ordinal()] = 3;
      mapping[SharePlatform.QQ_ZONE.ordinal()] = 4;
      $EnumSwitchMapping$0 = mapping;
   }
}
