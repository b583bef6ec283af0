package com.platform.usercenter.country.bean;

/** The country list request (signed); fromLocal says the caller may fall back to its stored copy. */
public class CountriesInfoParam extends BaseBizkRequestBean<CountriesInfoParam> {
    private final boolean fromLocal;

    public CountriesInfoParam(boolean fromLocal) {
        this.fromLocal = fromLocal;
        sign(this);
    }
}
