/*
 * Reads and writes the account's notification contacts. The fetch takes the account info, replaces
 * any failure with an empty option and maps the result to sms and email fields, so the Single
 * still succeeds when loading fails, just with null fields. The save wraps the API call and emits
 * true on success or false on error, completing in both cases.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.AccountInfo
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.NotificationContacts
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import app.option.Option as Optional
import app.option.getOrNull
import app.option.toOption as toOptional

class NotificationContactsModel(
    private val apiClient: ApiClient
) {

    internal fun fetchNotificationContacts(): Single<NotificationContactsInfo> {
        // singleOrError fails if the stream emits no item or more than one. That error is also
        // caught by onErrorReturn, which yields null sms and email.
        return apiClient.getAccountInfoRx().singleOrError()
            .map { accountInfo -> accountInfo.toOptional() }
            .doOnError { }
            .onErrorReturn { Optional.None }
            .map(AccountContactsMapper)
    }

    fun saveNotificationContacts(notificationContacts: NotificationContacts): Observable<Boolean> {
        return Observable.create {
            // Errors are never passed downstream, so callers can tell the outcomes apart only by
            // the emitted Boolean.
            observableEmitter -> apiClient.setContactInfo(notificationContacts)
                .subscribe(
                { observableEmitter.onNext(true)
                   observableEmitter.onComplete() },

                { observableEmitter.onNext(false)
                   observableEmitter.onComplete() }
            )
        }
    }

    /**
     * An empty option and an account with no contacts both produce NextGenModelData(null), which
     * exposes null sms and email.
     */
    private object AccountContactsMapper : Function<Optional<AccountInfo>, NextGenModelData> {

        override fun apply(accountInfo: Optional<AccountInfo>): NextGenModelData {
            val contactInfo = accountInfo.getOrNull()?.notificationContacts
            return NextGenModelData(contactInfo)
        }
    }

    interface NotificationContactsInfo {
        val sms: String?
        val email: String?
    }

    /**
     * sms and email are copied once, at construction, from the wrapped contacts. The data-class
     * equality compares only the constructor property notificationContacts.
     */
    internal data class NextGenModelData(private val notificationContacts: NotificationContacts?) :
        NotificationContactsInfo {

        override val sms: String? = notificationContacts?.sms
        override val email: String? = notificationContacts?.email
    }
}
