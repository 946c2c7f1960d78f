/*
 * Holds a full product record: prices, covers, detail, review status, SKUs, property values,
 * category and flags. Each property is a read-only val with a zero, null or ReviewStatus.empty
 * default. Flags such as isPublish, isRecommend, isEnable and isCollect are Ints rather than
 * Booleans, and no accessor here turns them into Booleans.
 */
package com.dorriza.mall.model.po

import com.dorriza.base.model.BaseModel
import com.dorriza.mall.model.MallSpuCover
import com.dorriza.mall.model.MallSpuDetail
import com.dorriza.mall.model.MallSpuPropertyValueInfo
import com.dorriza.mall.model.MallSpuSku
import com.dorriza.mall.model.type.ReviewStatus

class MallSpuPO : BaseModel() {

    val id: Long = 0

    /**
     * 供货价格
     */
    val stockPrice: Double = 0.0

    /**
     * 商品封面
     */
    val cover: String? = null

    /**
     * 商品封面列表
     */
    val mallSpuCoverList: List<MallSpuCover>? = null

    val expressFee: Double = 0.0

    /**
     * 商品详情
     */
    val mallSpuDetail: MallSpuDetail? = null

    val sourceType: String? = null

    /**
     * 商品名称
     */
    val name: String? = null

    /**
     * 审核备注
     */
    val reviewRemark: String? = null

    /**
     * 商品编码
     */
    val code: String? = null

    val type: Int = 0

    /**
     * 销量
     */
    val sales: Int = 0

    /**
     * 审核状态
     */
    val reviewStatus: ReviewStatus = ReviewStatus.empty

    val roleId: Long = 0

    val collectCount: Int = 0

    val serviceTags: String? = null

    val mallShop: String? = null

    /**
     * Declared as MutableList, so holders of this object can change the list's contents even
     * though the reference itself is read-only.
     */
    val mallSpuSkuList: MutableList<MallSpuSku>? = null

    /**
     * Also mutable; a null list and an empty list are distinct states here.
     */
    val mallSpuPropertyInfoList: MutableList<MallSpuPropertyValueInfo>? = null

    val sourceId: Long = 0

    val tag: String? = null

    /**
     * 是否发布上架
     */
    val isPublish: Int = 0

    /**
     * 是否推荐
     */
    val isRecommend: Int = 0

    val brokerageAmount: Double = 0.0

    val spuCategoryName: String? = null

    /**
     * 商品描述
     */
    val intro: String? = null

    val stock: Int = 0

    val commentCount: Int = 0

    val originPrice: Double = 0.0

    val sort: Int = 0

    val isEnable: Int = 0

    val price: Double = 0.0


    val categoryId: Long = 0

    val categoryCode: String? = null


    val brokerage: Int = 0

    /***
     * 是否收藏
     */
    val isCollect: Int = 0

}
