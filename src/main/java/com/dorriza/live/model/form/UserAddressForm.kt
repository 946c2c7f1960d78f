package com.dorriza.live.model.form

import androidx.annotation.Keep

/**
 *     id                    int             not null
 *     name                  varchar(60)     not null comment '用户名'
 *     phone                 varchar(20)     not null comment '电话号码'
 *     province              varchar(50)     null comment '省'
 *     city                  varchar(50)     null comment '市'
 *     district              varchar(50)     null comment '区、县'
 *     detail                varchar(100)    null comment '详细地址、街道'
 *     building              varchar(50)     null comment '小区、门牌号'
 *     room                  varchar(50)     null comment '房间号'
 *     lng                   double          null comment '经度'
 *     lat                   double          null comment '纬度'
 *     zip_code              varchar(50)     null comment '邮政编码'
 *     tag                   varchar(50)     null comment '地址标签'
 *     user_id               int             null comment '用户id（关联用户）'
 *     is_default            tinyint         null comment '是否是默认地址，0：否，1：是'
 *     remark                varchar(100)    null comment '备注'
 *     yn                    tinyint         null comment '逻辑删除标识：0-删除，1-正常'
 *     create_by
 *     create_at
 *     update_by
 *     update_at
 */
@Keep
class UserAddressForm(
    val building: String? = null,
    val city: String? = null,
    val detail: String? = null,
    val district: String? = null,
    val isDefault: Int = 1,
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val name: String? = null,
    val phone: String? = null,
    val province: String? = null,
    val remark: String? = null,
    val room: String? = null,
    val tag: String? = null,
    val zipCode: String? = null,
)
