package com.platform.usercenter.support.base.interfaces;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/** A page (activity or fragment) that may show the shared toolbar, with its title. */
public interface IToolbarPage extends LifecycleOwner {

    /** The activity the page lives in. */
    FragmentActivity getActivity();

    /** The title the toolbar shows for this page. */
    String getPageTitle();

    /** Whether the page is laid out inside the shared toolbar layout. */
    boolean supportBaseToolBar();
}
