package com.platform.usercenter.country.bean;

import java.util.ArrayList;
import java.util.List;

/** The calling codes the user picked before, most recent first (at most five). */
public class FavorCountry {
    private static final int MAX = 5;
    public List<String> list = new ArrayList<>();

    public void add2First(String callingCode) {
        if (list == null) {
            list = new ArrayList<>();
        }
        list.remove(callingCode);
        list.add(0, callingCode);
        while (list.size() > MAX) {
            list.remove(list.size() - 1);
        }
    }
}
