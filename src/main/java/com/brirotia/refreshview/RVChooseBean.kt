/*
 * Base type for rows whose select flag the adapter's choice helpers toggle.
 */
package com.brirotia.refreshview

open class RVChooseBean(open var select: Boolean = false)
