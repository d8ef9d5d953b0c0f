/*
 * Member-less annotation placeable only on Kotlin properties, since its empty Java target list
 * allows no Java element; the compiler discards it.
 */
package app.parcel;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
@java.lang.annotation.Target({})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.PROPERTY)
public @interface SourcePropertyMarker {}
