package com.evreza.baselib.util

/** [ResourceUtils] under the name most entities import. */
typealias ResourceUtil = ResourceUtils
