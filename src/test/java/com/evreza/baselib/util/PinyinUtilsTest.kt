package com.evreza.baselib.util

import com.github.promeg.pinyinhelper.Pinyin
import com.jalronor.zuqi.data.CityInfoItemEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinyinUtilsTest {

    private fun city(id: Int, name: String) = CityInfoItemEntity(id, "zh", name, "", 0, 0, 0, 0, 0, 0, 0)

    /** The way the login fills the city list: pinyin with "/" between characters, its first letter as the index. */
    @Test
    fun citiesSortByTheFirstLetterOfTheirPinyin() {
        Pinyin.init(null) // a login earlier in the same run may have registered 长 already
        assertEquals("ZHANG/SHA", PinyinUtils.toPinyin("长沙", "/"))
        PinyinUtils.registerPinyin("长", "CHANG")
        val cities = listOf(city(1, "上海"), city(2, "长沙"), city(3, "北京"), city(4, "广州"))
        for (city in cities) {
            city.firstCharPinyin = PinyinUtils.toPinyin(city.name, "/")
            city.firstPinyinUpper = city.firstCharPinyin[0].toString()
        }
        assertEquals("CHANG/SHA", cities[1].firstCharPinyin)
        assertEquals("BEI/JING", cities[2].firstCharPinyin)
        assertEquals(listOf("北京", "长沙", "广州", "上海"), cities.sorted().map { it.name })
        assertEquals("A/1/SHI", PinyinUtils.toPinyin("A1市", "/"))
    }
}
