package com.jalronor.zuqi.data

/**
 * desc   : 本地城市信息
 */
data class LocalCityInfoEntity(
    val changeDate: String,
    val cityList: List<CityInfoItemEntity>
)
