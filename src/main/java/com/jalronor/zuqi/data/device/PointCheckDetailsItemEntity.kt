package com.jalronor.zuqi.data.device

/**
 * checkLoc, lat and lng are var so they can be set after creation; the rest are fixed.
 */
data class PointCheckDetailsItemEntity(
        var checkLoc: String, // 检点地点
        val itemRecId: String, // 部件记录id
        val keyParts: String, // 关键部件
        val itemName: String, // 星检项目
        var lat: String, // 纬度
        var lng: String, // 经度
        val name: String, // 检点标准名称
        val cqList: List<CheckPlanPartItemListEntity>)
