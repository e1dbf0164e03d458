/*
 * Immutable product description where model, brand and colorName are required and the other six
 * fields may be null.
 */
package com.alnerel.myaccount.model

data class ItemProductDetails(

    val productCode: String?,
    val name: String?,
    val skuCode: String?,
    val model: String,
    val brand: String,
    val os: String?,
    val capacity: String?,
    val colorName: String,
    val image: ProductImage?
)
