package network.api

/**
 * 后端返回的通用结构：code、msg、data
 */
data class RespResult<T>(
    val code: Int,
    val msg: String?,
    val data: T? = null
)
