// Stand-in for AgentWeb's AgentWebUtils (com.just.agentweb.AgentWebUtils), a library no registry
// serves: the helper the app calls.
package com.just.agentweb

import android.content.Context

object AgentWebUtils {
    /** The label of the app that context belongs to. */
    @JvmStatic
    fun getApplicationName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
