package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.InternationalRateCmsSummary
import com.alnerel.myaccount.component.model.InternationalServiceRate
import com.alnerel.myaccount.model.AddOns
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toGeneric
import com.alnerel.myaccount.model.toSummary
import com.alnerel.myaccount.utility.CoroutineLauncher
import com.alnerel.myaccount.utility.IconResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The Model for the International Rate Result screen, which contains most of
 * the business logic of the screen (what data to load, display, and how to load
 * that data).
 *
 * @property id the item ID for the International Rate. This ID will
 * determine which InternationalServiceRate object will be displayed on the screen
 *
 * @property searchType Type of the search on which this results are supposed to be fetched
 *
 * @property lineKey the lineKey the International Rate was accessed from.
 * International rates are not specific to a line, but a lineKey is required for
 * some calls to search Add-ons (for GTP availability and pricing).
 *
 * @property apiClient A client used to fetch data from myaccount api.
 */
class InternationalRateResultModel internal constructor(private val id: String,
                                                        private val searchType:String,
                                                        private val lineKey: String,
                                                        private val apiClient: ApiClient,
                                                        private val scope: CoroutineLauncher,
                                                        private val resourcesFinder: IconResolver) {

    /**
     * All of the data for the InternationalRateResultModel
     *
     * @property serviceRates the InternationalServiceRate object that
     * represents the International Rate being viewed on this screen. This
     * property may be null.
     *
     * @property cmsSummary cms data that needs to be displayed in the result componenet screen.
     *
     * @property lineKey the lineKey the International Rate was accessed from.
     * International rates are not specific to a line, but a lineKey is required for
     * some calls to search Add-ons (for GTP availability and pricing).
     *
     * @property gtpPlanCode the GTP Plan Code, or null if GTP is not available
     * for this International Rate.
     *
     * @property mexCanPrice the price of the Mex/Can Pass add-on, or null.
     */
    data class ModelData(val serviceRates: InternationalServiceRate?,
                         val cmsSummary: InternationalRateCmsSummary,
                         val lineKey: String?,
                         val gtpPlanCode: String?,
                         val mexCanPrice: Double?)


    /**
     * The three fetches run concurrently before any await. A searchType other than the two known
     * values still fetches calling CMS, then throws.
     */
    suspend fun loadData(forceNetwork: Boolean): ModelData {
        val allAddOnsAsync = scope.async(Dispatchers.Default) { apiClient.getAddOns(lineKey, forceNetwork) }
        val internationalRateCmsAsync =  if (searchType == "internationalTravelRate") {
            scope.async(Dispatchers.Default) { apiClient.getInternationalTravelRateCms(forceNetwork) }
        }else{
            scope.async(Dispatchers.Default) { apiClient.getInternationalCallingRateCms(forceNetwork) }
        }
        val rateResponseAsync = scope.async(Dispatchers.Default) { apiClient.getInternationalRoamingRates(forceNetwork) }

        val allAddOns = allAddOnsAsync.await()
        val gtpAddOn = allAddOns.firstOrNull { it.type == AddOns.Type.GTP }
        /**
         * This is the MEX_CAN_PASS add-on. Its state is matched for calling searches and its price
         * becomes mexCanPrice.
         */
        val gtpNotConnected = allAddOns.firstOrNull { it.type == AddOns.Type.MEX_CAN_PASS }
        /**
         * Null when the line lacks the relevant add-on. Travel entries marked NA still match then,
         * but calling entries for Mexico or Canada need this state.
         */
        val stateToMatch = when(searchType){
            "internationalTravelRate"-> gtpAddOn?.state
            else->  gtpNotConnected?.state
        }

       /**
        * Null if no roaming rate has this id; the null status and displayName are still used in
        * matching below.
        */
       val matchingServiceRates = rateResponseAsync.await().firstOrNull { it.id == id }
       /**
        * Only an exact "Mexico" or "Canada" display name is kept; any other name, or no matching
        * rate, becomes "OTHER".
        */
       val countryNameToMatch = if (listOf("Mexico", "Canada").contains(matchingServiceRates?.displayName?:"")) matchingServiceRates?.displayName  else "OTHER"
       /**
        * Despite the name, this holds "TRUE" only when a rate was found and its gtpAvailable is
        * true. It is a string because CMS entries list it as text.
        */
       val gtpNotAvailable = if(matchingServiceRates?.gtpAvailable == true) "TRUE" else "FALSE"

        val internationalRateCms = internationalRateCmsAsync.await()
        /**
         * find returns the first entry that fits, so CMS order decides between overlapping
         * entries. No match, or an unknown searchType, throws IllegalStateException.
         */
        val cmsMatch = when (searchType) {
                   "internationalTravelRate" -> internationalRateCms.find { rate ->
                       (rate.addOnState.contains(stateToMatch) ||
                         rate.addOnState.contains(AddOns.State.NA))&&
                       rate.countryStatus.contains(matchingServiceRates?.status) &&
                       rate.gtpAvailable?.contains(gtpNotAvailable) == true

                   }
                   "internationalCallingRate" -> internationalRateCms.find { rate ->
                       if (countryNameToMatch=="OTHER") {
                           // Countries outside Mexico and Canada match only NA entries, whatever
                           // add-on the line has.
                           rate.addOnState.contains(AddOns.State.NA)&&
                           rate.countryName?.contains(countryNameToMatch)==true&&
                           rate.countryStatus.contains(matchingServiceRates?.status)
                       }else{
                           rate.addOnState.contains(stateToMatch)&&
                           (countryNameToMatch)?.let { it in rate.countryName?:emptyList() }   == true&&
                           rate.countryStatus.contains(matchingServiceRates?.status)
                       }
                   }
                   else -> throw IllegalStateException("Invalid searchType")
           } ?: throw IllegalStateException("Matching International rate object not found")

        return ModelData(matchingServiceRates?.toGeneric(), cmsMatch.toSummary(resourcesFinder),lineKey, gtpAddOn?.planId, gtpNotConnected?.price)
    }

    companion object
}
