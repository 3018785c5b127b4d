package app.logging

/**
 * Settings for LoggerImpl: with debug off, nothing is printed.
 */
class LogConfig private constructor(val debug: Boolean) {

    class Builder {
        private var debug = false

        fun setDebug(debug: Boolean) = apply { this.debug = debug }

        fun build() = LogConfig(debug)
    }

    companion object {
        fun builder() = Builder()
    }
}
