/*
 * Immutable value for one piece of equipment: number, name, in date, location and in-operator
 * contact, plus out-operator name and phone, which may be null.
 */
package com.jalronor.zuqi.data.device

data class PointCheckDescriptionEntity(
    val equipmentNo: String,//": "8ca0-wq8g-u7bp",
    val equipmentName: String,//": "直通铲运料",
    val inDate: String,//": "2023-01-31",
    val location: String,
    val inOperator: String,
    val inOperatorPhone: String,
    val outOperator: String?,
    val outOperatorPhone: String?
)
