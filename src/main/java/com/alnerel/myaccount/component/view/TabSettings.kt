package com.alnerel.myaccount.component.view

import android.view.View

/** One contact option of the vertical contact-us card (the option_1 / option_2 views). */
class TabSettings(val view: View)
