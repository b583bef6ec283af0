/*
 * Supplies one host string per region (Sg, Cn, In) to the credit network layer, each decoded by
 * UCCommonXor8Provider from its own encoded literal.
 */
package app.credit;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.core.network.host.ICreditHostProvider;

public class AlternateCreditHostProvider implements ICreditHostProvider {

    @Override
    public String getSgHost() {
        // Each call decodes afresh, and no result is cached.
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%{o&`mq|ixegjadm&kge'");
    }

    @Override
    public String getCnHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%kf&`mq|ixegja&kge'");
    }

    @Override
    public String getInHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''eqgxxg%kdamf|%af&`mq|ixegjadm&kge'");
    }
}
