/*
 * Immutable value holder for one fix record, with equality and copy covering every constructor
 * field. Numeric codes (currency, serviceProject, serviceType) each sit beside a String label
 * field. Paging and ordering values (pageNum, pageSize, pageOffset, pageLimit, rows, orderSqlStr)
 * travel in each item too.
 */
package com.jalronor.zuqi.data.device

data class FixRecordItemEntity(
        val applicant: String,
        val costAmount: String,
        val currency: Int,
        val currencyLable: String,

        val description: String,
        val divId: String,
        val id: String,
        val language: String,

        val maintenancePlace: String,
        val orderSqlStr: String,
        val pageLimit: Int,
        val pageNum: Int,

        val pageOffset: Int,
        val pageSize: Int,
        val processDate: String,
        val processDateStr: String,

        val rows: Int,

        val serviceEngineer: String,
        val serviceProject: Int,
        val serviceProjectLable: String,

        val serviceProvider: String,
        val serviceType: Int,
        val serviceTypeLable: String,

        val updateTime: String
)
