package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a factory from the initializers added in [builder].
 */
public fun b(
    builder: c_2.() -> Unit,
): ViewModelProvider.Factory = c_2()
    .apply(builder)
    .b()

/**
 * Adds an initializer for the view model class [VM].
 */
public inline fun <reified VM : ViewModel> c_2.a(
    noinline initializer: a_2.() -> VM,
) {
    // VM's reified class is the key, so callers name the type only once.
    a(VM::class, initializer)
}
