package com.platform.usercenter.mws.view;

import com.heytap.webpro.tbl.core.IStateViewAdapter;

/** The state-view adapter of the member web fragments: their loading and error states are shown by their own MwsLoadingErrorView. */
public class StateViewAdapter implements IStateViewAdapter {
}
