package com.alnerel.myaccount.component.model
