package entity

import com.heytap.store.businessbase.bean.ActionResponse

/**
 * The service-centre row of a brand's quick services: the section's title and action, and the
 * details of the first service centre.
 */
class ServiceCenterEntity {
    var title: String? = null
    var rightAction: ActionResponse? = null
    var address: String? = null
    var image: String? = null
    var centerName: String? = null
    var contactNO: String? = null
    var openTime: String? = null
    var viewDetailsAction: ActionResponse? = null
}
