package com.dorriza.base.model.share

import android.os.Parcelable

/**
 * 分享内容类型
 */
interface ShareType : Parcelable
