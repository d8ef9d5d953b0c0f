package options

/**
 * Optional settings of CheckoutDialog. A null value leaves the dialog's own default: cancelable
 * by back and outside taps, the default window animation.
 */
class CheckoutOptions(
    private val cancelable: Boolean? = null,
    private val canceledOnTouchOutside: Boolean? = null,
    private val animation: Int? = null
) {
    fun isCancelable(): Boolean? = cancelable
    fun isCanceledOnTouchOutside(): Boolean? = canceledOnTouchOutside
    fun getWindowAnimation(): Int? = animation
}
