package com.platform.usercenter.ac.support.country;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The picker's rows (section headers and countries) and each section's row position by its letter. */
public class CountryData {
    public final ArrayList<CountryHeader> headers = new ArrayList<>();
    public final LinkedHashMap<String, Integer> letterIndex = new LinkedHashMap<>();
}
