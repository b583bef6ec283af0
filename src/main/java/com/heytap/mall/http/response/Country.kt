/*
 * Holds a group of text strings that Gson reads from JSON, each field mapped from a snake_case key
 * by its SerializedName annotation.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so a key missing from the JSON stays empty, while an
 * explicit JSON null still yields null.
 */
data class Country(

	@field:SerializedName("current_visit")
	var currentVisit: String? = "",

	@field:SerializedName("empty")
	var empty: String? = "",

	@field:SerializedName("exit")
	var exit: String? = "",

	@field:SerializedName("loading_data")
	var loadingData: String? = "",

	@field:SerializedName("picker_confirm")
	var pickerConfirm: String? = "",

	@field:SerializedName("picker_hint")
	var pickerHint: String? = "",

	@field:SerializedName("picker_title")
	var pickerTitle: String? = "",

	@field:SerializedName("try_again")
	var tryAgain: String? = "",

	@field:SerializedName("warning")
	var warning: String? = ""
)
