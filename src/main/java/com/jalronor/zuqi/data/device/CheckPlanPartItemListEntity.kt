package com.jalronor.zuqi.data.device

import com.lzy.imagepicker.bean.ImageItem

/**
 * 问题点
 */
class CheckPlanPartItemListEntity {
    val itemId = ""
    val checkQnId = ""
    val status = ""//状态0未合规 1已合规
    val name = ""//检查项
    val itemRecId = ""//巡检任务细节表主键
    val creator = ""
    val createDate = ""
    val modifier = ""
    val updateDate = ""
    val questionId = ""//问题ID
    val tenantId = ""//租户
    var result = 0//检查状态 1合规 0不合规
    var description = ""//检查情况 为对应检查结果为0时，必填
    var imgUrls = ""//图片 为对应检查结果为0时，必填

    /**
     * Kept off serialization, so a list built locally never goes into the upload body.
     */
    @Transient
    val allImageList = mutableListOf<ImageItem>()//所有需要上传的图片[本地，网络， 加号图片]
    /**
     * Records whether the plus placeholder is already in allImageList, so it is added only once.
     */
    var addedImage = false//是否已经有加了加号图片
}
