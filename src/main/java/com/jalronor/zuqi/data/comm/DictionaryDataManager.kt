package com.jalronor.zuqi.data.comm

/**
 * 字典数据缓存: the device-type dictionary last loaded, which tells the image group of each type.
 */
class DictionaryDataManager private constructor() {

    var dataEntityList: List<DictionaryDataEntity>? = null

    /**
     * The image group (imgvalue) of the dictionary entry whose value is [type]; 0 when the
     * dictionary is not loaded or lacks the type.
     */
    fun getImageType(type: Int): Int {
        return dataEntityList?.firstOrNull { it.dictvalue == type }?.imgvalue ?: 0
    }

    companion object {
        private val instance = DictionaryDataManager()

        @JvmStatic
        fun getInstance(): DictionaryDataManager = instance
    }
}
