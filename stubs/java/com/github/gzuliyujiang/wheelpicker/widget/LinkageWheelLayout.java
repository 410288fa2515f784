// Stand-in for the gzuliyujiang wheel picker (not served): three linked wheels fed by a LinkageProvider.
// A subclass layout names its NumberPicker wheels and TextView labels wheel_picker_linkage_first_wheel,
// _second_wheel, _third_wheel and wheel_picker_linkage_first_label, _second_label, _third_label.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    // set in onInit, which runs inside the super constructor: no field initializers here
    private NumberPicker firstWheelView;
    private NumberPicker secondWheelView;
    private NumberPicker thirdWheelView;
    private TextView firstLabelView;
    private TextView secondLabelView;
    private TextView thirdLabelView;
    private LinkageProvider provider;
    private Object firstValue;
    private Object secondValue;
    private Object thirdValue;
    private List<?> firstData;
    private List<?> secondData;
    private List<?> thirdData;

    public LinkageWheelLayout(Context context) {
        this(context, null, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onInit(Context context) {
        firstWheelView = wheel("wheel_picker_linkage_first_wheel");
        firstLabelView = label("wheel_picker_linkage_first_label");
        secondWheelView = wheel("wheel_picker_linkage_second_wheel");
        secondLabelView = label("wheel_picker_linkage_second_label");
        thirdWheelView = wheel("wheel_picker_linkage_third_wheel");
        thirdLabelView = label("wheel_picker_linkage_third_label");
        firstWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            firstValue = item(firstData, newVal);
            fillSecond();
        });
        secondWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            secondValue = item(secondData, newVal);
            fillThird();
        });
        thirdWheelView.setOnValueChangedListener((picker, oldVal, newVal) -> thirdValue = item(thirdData, newVal));
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        int first = provider.firstLevelVisible() ? View.VISIBLE : View.GONE;
        firstWheelView.setVisibility(first);
        firstLabelView.setVisibility(first);
        int third = provider.thirdLevelVisible() ? View.VISIBLE : View.GONE;
        thirdWheelView.setVisibility(third);
        thirdLabelView.setVisibility(third);
        firstData = nonNull(provider.provideFirstData());
        fill(firstWheelView, texts(firstData), provider.findFirstIndex(firstValue));
        firstValue = item(firstData, firstWheelView.getValue());
        fillSecond();
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) {
            setData(provider);
        }
    }

    public TextView getFirstLabelView() {
        return firstLabelView;
    }

    public TextView getSecondLabelView() {
        return secondLabelView;
    }

    /** The items the wheels show now (null for an empty wheel). */
    public Object[] getSelectedValues() {
        return new Object[]{
                item(firstData, firstWheelView.getValue()),
                item(secondData, secondWheelView.getValue()),
                item(thirdData, thirdWheelView.getValue())};
    }

    private void fillSecond() {
        int firstIndex = firstWheelView.getValue();
        secondData = nonNull(provider.linkageSecondData(firstIndex));
        fill(secondWheelView, texts(secondData), provider.findSecondIndex(firstIndex, secondValue));
        secondValue = item(secondData, secondWheelView.getValue());
        fillThird();
    }

    private void fillThird() {
        int firstIndex = firstWheelView.getValue();
        int secondIndex = secondWheelView.getValue();
        thirdData = nonNull(provider.linkageThirdData(firstIndex, secondIndex));
        fill(thirdWheelView, texts(thirdData), provider.findThirdIndex(firstIndex, secondIndex, thirdValue));
        thirdValue = item(thirdData, thirdWheelView.getValue());
    }

    private static List<?> nonNull(List<?> list) {
        return list == null ? Collections.emptyList() : list;
    }

    private static Object item(List<?> data, int index) {
        return data == null || index < 0 || index >= data.size() ? null : data.get(index);
    }

    private static List<String> texts(List<?> data) {
        List<String> texts = new ArrayList<>(data.size());
        for (Object o : data) {
            texts.add(String.valueOf(o));
        }
        return texts;
    }
}
