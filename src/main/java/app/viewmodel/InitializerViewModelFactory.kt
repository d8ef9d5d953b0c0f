/*
 * Creates view models by matching the requested class against the registered h_2 pairs and
 * invoking the matching initializer with the given extras.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates a view model with the initializer registered for its class.
 */
class InitializerViewModelFactory(
    private vararg val initializers: h_2<*>,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: a_2): T {
        var viewModel: T? = null
        // Every initializer is checked without stopping early, so when several share a class the
        // last match wins.
        initializers.forEach { initializer ->
            if (initializer.a() == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.b().invoke(extras) as? T
            }
        }

        viewModel?.let {
            return@create it
        }

        throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
