/*
 * Builds the texts for a dialog offering a choice between the current region and the one named by
 * storeViewCode. Every field is filled once in init from string resources and RegionHelper, with
 * loading starting false. The privacy field is a Spanny with two linked phrases that open legal
 * pages for the chosen store view in WebActivity.
 */
package com.heytap.store.viewmodel

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.databinding.ObservableField
import com.heytap.store.AppEnvironment
import com.heytap.store.R
import com.heytap.store.config.BuildConfig
import com.heytap.store.impl.WebActivity
import com.heytap.store.platform.mvvm.BaseViewModel
import com.heytap.store.platform.tools.ResourceHelper
import com.heytap.store.util.RegionHelper
import com.oplus.nearx.track.autoevent.Instrumented
import com.oplus.nearx.track.autoevent.autotrack.aop.AutoTrackHelper
import com.binaryfork.spanny.Spanny

class RegionDialogVModel(context: Context, private val storeViewCode: String): BaseViewModel()
{
    val title = ObservableField<String>()
    val content = ObservableField<String>()
    val currentButton = ObservableField<String>()
    val continueButton = ObservableField<String>()
    val privacyText = ObservableField<Spanny>()
    val loading = ObservableField<Boolean>()
    var isDismissed: Boolean = false

    init {
        loading.set(false)
        title.set(
            ResourceHelper.getString(R.string.choose_region_dialog_title)
        )
        content.set(
            ResourceHelper.getString(R.string.choose_region_dialog_content)
        )
        // The current region's display name is put in parentheses after the label, e.g. a label
        // "Stay" and name "India" give "Stay (India)".
        currentButton.set(
            ResourceHelper.getString(R.string.choose_region_dialog_current_button) +
                    " (" + RegionHelper.getInstance().getDisplayName() + ")"
        )
        // The name comes from getCountryName; when no country matches, the label ends with a
        // trailing space.
        continueButton.set(
            ResourceHelper.getString(R.string.choose_region_dialog_continue_button) +
                    " " + getCountryName()
        )
        privacyText.set(
            buildPrivacyText(
                context,
                ResourceHelper.getString(R.string.choose_region_dialog_privacy_text)
            )
        )
    }

    /**
     * Linear search over the country list where the first entry with an equal storeViewCode wins;
     * a null name or no match gives an empty string.
     */
    private fun getCountryName(): String {
        for (countryResponse in RegionHelper.getInstance().countryList) {
            if (countryResponse.storeViewCode == storeViewCode) {
                return countryResponse.name ?: ""
            }
        }
        return ""
    }

    /**
     * The result reads text, space, terms link, space, the "and" string, space, policy link. Each
     * link URL is LEGAL_HOST, a slash, storeViewCode and a build-configured suffix, so
     * storeViewCode "in" gives LEGAL_HOST/in followed by USER_AGREEMENT or PRIVACY_POLICY.
     */
    private fun buildPrivacyText(context: Context, text: String): Spanny {
        var info: Spanny = Spanny(text)
        info = info.append(
            " "
        ).append(
            ResourceHelper.getString(R.string.choose_region_dialog_privacy_terms),
            createPrivacyLink(
                context,
                (AppEnvironment.LEGAL_HOST) + "/" + storeViewCode + BuildConfig.USER_AGREEMENT
            )
        ).append(
            " "
        ).append(
            ResourceHelper.getString(R.string.choose_region_dialog_and)
        ).append(
            " "
        ).append(
            ResourceHelper.getString(R.string.choose_region_dialog_privacy_policy),
            createPrivacyLink(
                context,
                (AppEnvironment.LEGAL_HOST) + "/"  + storeViewCode + BuildConfig.PRIVACY_POLICY
            )
        )
        return info
    }

    private fun createPrivacyLink(context: Context, url: String): ClickableSpan {
        return PrivacyLinkSpan(context, url)
    }

    /**
     * Keeps the Context passed to the view model's constructor and uses it on click to start
     * WebActivity with the link URL, then reports the click to the auto-track helper.
     * updateDrawState keeps the default link styling, then forces the terms colour and an
     * underline.
     */
    internal class PrivacyLinkSpan(private val context: Context, private val url: String) :
        ClickableSpan() {
        @Instrumented
        override fun onClick(widget: View) {
            WebActivity.startActivity(context, url)
            AutoTrackHelper.trackViewOnClick(widget)
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceHelper.getColor(R.color.color_general_setting_terms)
            ds.isUnderlineText = true
        }
    }
}
