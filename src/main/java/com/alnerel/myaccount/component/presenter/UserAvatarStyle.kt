/*
 * Holds an avatar's name, initial and text style, and maps the user index to a colour.
 */
package com.alnerel.myaccount.component.presenter

import com.alnerel.myaccount.R

class UserAvatarStyle(val displayName: String, val initial: String, userIndex: Int, val textStyle: TextStyle) {

    /**
     * Indexes 0 to 9 each get their own colour and 999 gets cool_grey6. Any other value, including
     * negatives, gets blue_deep.
     */
    val colorRes = when (userIndex) {
        0 -> R.color.user0
        1 -> R.color.user1
        2 -> R.color.user2
        3 -> R.color.user3
        4 -> R.color.user4
        5 -> R.color.user5
        6 -> R.color.user6
        7 -> R.color.user7
        8 -> R.color.user8
        9 -> R.color.user9
        999 -> R.color.cool_grey6
        else -> R.color.blue_deep
    }
}
