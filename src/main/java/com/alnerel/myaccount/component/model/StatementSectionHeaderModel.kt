/*
 * Header for a statement section, holding only its title text.
 */
package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel

data class StatementSectionHeaderModel(val title: String) : ComponentModel
