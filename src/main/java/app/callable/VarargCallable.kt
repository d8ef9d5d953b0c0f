package app.callable

import kotlin.jvm.internal.FunctionBase

/**
 * A function of any arity that receives all of its arguments as one vararg array.
 */
@SinceKotlin("1.3")
interface VarargCallable<R> : Function<R>, FunctionBase<R> {
    override val arity: Int

    fun invoke(vararg args: Any?): R
}
