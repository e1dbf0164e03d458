/*
 * Provides the card list and title for one of two static card screens, chosen by Type at
 * construction. The title, resourceType and lookupKey are fixed once during initialisation.
 * getCards fetches raw cards from ApiClient for the same type, runs that work on the primary
 * scheduler and delivers on the secondary one. It then converts each card with the IconResolver
 * and wraps the list in an Option.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.AppResourceProviders
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.Card
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.screen.model.StaticCardListModel.Type.DAMAGED_LOST_STOLEN
import com.alnerel.myaccount.screen.model.StaticCardListModel.Type.INTERNATIONAL_SERVICES
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.PrimarySecondaryProvider
import com.alnerel.myaccount.webservice.DeprecatedApiException
import app.option.Option
import app.option.toOption
import io.reactivex.Single
import logging.Logger

class StaticCardListModel (
  val type: Type,
  private val apiClient: ApiClient,
  private val scheduler: PrimarySecondaryProvider,
  private val resourcesFinder: IconResolver,
  resourceProvider: AppResourceProviders
) {
  enum class Type {
    DAMAGED_LOST_STOLEN,
    INTERNATIONAL_SERVICES;

    companion object {
      /**
       * Keyed by ordinal, so fromOrdinal(1) gives INTERNATIONAL_SERVICES, while any out-of-range
       * value such as 2 or -1 gives null.
       */
      private val map = Type.values().associateBy(Type::ordinal)

      fun fromOrdinal(type: Int): StaticCardListModel.Type? {
        return map[type]
      }
    }
  }

  val title: String

  init {
    // Each when over type is used as an expression and so must be exhaustive: a new Type value
    // will not compile until it gets a branch here, in lookupKey and in loadCards.
    title = when (type) {
      DAMAGED_LOST_STOLEN -> resourceProvider.strings.getDamagedLostStolenTitle()
      INTERNATIONAL_SERVICES -> resourceProvider.strings.getInternationalServicesTitle()
    }
  }

  val resourceType: String = "devices"

  val lookupKey: String = when (type) {
    DAMAGED_LOST_STOLEN -> "lostStolenDevice"
    INTERNATIONAL_SERVICES -> "intrNatnlService"
  }

  private fun loadCards(forceNetwork: Boolean): Single<List<Card>> {
    return when (type) {
      DAMAGED_LOST_STOLEN -> apiClient.getDamagedLostStolenDetailsRx(forceNetwork)
      INTERNATIONAL_SERVICES -> apiClient.getInternationalServicesDetails(forceNetwork)
    }
  }

  fun getCards(forceNetwork: Boolean): Single<Option<List<com.alnerel.myaccount.component.model.Card>>> {
    return loadCards(forceNetwork)
      .subscribeOn(scheduler.primary)
      .observeOn(scheduler.secondary)
      .map {
        // Conversion runs outside the try below, so an exception thrown by toCard reaches
        // subscribers as a Single error rather than becoming None.
        val mobileCardList = it.map { it.toCard(resourcesFinder) }

        // Deprecated API failures are rethrown; any other failure yields None.
        try {
          mobileCardList.toOption()
        } catch (ex: Exception) {
          if (ex is DeprecatedApiException)
            throw DeprecatedApiException()

          Logger.d(ex, "Returning Optional.None due to failure: ${ex.message}")
          Option.None
        }
      }
  }
}
