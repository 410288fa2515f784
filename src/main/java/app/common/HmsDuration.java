/*
 * Mutable holder of hours, minutes and seconds, built by TimeUtilsKt.toHmsDuration. It has
 * value-based equality, component accessors in constructor order for destructuring, and a copy
 * helper whose mask decides which fields keep their current values.
 */
package app.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HmsDuration {

  /**
   * The fields are public and set without range checks, so minutes or seconds above 59 are stored
   * exactly as given.
   */
  public int hours;
  public int minutes;
  public int seconds;

  public HmsDuration(int hours, int minutes, int seconds) {
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
  }

  public final void setHours(int hours) {
    this.hours = hours;
  }

  public final void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public final void setSeconds(int seconds) {
    this.seconds = seconds;
  }

  public final int getHours() {
    return this.hours;
  }

  public final int getMinutes() {
    return this.minutes;
  }

  public final int getSeconds() {
    return this.seconds;
  }

  public final int component1() {
    return this.hours;
  }

  public final int component2() {
    return this.minutes;
  }

  public final int component3() {
    return this.seconds;
  }

  /**
   * Each set mask bit replaces the matching argument with this instance's value: bit 1 for hours,
   * bit 2 for minutes, bit 4 for seconds. For example, mask 6 with hours 5 keeps the current
   * minutes and seconds and sets hours to 5.
   */
  public static HmsDuration copy$default(HmsDuration it, int hours, int minutes, int secs,
      int mask, Object unused) {
    if ((mask & 1) != 0) {
      hours = it.hours;
    }

    if ((mask & 2) != 0) {
      minutes = it.minutes;
    }

    if ((mask & 4) != 0) {
      secs = it.seconds;
    }

    return it.copy(hours, minutes, secs);
  }

  @NotNull
  public final HmsDuration copy(int hours, int minutes, int seconds) {
    return new HmsDuration(hours, minutes, seconds);
  }

  @NotNull
  public String toString() {
    // For example, (1,2,3) prints "QDDuration(hours=1, minus=2, secs=3)".
    return "QDDuration(hours=" + this.hours + ", minus=" + this.minutes + ", secs=" + this.seconds
        + ")";
  }

  public int hashCode() {
    // Uses a 31-multiplier hash over the same three fields that equals compares, so (1,2,3) gives
    // (31+2)*31+3 = 1026.
    return (this.hours * 31 + this.minutes) * 31 + this.seconds;
  }

  /**
   * Because all fields are mutable, changing one while the instance is a hash key or set member
   * changes its hash and equality.
   */
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj != null && obj instanceof HmsDuration) {
        HmsDuration other = (HmsDuration) obj;
        return this.hours == other.hours
            && this.minutes == other.minutes
            && this.seconds == other.seconds;
      }
      return false;
    } else {
      return true;
    }
  }
}
