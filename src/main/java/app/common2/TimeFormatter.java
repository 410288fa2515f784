/*
 * Formats a millisecond duration as a clock string through a shared Companion instance. Hours
 * appear only when nonzero; minutes and seconds are always two digits.
 */
package app.common2;

public final class TimeFormatter {
    public static final TimeFormatter.Companion companion = new TimeFormatter.Companion();

    public static final class Companion {
        public Companion() {}

        // 毫秒时长转为 时:分:秒 格式的字符串
        public final String formatDuration(int durationMs) {
            // Milliseconds are truncated to whole seconds, so 59999 becomes 59 and formats as
            // "00:59".
            int second = durationMs / 1000;
            int h = 0;
            int d = 0;
            int s = 0;
            StringBuffer sb = new StringBuffer();
            // For 3725000 ms: second is 3725, h is 1, temp is 125, d is 2 and s is 5, giving
            // "01:02:05".
            int temp = second % 3600;
            if (second >= 3600) {
                h = second / 3600;
                if (temp != 0) {
                    if (temp >= 60) {
                        d = temp / 60;
                        s = temp % 60;
                        if (s == 0) {
                            s = 0;
                        }
                    } else {
                        s = temp;
                    }
                } else {
                    s = 0;
                    d = 0;
                }
            } else {
                d = second / 60;
                s = second % 60;
                if (s == 0) {
                    s = 0;
                }
            }

            // Hours below 1 are left out entirely; hours of 10 or more print unpadded, so 100
            // hours prints as "100:".
            if (1 <= h && 9 >= h) {
                sb.append("0" + h + ":");
            } else if (h >= 10) {
                sb.append(h + ":");
            }

            // d holds minutes; values below 1, including negatives, print as "00", so a negative
            // duration formats as "00:00".
            if (1 <= d && 9 >= d) {
                sb.append("0" + d + ":");
            } else if (d >= 10) {
                sb.append(d + ":");
            } else {
                sb.append("00:");
            }

            if (1 <= s && 9 >= s) {
                sb.append("0" + s);
            } else if (s >= 10) {
                sb.append(String.valueOf(s));
            } else {
                sb.append("00");
            }

            return sb.toString();
        }
    }
}
