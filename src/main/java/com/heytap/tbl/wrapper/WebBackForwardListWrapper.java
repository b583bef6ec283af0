package com.heytap.tbl.wrapper;

import android.webkit.WebHistoryItem;

import com.heytap.tbl.webkit.WebBackForwardList;

/** A platform history list seen as the TBL type. */
public class WebBackForwardListWrapper extends WebBackForwardList {
    private final android.webkit.WebBackForwardList mList;

    public WebBackForwardListWrapper(android.webkit.WebBackForwardList list) {
        mList = list;
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return mList.getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return mList.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int index) {
        return mList.getItemAtIndex(index);
    }

    @Override
    public int getSize() {
        return mList.getSize();
    }

    @Override
    protected android.webkit.WebBackForwardList clone() {
        return new WebBackForwardListWrapper(mList);
    }
}
