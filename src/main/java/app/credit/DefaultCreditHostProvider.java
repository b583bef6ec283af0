/*
 * Supplies host strings for the Sg, Cn and In regions, decoding them on each call with
 * UCCommonXor8Provider. All three methods decode the same encoded literal, so every region gets
 * the same host.
 */
package app.credit;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.core.network.host.ICreditHostProvider;

public class DefaultCreditHostProvider implements ICreditHostProvider {
    @Override
    public String getSgHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''bn;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    @Override
    public String getCnHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''bn;%kdamf|%|m{|&\u007fifqgd&kge'");
    }

    @Override
    public String getInHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''bn;%kdamf|%|m{|&\u007fifqgd&kge'");
    }
}
