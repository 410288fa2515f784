/*
 * Numbers all five SharePlatform constants as cases 1 to 5 in declaration order;
 * ShareManager.initConfigs switches on these numbers.
 */
package app.share.core;

public final class SharePlatformSwitchMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] mapping = new int[SharePlatform.values().length];
      mapping[SharePlatform.WX_CHAT.ordinal()] = 1;
      mapping[SharePlatform.WX_TIME_LINE.ordinal()] = 2;
      mapping[SharePlatform.QQ.ordinal()] = 3;
      mapping[SharePlatform.QQ_ZONE.ordinal()] = 4;
      mapping[SharePlatform.WEI_BO.ordinal()] = 5;
      $EnumSwitchMapping$0 = mapping;
   }
}
