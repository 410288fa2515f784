// Stand-in for the gzuliyujiang wheel picker (not served): the text each date wheel shows.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
