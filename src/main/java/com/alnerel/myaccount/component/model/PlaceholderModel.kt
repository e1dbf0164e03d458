package com.alnerel.myaccount.component.model

/** Empty class without state or behaviour. */
class PlaceholderModel
