// Stand-in for the gzuliyujiang wheel picker (not served): receives the picked date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
