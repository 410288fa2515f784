// Stand-in for the gzuliyujiang wheel picker (not served): year, month and day wheels within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private static final int MODE_YEAR_MONTH_DAY = 0;
    private static final int MODE_YEAR_MONTH = 1;
    private static final int MODE_MONTH_DAY = 2;

    // set in onInit, which runs inside the super constructor: no field initializers here
    private NumberPicker yearWheelView;
    private NumberPicker monthWheelView;
    private NumberPicker dayWheelView;
    private DateFormatter dateFormatter;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public DateWheelLayout(Context context) {
        this(context, null, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInit(Context context) {
        yearWheelView = wheel("wheel_picker_date_year_wheel");
        monthWheelView = wheel("wheel_picker_date_month_wheel");
        dayWheelView = wheel("wheel_picker_date_day_wheel");
        yearWheelView.setOnValueChangedListener((p, o, n) -> {
            selectedYear = startValue.getYear() + n;
            refresh();
        });
        monthWheelView.setOnValueChangedListener((p, o, n) -> {
            selectedMonth = minMonth() + n;
            refresh();
        });
        dayWheelView.setOnValueChangedListener((p, o, n) -> selectedDay = minDay() + n);
        DateEntity today = DateEntity.today();
        setRange(today, DateEntity.target(today.getYear() + 10, today.getMonth(), today.getDay()), today);
    }

    /** 0 year-month-day, 1 year-month, 2 month-day, -1 no wheels. */
    public void setDateMode(int dateMode) {
        boolean all = dateMode == MODE_YEAR_MONTH_DAY;
        yearWheelView.setVisibility(all || dateMode == MODE_YEAR_MONTH ? View.VISIBLE : View.GONE);
        monthWheelView.setVisibility(all || dateMode == MODE_YEAR_MONTH || dateMode == MODE_MONTH_DAY
                ? View.VISIBLE : View.GONE);
        dayWheelView.setVisibility(all || dateMode == MODE_MONTH_DAY ? View.VISIBLE : View.GONE);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        refresh();
    }

    /** The selectable dates from startValue to endValue, with defaultValue selected (clamped into the range). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        if (startValue.toTimeInMillis() > endValue.toTimeInMillis()) {
            DateEntity swap = startValue;
            startValue = endValue;
            endValue = swap;
        }
        this.startValue = startValue;
        this.endValue = endValue;
        DateEntity selected = defaultValue;
        if (selected == null || selected.toTimeInMillis() < startValue.toTimeInMillis()) {
            selected = startValue;
        } else if (selected.toTimeInMillis() > endValue.toTimeInMillis()) {
            selected = endValue;
        }
        selectedYear = selected.getYear();
        selectedMonth = selected.getMonth();
        selectedDay = selected.getDay();
        refresh();
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    private int minMonth() {
        return selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
    }

    private int maxMonth() {
        return selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
    }

    private int minDay() {
        return selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth() ? startValue.getDay() : 1;
    }

    private int maxDay() {
        if (selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth()) {
            return endValue.getDay();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Clamps the selection to the range and refills the three wheels. */
    private void refresh() {
        selectedYear = Math.max(startValue.getYear(), Math.min(endValue.getYear(), selectedYear));
        selectedMonth = Math.max(minMonth(), Math.min(maxMonth(), selectedMonth));
        selectedDay = Math.max(minDay(), Math.min(maxDay(), selectedDay));
        List<String> years = new ArrayList<>();
        for (int y = startValue.getYear(); y <= endValue.getYear(); y++) {
            years.add(dateFormatter != null ? dateFormatter.formatYear(y) : String.valueOf(y));
        }
        fill(yearWheelView, years, selectedYear - startValue.getYear());
        List<String> months = new ArrayList<>();
        for (int m = minMonth(); m <= maxMonth(); m++) {
            months.add(dateFormatter != null ? dateFormatter.formatMonth(m) : String.valueOf(m));
        }
        fill(monthWheelView, months, selectedMonth - minMonth());
        List<String> days = new ArrayList<>();
        for (int d = minDay(); d <= maxDay(); d++) {
            days.add(dateFormatter != null ? dateFormatter.formatDay(d) : String.valueOf(d));
        }
        fill(dayWheelView, days, selectedDay - minDay());
    }
}
