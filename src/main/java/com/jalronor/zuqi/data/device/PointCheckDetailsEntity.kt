/*
 * Groups an equipment's chkRecId and integer status with one itemRecord alongside a list of
 * itemRecords of the same type.
 */
package com.jalronor.zuqi.data.device

data class PointCheckDetailsEntity(
    val equipmentNo:String,
    val equipmentName:String,
    val chkRecId:String,
    val itemRecord:PointCheckDetailsItemEntity,
    val itemRecords:List<PointCheckDetailsItemEntity>,
    val status:Int
)
