/*
 * Splits durations into HmsDuration or MillsDuration parts, formats epoch seconds as strings, and
 * counts calendar days between timestamps. Formatting uses the fixed Asia/Shanghai zone, while
 * startOfDay uses the device's default zone.
 */
package app.common;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeUtilsKt {

  @NotNull
  public static final HmsDuration toHmsDuration(long seconds) {
    // For example, 3725 gives 1 hour with remainder 125, which splits into 2 minutes and 5
    // seconds.
    int hours = (int) (seconds / 3600);
    long remainder = seconds % 3600;
    int minutes = (int) (remainder / 60);
    int secs = (int) (remainder % 60);
    return new HmsDuration(hours, minutes, secs);
  }

  @NotNull
  public static final MillsDuration toMinSecMillsDuration(long seconds) {
    // The divisors treat the input as milliseconds: 61234 gives 1 minute, remainder 1234, then 1
    // second and 234 / 100 = 2 tenths.
    int minutes = (int) (seconds / 60000);
    long remainder = seconds % 60000;
    int secs = (int) (remainder / 1000);
    int millis = (int) ((remainder % 1000) / 100);
    return new MillsDuration(minutes, secs, millis);
  }

  @NotNull
  public static final MillsDuration toMinSecTenthsDuration(long seconds) {
    int minutes = (int) (seconds / 60000);
    long remainder = seconds % 60000;
    int secs = (int) (remainder / 1000);
    // Here the last part is hundredths: 61234 gives 1 minute, 1 second and 234 / 10 = 23.
    int tenths = (int) ((remainder % 1000) / 10);
    return new MillsDuration(minutes, secs, tenths);
  }

  @NotNull
  public static final String formatHourMinute(long seconds) {
    String formatted = formatTime(seconds, "HH:mm");
    Intrinsics.checkNotNullExpressionValue(formatted, "format2TimeStr(\"HH:mm\")");
    return formatted;
  }

  @NotNull
  public static final String formatChineseDate(long seconds) {
    String formatted = formatTime(seconds, "yyyy年MM月dd日");
    Intrinsics.checkNotNullExpressionValue(formatted, "format2TimeStr(\"yyyy年MM月dd日\")");
    return formatted;
  }

  @SuppressLint({"SimpleDateFormat"})
  public static final String formatTime(long seconds, @NotNull String pattern) {
    Intrinsics.checkNotNullParameter(pattern, "pattern");
    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
    // A new SimpleDateFormat per call avoids sharing that non-thread-safe class, and the fixed
    // zone keeps the output the same across device zones.
    sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
    // The input is epoch seconds, scaled to milliseconds for Date.
    return sdf.format(new Date(seconds * 1000));
  }

  /**
   * Mask bit 1 substitutes the default pattern yyyy-MM-dd HH:mm:ss.
   */
  public static String formatTime$default(
      long seconds, String pattern, int mask, Object unused) {
    if ((mask & 1) != 0) {
      pattern = "yyyy-MM-dd HH:mm:ss";
    }
    return formatTime(seconds, pattern);
  }

  public static int daysBetween$default(long seconds, Long timestampSeconds, int mask,
      Object unused) {
    if ((mask & 1) != 0) {
      timestampSeconds = null;
    }
    return daysBetween(seconds, timestampSeconds);
  }

  public static final int daysBetween(long seconds, @Nullable Long timestampSeconds) {
    // A null timestamp means the current time, in epoch seconds.
    long target = (timestampSeconds != null) ? timestampSeconds.longValue()
        : (System.currentTimeMillis() / 1000);
    long thisDayStart = startOfDay(seconds);
    long targetDayStart = startOfDay(target);
    // Both day starts are in milliseconds, so dividing by 86,400,000 gives whole days, positive
    // when seconds falls on a later day than the target.
    return (int) ((thisDayStart - targetDayStart) / 86400000);
  }

  public static final long startOfDay(long seconds) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(new Date(seconds * 1000));
    // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND. MILLISECOND is left unchanged, but
    // input scaled from whole seconds already has zero milliseconds.
    calendar.set(11, 0);
    calendar.set(12, 0);
    calendar.set(13, 0);
    Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
    Date date = calendar.getTime();
    Intrinsics.checkNotNullExpressionValue(date, "calendar.time");
    // Returns milliseconds, not seconds, which the divisor in daysBetween depends on.
    return date.getTime();
  }
}
