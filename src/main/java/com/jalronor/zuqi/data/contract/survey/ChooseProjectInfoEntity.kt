/*
 * Holds a project's id and name; its string form is only the name.
 */
package com.jalronor.zuqi.data.contract.survey

class ChooseProjectInfoEntity {
    var id: String = ""
    var projectName: String = ""


    override fun toString(): String {
        return projectName
    }
}
