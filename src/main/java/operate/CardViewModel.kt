package operate

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.store.support.api.response.ModuleMediaResponse

/**
 * A horizontal operation card of the support page: image, title, two subtitles and a button text,
 * with the colours and the action taken from the module's action.
 */
class CardViewModel {
    var mainTitle: String = ""
    val title = ObservableField<String>()
    val subTit1 = ObservableField<String>()
    val subTit2 = ObservableField<String>()
    val buttonTxt = ObservableField<String>()
    val ico = ObservableField<String?>()
    val imageUrl = ObservableField<String>()
    val priceColor = ObservableInt()
    val originalPriceColor = ObservableInt()
    val backgroundColor = ObservableInt()

    /** The image's width and height parts of its ratio; blank keeps the layout's ratio. */
    var mediaWidth: String = ""
    var mediaHeight: String = ""
    var action: ActionResponse? = null
    var media: ModuleMediaResponse? = null

    private var click: (() -> Unit)? = null

    fun setOnClick(onClick: () -> Unit) {
        click = onClick
    }

    fun onContentClick() {
        click?.invoke()
    }

    fun onLabelClick() {
        click?.invoke()
    }
}
