/*
 * Date picker that exchanges dates as yyyy-MM-dd text. setOldDate parses such text into the
 * picker, and getCurDate formats the picker's date back, using getMonth shifted to one-based.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.heytap.nearx.uikit.widget.picker.NearDatePicker;
import com.platform.usercenter.appinfo.utils.DateUtil;

import java.util.Calendar;
import java.util.regex.Pattern;

public class DateChangeView extends NearDatePicker {
    /**
     * Accepts only digits and hyphens, up to 32 characters; it screens setOldDate input before
     * parsing.
     */
    public static final Pattern datePattern = Pattern.compile("^[0-9\\-]{0,32}$");

    public DateChangeView(Context context) {
        super(context);
    }

    public DateChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Zero-pads month and day to two digits: year Y, month 3 and day 9 give "Y-03-09".
     */
    public String getCurDate() {
        String value = String.valueOf(this.getMonth());
        String month = value;
        if (!TextUtils.isEmpty(value)) {
            month = value;
            if (value.length() == 1) {
                month = "0" + value;
            }
        }

        value = String.valueOf(this.getDay());
        String day = value;
        if (!TextUtils.isEmpty(value)) {
            day = value;
            if (value.length() == 1) {
                day = "0" + value;
            }
        }

        return this.getYear() + "-" + month + "-" + day;
    }

    public int getDay() {
        return getDayOfMonth();
    }

    @Override
    public int getMonth() {
        // Adds one to the base picker's month, which setOldDate feeds with zero-based Calendar
        // months.
        return super.getMonth() + 1;
    }

    public void setOldDate(String date) {
        if (!TextUtils.isEmpty(date) && datePattern.matcher(date).find()) {
            Calendar calendar = Calendar.getInstance();
            long millis = DateUtil.parseToMillis(date, "yyyy-MM-dd");
            calendar.setTimeInMillis(millis);
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month is passed
            // zero-based, as Calendar gives it.
            this.updateDate(calendar.get(1), calendar.get(2), calendar.get(5));
        } else {
            // Empty or non-matching text gets this fixed date instead of being parsed.
            this.updateDate(1990, 7, 15);
        }

    }
}
