package com.alnerel.myaccount.screen.model

import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.iid.FirebaseInstanceId
import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.Action
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.LegalInfo
import com.alnerel.myaccount.model.toAction
import api.DeprecatedErrorMapper
import api.OptionalFailureLogger
import api.SuccessOptionalMapper
import app.option.getOrNull
import io.reactivex.Completable
import io.reactivex.Single

class LegalInfoModelProvider(private val apiClient: ApiClient,
                             private val context: Context) {

    /**
     * fromAction defers the deletion until the Completable is subscribed, and it runs on whatever
     * scheduler the caller subscribes on.
     */
    fun deleteInstanceId(): Completable {
        return Completable.fromAction { FirebaseInstanceId.getInstance().deleteInstanceId() }
    }

    /**
     * forceNetwork is passed straight to the API client; the mapping steps run in this order, so
     * the error is logged before it is replaced.
     */
    fun getLegalInfoModel(forceNetwork: Boolean): Single<ModelData> {
        return apiClient.getLegalInfo(forceNetwork)
                .map(SuccessOptionalMapper<LegalInfo, Any>())
                .doOnError(OptionalFailureLogger.instance)
                .onErrorReturn(DeprecatedErrorMapper.instance)
                .map { ModelData(it.getOrNull(), context) }
    }

    data class ModelData(private val legalInfo: LegalInfo?, private val context: Context):
            ComponentModel {
        val copyright: String? = legalInfo?.copyright
        val actions: List<Action>? = legalInfo?.actions?.map { it.toAction() }
        /**
         * The version is read from the package manager at construction; if the lookup throws
         * NameNotFoundException the field is null instead of the error escaping.
         */
        val appVersion: String? = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
