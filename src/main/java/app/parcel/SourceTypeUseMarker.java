/*
 * Member-less annotation for type uses in Java and Kotlin, kept only in source and dropped by the
 * compiler, so class files carry no trace of it.
 */
package app.parcel;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
@java.lang.annotation.Target({java.lang.annotation.ElementType.TYPE_USE})
@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.TYPE)
public @interface SourceTypeUseMarker {}
