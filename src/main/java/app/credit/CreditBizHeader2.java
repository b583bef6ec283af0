/*
 * Supplies the OS header for network requests. With no external-info dispatcher registered it
 * defers to the default header. Otherwise it builds one CreditOsHeader on first use and hands back
 * that same instance on later calls.
 */
package app.credit;

import com.platform.usercenter.credits.UcCreditDispatcherManager;
import com.platform.usercenter.mcnetwork.header.IOsHeader;
import com.platform.usercenter.mcnetwork.header.UCDefaultBizHeader;

public class CreditBizHeader2 extends UCDefaultBizHeader {

    public IOsHeader osHeader;

    @Override
    public IOsHeader getOsHeader() {
        if (UcCreditDispatcherManager.getInstance().getExternalInfoDispatcher() == null) {
            return super.getOsHeader();
        } else {
            // The header is built once and cached in the public field, so later calls reuse it.
            if (osHeader == null) {
                osHeader = new CreditOsHeader();
            }
            return osHeader;
        }
    }
}
