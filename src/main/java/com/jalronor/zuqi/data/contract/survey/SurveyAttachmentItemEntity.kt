/*
 * Holds one survey attachment's identifiers, path, URL and an isImg flag that defaults to 1.
 */
package com.jalronor.zuqi.data.contract.survey

class SurveyAttachmentItemEntity {
    var id: String = ""
    var name: String = ""
    var fId: String = ""
    var path: String = ""
    var url: String = ""
    var isImg: Int = 1
}
