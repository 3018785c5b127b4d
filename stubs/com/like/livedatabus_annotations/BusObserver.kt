// Stand-in for LiveDataBus's annotation (com.like.livedatabus_annotations.BusObserver), a library
// no registry serves: marks a method that receives the events posted under the given tags.
package com.like.livedatabus_annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class BusObserver(vararg val value: String, val requestCode: String = "", val isSticky: Boolean = false)
