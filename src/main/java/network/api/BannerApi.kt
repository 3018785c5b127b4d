package network.api

import retrofit2.http.GET

/**
 * 轮播图数据接口
 */
interface BannerApi {
    /**
     * 获取轮播图数据
     */
    @GET("banner")
    suspend fun fetchBanners(): RespResult<List<Any>>

}
