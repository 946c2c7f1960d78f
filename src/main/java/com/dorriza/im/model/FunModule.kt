package com.dorriza.im.model

/**
 * One key of the input panel's function page: its name and icon.
 * */
class FunModule(@JvmField val name: String?, @JvmField val icon: String?)
