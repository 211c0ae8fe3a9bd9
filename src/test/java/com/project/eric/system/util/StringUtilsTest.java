/*
 * Checks StringUtils.caculateTime at each boundary of its relative-time wording, and which inputs
 * isEmpty treats as empty.
 */
package com.project.eric.system.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void caculateTimeGivesJustNowMinutesHoursDaysThenTheDate() {
        Context context = RuntimeEnvironment.getApplication();
        long minute = 60000, now = System.currentTimeMillis();
        // Each age is whole minutes plus 30 s, so it sits mid-minute; the pairs straddle the
        // 60-minute, 1440-minute (one day) and 43200-minute (30 day) limits, so 60 minutes 30 s
        // reads as one hour and 43200 minutes gives the plain date.
        long[] ago = {30000, 59 * minute + 30000, 60 * minute + 30000, 1439 * minute + 30000, 1440 * minute + 30000,
                43199 * minute + 30000, 43200 * minute + 30000};
        String[] shown = {"刚刚", "59分钟前", "1小时前", "23小时前", "1天前", "29天前",
                new SimpleDateFormat("yyyy-MM-dd").format(new Date(now - ago[6]))};
        for (int i = 0; i < ago.length; i++) {
            // The input is formatted to the second in this pattern, which caculateTime must parse.
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now - ago[i]));
            assertEquals(time, shown[i], StringUtils.caculateTime(time, context));
        }
    }

    @Test
    public void isEmptyTakesEmptyNullAndTheTextNull() {
        assertTrue(StringUtils.isEmpty(""));
        assertTrue(StringUtils.isEmpty(null));
        // The literal text null also counts as empty, while an empty JSON array does not.
        assertTrue(StringUtils.isEmpty("null"));
        assertFalse(StringUtils.isEmpty("[]"));
    }
}
