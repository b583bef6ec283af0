package com.platform.usercenter.credits;

import android.content.Context;

/** The host app tells the credit SDK which member brand its user belongs to. */
public interface UcMemberInfoDispatcher {
    Brand getMemberBrand(Context context);

    enum Brand {
        BRAND_GREEN("green"), BRAND_RED("red"), BRAND_ORANGE("orange");

        private final String brand;

        Brand(String brand) {
            this.brand = brand;
        }

        public String getBrand() {
            return brand;
        }
    }
}
