/*
 * Builds the point-check result payload either field by field or by copying name, result,
 * description and imgUrls from a CheckPlanPartItemListEntity.
 */
package com.jalronor.zuqi.data.device

// 点检结果信息，每一项配置项需要待点检名称，点检结果，描述和图片链接。
data class PostPointCheckInfo(
        val name: String, // 点检名称
        val result: Int, // 点检结果
        val description: String,//描述
        val imgUrls: String)//该项检点的图片
{
    constructor(entity: CheckPlanPartItemListEntity) :
            this(entity.name, entity.result, entity.description, entity.imgUrls)
}
