/*
 * Review states paired with integer codes, where -1 marks empty.
 */
package com.dorriza.mall.model.type

enum class ReviewStatus(val status: Int) {
    unReviewed(0),
    pass(1),
    refuse(2),
    empty(-1);
}
