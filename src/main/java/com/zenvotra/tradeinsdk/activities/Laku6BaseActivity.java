/*
 * Abstract base for the SDK screens: onCreate creates the shared ApiClient and applies a light
 * theme style chosen from the partner that ApiClient reports, with a default style for any other
 * value. Subclasses must call super.onCreate before touching api.
 */
package com.zenvotra.tradeinsdk.activities;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvotra.tradeinsdk.R;
import com.zenvotra.tradeinsdk.core.ApiClient;
import com.zenvotra.tradeinsdk.constant.Partners;

import java.util.Objects;

public abstract class Laku6BaseActivity extends AppCompatActivity {
  protected ApiClient api;

  /**
   * Resolves partnersPrimaryColor from the current theme, following references, and returns the
   * packed ARGB int.
   */
  @ColorInt
  protected int getPrimaryColor() {
    TypedValue typedValue = new TypedValue();
    getTheme().resolveAttribute(R.attr.partnersPrimaryColor, typedValue, true);
    return typedValue.data;
  }

  protected String getPrimaryColorHex() {
    // For 0xFF1A73E8 the mask leaves 0x1A73E8, formatted as "#1A73E8"; masking keeps the result at
    // exactly six hex digits.
    int color = getPrimaryColor() & 0x00FFFFFF; // Masking alpha
    return String.format("#%06X", color);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    api = ApiClient.getInstance(this);

    Partners currentPartner = api.getPartner();

    // Objects.equals tolerates a null partner, which falls through to the default style.
    if (Objects.equals(currentPartner, Partners.Xiaomi)) {
      setTheme(R.style.XiaomiLight);
    } else if (Objects.equals(currentPartner, Partners.Estore)) {
      setTheme(R.style.EstoreLight);
    } else if (Objects.equals(currentPartner, Partners.AkuLaku)) {
      setTheme(R.style.AkuLakuLight);
    } else if (Objects.equals(currentPartner, Partners.Oppo)) {
      setTheme(R.style.OppoLight);
    } else {
      setTheme(R.style.DefaultLight);
    }
  }
}
