package common.widget.text

/** The text a coupon's button shows for its current status. */
class ButtonText(val text: String)
