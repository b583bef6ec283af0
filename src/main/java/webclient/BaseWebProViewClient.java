package webclient;

import androidx.annotation.NonNull;

import com.heytap.webpro.tbl.core.WebProFragment;
import com.heytap.webpro.tbl.core.WebProViewClient;

/**
 * View client of the TBL web fragments (BaseWebProFragment and the mws pages): the web pro client's URL
 * interception, error reporting and page start/finish callbacks for the fragment that hosts the page.
 */
public class BaseWebProViewClient extends WebProViewClient {

    public BaseWebProViewClient(@NonNull WebProFragment fragment) {
        super(fragment);
    }
}
