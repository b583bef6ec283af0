/*
 * Supplies the CN, IN and SG hosts for the credit client when the credit environment is not 1, 2
 * or 3. Each host is kept as an encoded string and decoded by UCCommonXor8Provider on every call.
 */
package app.credit;

import com.platform.usercenter.basic.provider.UCCommonXor8Provider;
import com.platform.usercenter.credits.core.network.host.ICreditHostProvider;

public class DefaultHostProvider implements ICreditHostProvider {
    @Override
    public String getCnHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''akzmla|{%kdamf|%kf&`mq|ixegja&kge'");
    }

    @Override
    public String getInHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''akzmla|{%kdamf|%af&`mq|ixegjadm&kge'");
    }

    @Override
    public String getSgHost() {
        return UCCommonXor8Provider.getNormalStrByDecryptXOR8("`||x{2''akzmla|{%kdamf|%{o&`mq|ixegjadm&kge'");
    }
}
