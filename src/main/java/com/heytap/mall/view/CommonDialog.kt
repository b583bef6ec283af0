package com.heytap.mall.view

import android.app.Dialog
import android.content.Context

/** The mall's plain dialog (the support page's bind-device failure notice); its actions close it. */
open class CommonDialog(context: Context) : Dialog(context)
