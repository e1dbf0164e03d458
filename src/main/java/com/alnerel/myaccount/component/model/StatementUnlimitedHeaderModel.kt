package com.alnerel.myaccount.component.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.model.Statement

/**
 * Higher level (more general) data model class used to identify the statement header for the plan
 * it falls under. @See [com.alnerel.myaccount.model.Statement] for details.
 *
 * Consists of a single field into which the [Statement.PlanSubGroup] is stored.
 */
data class StatementUnlimitedHeaderModel(
    val planSubgroup: Statement.PlanSubGroup
) : ComponentModel
