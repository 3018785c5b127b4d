/*
 * A choosable list entry holding a name; data-class equality and hash use only name.
 */
package app.model.hero

import com.brirotia.refreshview.RVChooseBean

data class HeroBean(
    val name: String
) : RVChooseBean()
