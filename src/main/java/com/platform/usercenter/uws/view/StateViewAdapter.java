package com.platform.usercenter.uws.view;

import com.heytap.webpro.core.IStateViewAdapter;

/** The state-view adapter of the account web fragments: their loading and error states are shown by their own UwsLoadingErrorView. */
public class StateViewAdapter implements IStateViewAdapter {
}
