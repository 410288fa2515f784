package com.prilanor.android.web;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.prilanor.android.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The local H5 test page: save keeps a status in the key-value store, get shows it back. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    @Test
    public void saveThenGetShowsTheSavedMessage() {
        WebActivity page = Robolectric.buildActivity(WebActivity.class).setup().get();
        page.mGet.performClick();
        assertEquals("", page.getMTvContent().getText().toString());
        page.mSave.performClick();
        page.mGet.performClick();
        assertEquals("测试对象", page.getMTvContent().getText().toString());
    }
}
