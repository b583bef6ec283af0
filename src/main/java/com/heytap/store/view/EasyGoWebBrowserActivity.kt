/*
 * Opens the official website for the current region. When the region value is empty or the text
 * "null", it falls back to a fixed address for three country codes. The chosen address is put into
 * the "data" extra before the base class builds its fragment.
 */
package com.heytap.store.view

import com.heytap.store.entity.CountryCode
import com.heytap.store.impl.WebActivity
import com.heytap.store.util.RegionHelper

class EasyGoWebBrowserActivity : WebActivity() {

    override fun onCreateActivityFragment() {
        //默认加载 当前地区官网地址
        var officialWebsite = RegionHelper.getInstance().getOfficialWebsite()

        //如果地区官网是空则，单独处理印度，印尼，马来西亚的情况
        if (officialWebsite.isEmpty() || "null" == officialWebsite){
            if (CountryCode.ID.code == RegionHelper.getInstance().getCountryCode()){
                officialWebsite = "https://www.brand.example/id"
            }else if (CountryCode.MY.code == RegionHelper.getInstance().getCountryCode()){
                officialWebsite = "https://www.brand.example/my"
            }else if(CountryCode.IN.code == RegionHelper.getInstance().getCountryCode()){
                officialWebsite = "https://www.brand.example/in"
            }
        }
        // For any other country, the empty or "null" value is passed on unchanged.
        intent.putExtra("data", officialWebsite)
        super.onCreateActivityFragment()
        // Runs after super, which creates the fragment; the fragment's view, made later, starts
        // with the title bar hidden.
        hideTitleBar()
    }
}
