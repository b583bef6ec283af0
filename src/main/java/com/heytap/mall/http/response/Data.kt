/*
 * Gathers the response sections, one nested object per top-level JSON key such as country or
 * dialog, filled by Gson.
 */
package com.heytap.mall.http.response

import com.google.gson.annotations.SerializedName

/**
 * Each section defaults to a fresh empty instance, so an absent key leaves a usable object; only
 * an explicit JSON null makes a property null.
 */
data class Data(

	@field:SerializedName("account_env")
	var accountEnv: AccountEnv? = AccountEnv(),

	@field:SerializedName("country")
	var country: Country? = Country(),

	@field:SerializedName("dialog")
	var dialog: Dialog? = Dialog(),

	@field:SerializedName("find")
	var find: Find? = Find(),

	@field:SerializedName("general")
	var general: General? = General(),

	@field:SerializedName("main")
	var main: Main? = Main(),

	@field:SerializedName("me")
	var me: Me? = Me(),

	@field:SerializedName("network")
	var network: Network? = Network(),

	@field:SerializedName("share")
	var share: Share? = Share(),

	@field:SerializedName("support")
	var support: Support? = Support(),

	@field:SerializedName("video_network")
	var videoNetwork: VideoNetwork? = VideoNetwork()
)
