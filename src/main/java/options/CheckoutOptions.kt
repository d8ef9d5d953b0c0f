package options

/** Window settings for CheckoutDialog; a null value keeps the dialog's default. */
class CheckoutOptions(
    private val cancelable: Boolean? = null,
    private val canceledOnTouchOutside: Boolean? = null,
    private val windowAnimation: Int? = null
) {
    fun isCancelable(): Boolean? = cancelable
    fun isCanceledOnTouchOutside(): Boolean? = canceledOnTouchOutside
    fun getWindowAnimation(): Int? = windowAnimation
}
