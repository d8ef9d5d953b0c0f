package app.parcel

/**
 * Source-only marker for classes and properties; it can be applied more than once.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
@Repeatable
annotation class Tag
