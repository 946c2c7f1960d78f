package com.dorriza.app.model

/**
 * 国家/地区及其电话区号，letter 为首字母
 */
class CountryCode(var name: String = "", var code: String = "", var letter: String = "")
