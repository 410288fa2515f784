/*
 * Holds minutes, seconds and a sub-second part, built by TimeUtilsKt's millisecond splitters. The
 * third field holds tenths when built by toMinSecMillsDuration and hundredths when built by
 * toMinSecTenthsDuration, so its unit depends on the producer.
 */
package app.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MillsDuration {

  /**
   * Only minutes can change after construction; seconds and millis are final.
   */
  public final int millis;
  public int minutes;
  public final int seconds;

  /**
   * Arguments come in the order minutes, seconds, millis, unlike the field declaration order, and
   * component1 through component3 follow this argument order.
   */
  public MillsDuration(int minutes, int seconds, int millis) {
    this.minutes = minutes;
    this.seconds = seconds;
    this.millis = millis;
  }

  public final void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public final int getMillis() {
    return this.millis;
  }

  public final int getMinutes() {
    return this.minutes;
  }

  public final int getSeconds() {
    return this.seconds;
  }

  public final int component1() {
    return this.minutes;
  }

  public final int component2() {
    return this.seconds;
  }

  public final int component3() {
    return this.millis;
  }

  /**
   * Mask bits 1, 2 and 4 keep the current minutes, seconds and millis in place of the passed
   * values, so mask 7 gives an equal copy.
   */
  public static MillsDuration copy$default(MillsDuration it, int minutes, int seconds, int millis,
      int mask, Object unused) {
    if ((mask & 1) != 0) {
      minutes = it.minutes;
    }

    if ((mask & 2) != 0) {
      seconds = it.seconds;
    }

    if ((mask & 4) != 0) {
      millis = it.millis;
    }

    return it.copy(minutes, seconds, millis);
  }

  @NotNull
  public final MillsDuration copy(int minutes, int seconds, int millis) {
    return new MillsDuration(minutes, seconds, millis);
  }

  @NotNull
  public String toString() {
    return "QDMillsDuration(minus=" + this.minutes + ", secs=" + this.seconds + ", mills="
        + this.millis + ")";
  }

  public int hashCode() {
    // For example, (1,2,3) gives (31+2)*31+3 = 1026, covering the same fields that equals
    // compares.
    return (this.minutes * 31 + this.seconds) * 31 + this.millis;
  }

  /**
   * Because minutes is mutable, changing it alters equals and hashCode for an instance already
   * stored in a hashed collection.
   */
  public boolean equals(@Nullable Object obj) {
    if (this != obj) {
      if (obj != null && obj instanceof MillsDuration) {
        MillsDuration other = (MillsDuration) obj;
        return this.minutes == other.minutes
            && this.seconds == other.seconds
            && this.millis == other.millis;
      }
      return false;
    } else {
      return true;
    }
  }
}
