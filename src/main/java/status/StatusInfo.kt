package status

import com.binaryfork.spanny.Spanny

/**
 * The styled text that dialogs and status views show (their view models hold it in an ObservableField,
 * the bindings hand it to TextView.setText): the spanny text builder, under the name the callers use.
 * Java bindings name it Spanny.
 */
typealias StatusInfo = Spanny
