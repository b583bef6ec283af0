/*
 * Supplies a host string for each of the Sg, Cn and In regions, decoding it on every call with
 * UCCommonXor8Provider. Each region has its own encoded literal, and the three literals differ
 * only in the region segment.
 */
package app.credit;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.core.network.host.ICreditHostProvider;

public class LegacyCreditHostProvider implements ICreditHostProvider {

    @Override
    public String getSgHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%{o%|m{|89&\u007fifqgd&kge'");
    }

    @Override
    public String getCnHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%kf%|m{|89&\u007fifqgd&kge'");
    }

    @Override
    public String getInHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%af%|m{|89&\u007fifqgd&kge'");
    }
}
