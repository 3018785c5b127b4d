package app.logging

import com.orhanobut.logger.Logger

/**
 * The app's log entry point. App.onCreate hands it the LoggerImpl built from its LogConfig; until
 * then messages are dropped.
 */
object AppLogger {
    private var logger: LoggerImpl? = null

    fun setLogger(logger: LoggerImpl) {
        this.logger = logger
    }

    fun log(msg: String?) {
        logger?.log(Logger.INFO, msg)
    }

    fun debug(msg: String?) {
        logger?.log(Logger.DEBUG, msg)
    }

    fun error(msg: String?) {
        logger?.log(Logger.ERROR, msg)
    }
}
