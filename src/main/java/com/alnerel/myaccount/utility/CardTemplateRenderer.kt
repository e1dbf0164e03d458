package com.alnerel.myaccount.utility

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.alnerel.myaccount.component.model.Card

/**
 * Renders/ hydrates any substitution variable defined in template strings within Card Objects
 */
class CardTemplateRenderer(moshi: Moshi) {

    private val cardListAdapter = moshi.adapter<List<Card>>(
        Types.newParameterizedType(
            List::class.java,
            Card::class.java
        )
    )
    private val cardAdapter = moshi.adapter(Card::class.java)

    fun renderCard(card: Card, substitutions: Map<String, String>?): Card {
        // Bail out early if no substitutions given
        if (substitutions == null) return card

        // Substitution runs on the serialized JSON, so a placeholder is replaced in every string
        // field of the card. For example, key "name" replaces each "{name}".
        var cardJson = cardAdapter.toJson(card)
        // Keys are applied in map order, so a value that contains another "{key}" can be replaced
        // again by a later key.
        substitutions.forEach { (key, value) ->
            cardJson = cardJson.replace("{${key}}", escapeJson(value))
        }

        // If parsing returns null, the card is returned without substitutions.
        return cardAdapter.fromJson(cardJson) ?: card
    }

    fun renderCards(cards: List<Card>, substitutions: Map<String, String>?): List<Card> {
        // Bail out early if no substitutions given
        if (substitutions == null) return cards

        var cardsJson = cardListAdapter.toJson(cards)
        // Same text substitution as renderCard, applied to the whole list in one JSON string.
        substitutions.forEach { (key, value) ->
            cardsJson = cardsJson.replace("{${key}}", escapeJson(value))
        }

        return cardListAdapter.fromJson(cardsJson) ?: cards
    }

    // Placeholders always sit inside JSON string values, so substituted text must be escaped
    private fun escapeJson(value: String): String =
        value.replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
}
