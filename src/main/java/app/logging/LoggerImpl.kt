package app.logging

import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * Prints through Logger (com.orhanobut.logger). The adapter it adds also serves the direct
 * Logger calls elsewhere in the app, so config.debug switches those on and off too.
 */
class LoggerImpl(private val config: LogConfig) {

    init {
        Logger.addLogAdapter(object : AndroidLogAdapter() {
            override fun isLoggable(priority: Int, tag: String?) = config.debug
        })
    }

    fun log(priority: Int, msg: String?) {
        Logger.log(priority, null, msg ?: "null", null)
    }
}
