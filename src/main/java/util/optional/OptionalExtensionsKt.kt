/*
 * Kotlin extensions turn java.util.Optional into a plain value, a nullable value or a collection,
 * and each one checks isPresent before calling get.
 */
package util.optional

public fun <T : Any> java.util.Optional<out T>.getOrElse(defaultValue: () -> T): T = if(isPresent) get() else defaultValue()

/**
 * default is evaluated before the call, unlike getOrElse's lambda, which runs only when empty.
 */
public fun <T> java.util.Optional<out T>.getOrDefault(default: T): T = if(isPresent) get() else default

/**
 * orElse(null) turns an empty Optional into Kotlin null.
 */
public fun <T : Any> java.util.Optional<T>.getOrNull(): T? = orElse(null)

/**
 * Adds at most one element and returns the same destination.
 */
public fun <T : Any, C : MutableCollection<in T>> java.util.Optional<T>.toCollection(destination: C): C {
    if(isPresent) destination.add(get())
	
	return destination
}

public fun <T : Any> java.util.Optional<out T>.toList(): List<T> = if(isPresent) listOf(get()) else emptyList()

public fun <T : Any> java.util.Optional<out T>.toSequence(): kotlin.sequences.Sequence<T> = if(isPresent) sequenceOf(get()) else emptySequence()

public fun <T : Any> java.util.Optional<out T>.toSet(): kotlin.collections.Set<T> = if(isPresent) setOf(get()) else emptySet()
