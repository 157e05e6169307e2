/*
 * Reduces workers, point-check items or devices to one nullable id-and-name pair so they can be
 * handled alike; toString shows the name or a fixed fallback.
 */
package com.jalronor.zuqi.data.message

import com.jalronor.zuqi.data.device.DeviceItemEntityWithToDo
import com.jalronor.zuqi.data.device.PointCheckItemWithToDo
import com.jalronor.zuqi.data.people_manage.WorkerItemEntity

class SelectDataEntity {
    var id: String? = null
    var name: String? = null

    constructor()
    constructor(entity: WorkerItemEntity) {
        id = entity.id
        name = entity.name

    }

    constructor(entity: PointCheckItemWithToDo) {
        // The id comes from the schema id, not an item id.
        id = entity.schemaId
        name = entity.name
    }

    constructor(entity: DeviceItemEntityWithToDo) {
        id = entity.id
        // The equipment number serves as the name.
        name = entity.equipmentNo
    }

    override fun toString(): String {
        return name ?: "未知"
    }
}
