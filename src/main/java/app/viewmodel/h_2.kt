package app.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Pairs a view model class with the initializer used by [InitializerViewModelFactory].
 */
class h_2<T : ViewModel>(
    private val clazz: Class<T>,
    private val initializer: (extras: a_2) -> T,
) {
    /**
     * The factory matches this class by equality, so subclasses of it are not covered.
     */
    fun a() = clazz

    fun b() = initializer
}
