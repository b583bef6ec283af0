/*
 * Hosts a single TBL WebView as a deprecated framework Fragment, creating it as the fragment's
 * view and forwarding pause and resume to it. The WebView outlives view destruction and is
 * destroyed only when a new view is created or the fragment itself is destroyed. Lifecycle and
 * visibility callbacks are also reported to the tracking helper after the superclass call.
 */
package com.heytap.tbl.webkit;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oplus.nearx.track.autoevent.Instrumented;
import com.oplus.nearx.track.autoevent.autotrack.aop.FragmentTrackHelper;

@Deprecated
public class WebViewFragment extends Fragment {

	private WebView webView;

	/**
	 * True between onCreateView and onDestroyView; getWebView returns null outside that span even
	 * while the WebView object still exists.
	 */
	private boolean viewCreated;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view recreated after onDestroyView still holds the old WebView, so it is destroyed
		// before a new one replaces it.
		if (this.webView != null) {
			this.webView.destroy();
		}

		this.webView = new WebView(this.getActivity());
		viewCreated = true;
		return webView;
	}

	@Override
	public void onDestroy() {
		if (this.webView != null) {
			this.webView.destroy();
			this.webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		viewCreated = false;
		super.onDestroyView();
	}

	@Override
	@Instrumented
	public void onPause() {
		super.onPause();
		// The WebView is paused after the fragment, and in onResume it is resumed before the
		// fragment.
		this.webView.onPause();
		FragmentTrackHelper.trackFragmentPause(WebViewFragment.this);
	}

	@Override
	@Instrumented
	public void onResume() {
		this.webView.onResume();
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(WebViewFragment.this);
	}

	public WebView getWebView() {
		return viewCreated ? webView : null;
	}

	@Override
	@Instrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(WebViewFragment.this, hidden);
	}

	@Override
	@Instrumented
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		FragmentTrackHelper.onFragmentViewCreated(WebViewFragment.this, view, savedInstanceState);
	}

	@Override
	@Instrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(WebViewFragment.this, isVisibleToUser);
	}
}
