/*
 * Abstract subtype of the platform TokenBindingService with no added members.
 */
package com.heytap.tbl.webkit;

public abstract class TokenBindingService extends android.webkit.TokenBindingService
{

}
