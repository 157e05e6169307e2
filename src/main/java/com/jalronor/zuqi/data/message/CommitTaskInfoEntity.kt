package com.jalronor.zuqi.data.message

/**
 * Submission wrapper carrying the whole task detail under submitTasklVoStr, name kept as spelled.
 */
data class CommitTaskInfoEntity(
    val submitTasklVoStr: ToDoTaskDetailsEntity
)
