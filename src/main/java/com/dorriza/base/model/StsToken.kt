package com.dorriza.base.model

/**
 * 功能描述：OSS授权
 */
data class StsToken(var accessKeyId:String?,var accessKeySecret:String?,var securityToken:String?,var expiration:String?,var policy:String?,var signature:String?,var endpoint:String?,
	var bucket:String,var baseUrl:String):BaseModel()
