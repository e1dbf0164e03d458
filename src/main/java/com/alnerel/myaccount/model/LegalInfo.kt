package com.alnerel.myaccount.model

data class LegalInfo(
    val actions : List<Action>,
    val copyright : String
)
