package com.platform.usercenter.ac.support.country;

/**
 * A row of the country picker: a section header (isHeader, headerTitle) or a country. It is
 * handed back to the caller as the picked SupportCountriesProtocol.Country.
 */
public class CountryHeader extends SupportCountriesProtocol.Country {
    public final boolean isHeader;
    public final String headerTitle;

    public CountryHeader(SupportCountriesProtocol.Country country, String headerTitle) {
        super(country);
        this.isHeader = false;
        this.headerTitle = headerTitle;
    }

    public CountryHeader(String headerTitle) {
        super(null, null, null);
        this.isHeader = true;
        this.headerTitle = headerTitle;
    }
}
