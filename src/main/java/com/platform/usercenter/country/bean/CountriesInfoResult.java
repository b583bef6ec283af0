package com.platform.usercenter.country.bean;

/**
 * The country list: the caller's default country, and the countries grouped by their index letter
 * (a JSON object of letter to country array, as text).
 */
public class CountriesInfoResult {
    public String defaultCountryCode;
    public String defaultCountryName;
    public String defaultCountryCallingCode;
    public String countryList;
}
