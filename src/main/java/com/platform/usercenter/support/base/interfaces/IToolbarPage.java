package com.platform.usercenter.support.base.interfaces;

/** A page (activity or fragment) that may show the shared toolbar, with its title. */
public interface IToolbarPage {

    /** The title the toolbar shows for this page. */
    String getPageTitle();

    /** Whether the page is laid out inside the shared toolbar layout. */
    boolean supportBaseToolBar();
}
