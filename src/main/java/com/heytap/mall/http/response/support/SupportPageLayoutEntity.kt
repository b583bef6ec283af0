/*
 * Holds one module of the support home page as parsed by Gson, and turns it into the list of item
 * view models the page shows. Which fields matter depends on moduleId. generateViewModel in the
 * companion dispatches on it to one generator, and each generator reads only its own group of
 * fields. The entity is also Parcelable by hand, so writeToParcel and Creator.createFromParcel
 * must walk the same fields in the same order with the same presence flags. A new field has to be
 * added to both of them and to newTemp's positional arguments.
 */
package com.heytap.mall.http.response.support

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName
import com.heytap.mall.R
import com.heytap.store.businessbase.bean.ActionResponse
import com.heytap.mall.viewmodel.ItemFlexibleKvBottomActionVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvPicVModel
import com.heytap.mall.viewmodel.ItemFlexibleKvTitleVModel
import com.heytap.mall.viewmodel.ItemGeneralListMenuViewModel
import com.heytap.mall.viewmodel.ItemGeneralSectionTitleViewModel
import com.heytap.mall.viewmodel.store.home.ItemServiceCenterVModel
import com.heytap.mall.viewmodel.support.homepage.ItemDeviceBlankViewModel
import com.heytap.mall.viewmodel.support.homepage.ItemDiagnoseAndTroubleshootingViewModel
import io.galvafen.mvvm.core.viewmodel.BaseViewModel
import io.galvafen.resources.ResourceProvider

/**
 * Fields are grouped by the module that reads them, and the groups not read by this instance's
 * moduleId go unused by generateViewModel. Only loginDeviceText, backgroundImg and
 * registerDeviceAction are var and may be reassigned after parsing; the rest are fixed at
 * construction. createFromParcel and newTemp pass arguments by position, so reordering these
 * parameters silently changes what those calls fill in.
 */
data class SupportPageLayoutEntity(
        //各种Module
        @SerializedName("moduleId")
        val moduleId: String?,

        //我的设备图片
        @SerializedName("defaultDeviceImg")
        val defaultDeviceImg: String?,
        //默认设备Learn More
        @SerializedName("defaultDeviceLearnMoreAction")
        val defaultDeviceLearnMoreAction: ActionResponse?,

        //添加设备FAQ的Action
        @SerializedName("addDeviceFAQAction")
        val addDeviceFAQAction: ActionResponse?,
        //注册设备FAQ的Action
        @SerializedName("registerDeviceFAQAction")
        val registerDeviceFAQAction: ActionResponse?,
        //Diagnose的Action
        @SerializedName("diagnoseAction")
        val diagnoseAction: ActionResponse?,
        //Troubleshooting的Action
        @SerializedName("troubleshootingAction")
        val troubleshootingAction: ActionResponse?,


        //Quick Service
        @SerializedName("action")
        val action: ActionResponse?,

        @SerializedName("title")
        val title: String?,

        @SerializedName("services")
        val services: List<ActionResponse>?,


        //    Nearby Store
        @SerializedName("defaultStoreAddress")
        val defaultStoreAddress: String?,

        @SerializedName("defaultStoreName")
        val defaultStoreName: String?,

        @SerializedName("defaultStoreLng")
        val defaultStoreLng: String?,

        @SerializedName("defaultStoreLat")
        val defaultStoreLat: String?,

        @SerializedName("storeImg")
        val storeImg: String?,

        @SerializedName("storeType")
        val storeType: String?,

        @SerializedName("defaultLearnMoreAction")
        val defaultLearnMoreAction: ActionResponse?,

        @SerializedName("allStoreAction")
        val allStoreAction: ActionResponse?,

        //    Popular events
        @SerializedName("events")
        val events: List<EventEntity>?,

///////////////Login
        //设备登录文字
        @SerializedName("loginDeviceText")
        var loginDeviceText: String?,
        //Promote
        @SerializedName("promoteText")
        val promoteText: String?,
        //Promote Learn More
        @SerializedName("promoteLearnMoreAction")
        val promoteLearnMoreAction: ActionResponse?,
        //Promote 图片
        @SerializedName("promoteImg")
        val promoteImg: String?,
        //登录页背景图
        @SerializedName("backgroundImg")
        var backgroundImg: String?,
        //注册设备文字
        @SerializedName("registerDeviceText")
        val registerDeviceText: String?,
        //注册设备的Action
        @SerializedName("registerDeviceAction")
        var registerDeviceAction: ActionResponse?

) : Parcelable {
    // Returns 0 since no field here is a file descriptor.
    override fun describeContents() = 0
    // The incoming flags value is not used, and each nested ActionResponse is written with flags
    // 0.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a 1/0 presence flag followed by the value itself
        with(dest) {
            // Strings carry no extra flag because Parcel.writeString records a null itself, and
            // readString on the other side returns it as null.
            writeString(moduleId)
            writeString(defaultDeviceImg)
            // Example: a null defaultDeviceLearnMoreAction writes only the int 0, while a present
            // one writes 1 and then the ActionResponse's own data, which createFromParcel reads
            // back through ActionResponse.CREATOR.
            defaultDeviceLearnMoreAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            addDeviceFAQAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            registerDeviceFAQAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            diagnoseAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            troubleshootingAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            action?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeString(title)
            // A list is written as a flag, then its size, then each element with no per-element
            // flag. Two services give the stream 1, 2, payload, payload, and an empty list writes
            // 1, 0 so it comes back empty rather than null.
            services?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, 0) }
            } ?: writeInt(0)

            writeString(defaultStoreAddress)
            writeString(defaultStoreName)
            writeString(defaultStoreLng)
            writeString(defaultStoreLat)
            writeString(storeImg)
            writeString(storeType)
            defaultLearnMoreAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            allStoreAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)

            // Events use the same flag, size, elements layout, and each element is written by
            // EventEntity's own writeToParcel.
            events?.let { list ->
                writeInt(1)
                writeInt(list.size)
                list.forEach { it.writeToParcel(this, 0) }
            } ?: writeInt(0)
            writeString(loginDeviceText)
            writeString(promoteText)
            promoteLearnMoreAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
            writeString(promoteImg)
            writeString(backgroundImg)
            writeString(registerDeviceText)
            registerDeviceAction?.let {
                writeInt(1)
                it.writeToParcel(this, 0)
            } ?: writeInt(0)
        }
    }

    // The Parcel is a flat stream, so each value must be read in exactly the order writeToParcel
    // wrote it. One skipped, added or swapped read shifts every later value into the wrong field.
    class Creator : Parcelable.Creator<SupportPageLayoutEntity> {
        override fun createFromParcel(source: Parcel): SupportPageLayoutEntity = with(source) {
            SupportPageLayoutEntity(
                    readString(),
                    readString(),
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,

                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    readString(),
                    if (readInt() != 0) {
                        // This is the count written right after the presence flag. It presizes the
                        // list and sets how many ActionResponse payloads are consumed before the
                        // next field.
                        val size = readInt()
                        ArrayList<ActionResponse>(size).apply {
                            repeat(size) { add(ActionResponse.CREATOR.createFromParcel(source) as ActionResponse) }
                        }
                    } else null,

                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,

                    if (readInt() != 0) {
                        val size = readInt()
                        ArrayList<EventEntity>(size).apply {
                            // parcelableCreator supplies EventEntity's Parcelable creator, which
                            // must read back exactly what EventEntity.writeToParcel wrote, or the
                            // string reads that follow go out of step.
                            repeat(size) { add(parcelableCreator<EventEntity>().createFromParcel(source)) }
                        }
                    } else null,
                    readString(),
                    readString(),
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null,
                    readString(),
                    readString(),
                    readString(),
                    if (readInt() != 0) ActionResponse.CREATOR.createFromParcel(source) as ActionResponse else null
            )
        }

        /**
         * Used by the platform to build typed arrays of this class; every slot starts null.
         */
        override fun newArray(size: Int): Array<out SupportPageLayoutEntity?> = arrayOfNulls(size)

    }

    companion object {
        /**
         * Quick, device and my-devices ids are public for use by other code, while the event and
         * nearby-store ids are used only inside this companion.
         */
        const val QUICK_SERVICES_MODULE = "QUICK_SERVICES_MODULE"
        const val DEVICE_SERVICE_MODULE = "DEVICE_SERVICE_MODULE"
        const val MY_DEVICES_MODULE = "MY_DEVICES_MODULE"
        private const val POPULAR_EVENT_MODULE = "POPULAR_EVENT_MODULE"
        private const val NEARBY_STORE_MODULE = "NEARBY_STORE_MODULE"
        /**
         * The platform finds the creator through a static field named CREATOR, and JvmField
         * exposes this companion property as that static field.
         */
        @JvmField
        val CREATOR = Creator()


        /**
         * Builds a section title (empty text when title is null), then one menu row per service,
         * then a spacer. Each row's tap runs the callback that ActionResponse.createActionCallback
         * builds for that service. Three services give five items; a null services list gives just
         * the title and spacer.
         */
        private fun generateQuickServiceModuleViewModels(layoutResponse: SupportPageLayoutResponse, layoutEntity: SupportPageLayoutEntity, context: Context) = mutableListOf<BaseViewModel<*>>()
                .apply {
                    add(ItemGeneralSectionTitleViewModel(layoutEntity.title.orEmpty()))
                    layoutEntity.services?.forEach { act ->
                        ItemGeneralListMenuViewModel(act.text.orEmpty(),
                                clickCallback = ActionResponse.createActionCallback(act, context)
                        ).also { add(it) }
                    }
                    add(ItemDeviceBlankViewModel(R.dimen.dimen16, R.color.white))
                }

        /**
         * Always yields exactly two items: the combined diagnose and troubleshooting card, then a
         * spacer.
         */
        private fun generateDeviceServiceModuleViewModels(layoutEntity: SupportPageLayoutEntity) = mutableListOf<BaseViewModel<*>>()
                .apply {
                    add(createDiagnoseAndTroubleShootingVModel(layoutEntity))
                    add(ItemDeviceBlankViewModel(R.dimen.dimen16, R.color.white))
                }

        /**
         * Always yields exactly two items: the nearby-store card, then a spacer.
         */
        private fun generateNearByModuleViewModels(layoutEntity: SupportPageLayoutEntity) = mutableListOf<BaseViewModel<*>>()
                .apply {
                    add(createServiceCenterVModel(layoutEntity))
                    add(ItemDeviceBlankViewModel(R.dimen.dimen16, R.color.white))
                }

        /**
         * Each event adds a picture card followed by a dimen8 spacer, so two events give four
         * items. A null or empty events list gives an empty list with no spacer at all, unlike the
         * other generators.
         */
        private fun generateEventModuleViewModels(layoutResponse: SupportPageLayoutResponse, layoutEntity: SupportPageLayoutEntity, context: Context) = mutableListOf<BaseViewModel<*>>()
                .apply {
                    layoutEntity.events?.forEach { eventEntity ->
                        ItemFlexibleKvPicVModel()
                                .apply {
                                    // A null image URL becomes an empty string, while the title
                                    // and description are passed on as they are, null included.
                                    imageUrl = (eventEntity.eventImg.orEmpty())
                                    titleVModel = (ItemFlexibleKvTitleVModel()
                                            .apply {
                                                title.set(eventEntity.title)
                                                tag.set(eventEntity.description)
                                            }
                                    )
                                    bottomActionVModel = (ItemFlexibleKvBottomActionVModel()
                                            .apply {
                                                // The button label is the action's text, falling
                                                // back to the caption_details string when the action
                                                // or its text is null. The click callback is built
                                                // from the same action even when that action is
                                                // null.
                                                description.set(eventEntity.action?.text
                                                        ?:ResourceProvider.getString(R.string.caption_details))
                                                clickCallback = (ActionResponse.createActionCallback(eventEntity.action, context))
                                            }
                                    )
                                }.let {
                                    add(it)
                                    add(ItemDeviceBlankViewModel(R.dimen.dimen8, R.color.white))
                                }
                    }

                }

        /**
         * Public entry point that picks the generator by moduleId. A null moduleId, an unknown id,
         * or MY_DEVICES_MODULE returns an empty list, so such a module adds nothing to the page.
         */
        fun generateViewModel(layoutResponse: SupportPageLayoutResponse, layoutEntity: SupportPageLayoutEntity, context: Context): List<BaseViewModel<*>> = when (layoutEntity.moduleId) {
            QUICK_SERVICES_MODULE -> generateQuickServiceModuleViewModels(layoutResponse, layoutEntity, context)
            DEVICE_SERVICE_MODULE -> generateDeviceServiceModuleViewModels(layoutEntity)
            NEARBY_STORE_MODULE -> generateNearByModuleViewModels(layoutEntity)
            POPULAR_EVENT_MODULE -> generateEventModuleViewModels(layoutResponse, layoutEntity, context)

            else -> emptyList()
        }

        /**
         * Troubleshoot | Diagnose
         */
        private fun createDiagnoseAndTroubleShootingVModel(layoutEntity: SupportPageLayoutEntity) = ItemDiagnoseAndTroubleshootingViewModel()
                .apply {
                    // The diagnose action fills the left side: its text becomes the title and its
                    // img value goes into leftText.
                    title.set(layoutEntity.diagnoseAction?.text)
                    leftText.set(layoutEntity.diagnoseAction?.img)
                    // The action callback is built and invoked on each tap rather than once when
                    // the card is created.
                    setLeftCallback {
                        ActionResponse.createActionCallback(layoutEntity.diagnoseAction, context)
                                .invoke()
                    }

                    // The troubleshooting action fills the right side the same way, with its text
                    // going to subtitle and its img to rightText.
                    subtitle.set(layoutEntity.troubleshootingAction?.text)
                    rightText.set(layoutEntity.troubleshootingAction?.img)
                    setRightCallback {
                        ActionResponse.createActionCallback(layoutEntity.troubleshootingAction, context)
                                .invoke()
                    }
                }

        /**
         * Nearby store model
         */
        private fun createServiceCenterVModel(layoutEntity: SupportPageLayoutEntity) = ItemServiceCenterVModel()
                .apply {
                    // A null address or storeImg becomes an empty string; storeImg is the value
                    // placed in titleField.
                    dataField.set(layoutEntity.defaultStoreAddress.orEmpty())
                    titleField.set(layoutEntity.storeImg.orEmpty())
                    // A tap builds and runs the callback for defaultLearnMoreAction. The store
                    // name, coordinates, storeType and allStoreAction are not read by this card.
                    buttonCallback = {
                        ActionResponse.createActionCallback(layoutEntity.defaultLearnMoreAction, context)
                                .invoke()
                    }
                }

        /**
         * Builds an instance with every string empty and every action and list null. Its moduleId
         * is empty, so generateViewModel returns an empty list for it, and writing it to a Parcel
         * emits a 0 flag for each action and list.
         */
        fun newTemp() = SupportPageLayoutEntity("",
                "",
                null,
                null,
                null,
                null,
                null,
                null,
                "",
                null,

                "",
                "",
                "",
                "",
                "",
                "",
                null,
                null,

                null,
                "",
                "",
                null,
                "",
                "",
                "",
                null
        )
    }
}
