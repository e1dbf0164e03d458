/*
 * Loads what a support article screen shows: the article's web view URL, its related articles and,
 * if asked for, a call wait time contact module. loadArticleModel builds one ApiClient observable
 * per piece and zips them into a single SupportArticleData. The URL request has no error handling,
 * so its failure fails the whole stream. The related-articles and wait-time requests are wrapped
 * into Options and logged on error, and DeprecatedErrorMapper supplies their value in place of an
 * error. SupportArticleDataImpl then unwraps those Options into nullable fields.
 */
package com.alnerel.myaccount.screen.model

import api.DeprecatedErrorMapper
import api.OptionalFailureLogger
import api.SuccessOptionalMapper
import com.alnerel.myaccount.component.model.CallWaitTimeModel
import com.alnerel.myaccount.component.model.DeviceInfoModelFactory
import com.alnerel.myaccount.model.ApiClient
import io.reactivex.Observable
import app.option.Option
import app.option.getOrNull

class SupportArticleModel internal constructor(private val articleAlias: String?,
                                               private val articleTitle: String?,
                                               private val contactUsModelFactory: DeviceInfoModelFactory,
                                               private val apiClient: ApiClient) {

  /**
   * Result handed to callers; the Option arguments are unwrapped once, at construction, into
   * nullable properties.
   */
  class SupportArticleDataImpl internal constructor(override val articleIdOrAlias: String,
                                                    article: SupportArticleSummary,
                                                    relatedArticlesOptional: Option<out List<RelatedArticleItem>>,
                                                    contactUsModelOptional: Option<out CallWaitTimeModel>)
    : SupportArticleData {
    /**
     * The value built from the URL request, with the title taken from the model and the url from
     * the response.
     */
    override val articleWebUrl: SupportArticleSummary = article

    // An empty list of related articles is treated as having none
    override val relatedArticles: List<RelatedArticleItem>? = relatedArticlesOptional.getOrNull()
        ?.let{ when (it.isEmpty()){
                      // For example, Some(emptyList()) gives null, Some(listOf(a)) gives that
                      // list, and None gives null through getOrNull.
                      true -> null
                      else -> it
                    }
                  }

    /**
     * None, which loadArticleModel passes when showContactModule is false, becomes null here.
     */
    override val contactUsModel: CallWaitTimeModel? = contactUsModelOptional.getOrNull()

  }

  /**
   * Read-only view of a loaded article; articleIdOrAlias is nullable here, though
   * SupportArticleDataImpl takes a non-null String.
   */
  interface SupportArticleData {
    val articleWebUrl: SupportArticleSummary

    val articleIdOrAlias: String?

    val relatedArticles: List<RelatedArticleItem>?

    val contactUsModel: CallWaitTimeModel?

  }

  /**
   * forceNetwork is forwarded to every ApiClient call, and showContactModule decides whether the
   * wait-time request is built and zipped in.
   */
  fun loadArticleModel(forceNetwork: Boolean,
                       showContactModule: Boolean): Observable<SupportArticleData> {

    return when {
      // Both alias and title are required; if either is null, no request is made and an
      // IllegalStateException is passed to Observable.i.
      articleAlias == null || articleTitle == null -> Observable.error(
          IllegalStateException("Article alias or title is null"))
      else -> {
        // Only the URL is fetched; the title comes from the constructor, and any error here ends
        // the zipped stream.
        val articleWebUrl = apiClient.getArticleWebViewUrl(articleAlias, forceNetwork).map {
          SupportArticleSummary(title = articleTitle, url = it)
        }

        // Failures are logged and converted by DeprecatedErrorMapper instead of erroring, so the
        // article can still load without related articles.
        val relatedArticlesOptional = apiClient.getRelatedArticlesByAlias(articleAlias, forceNetwork)
            .map(RelatedArticlesMapper)
            .map(SuccessOptionalMapper<List<RelatedArticleItem>, Any>())
            .doOnError(OptionalFailureLogger.instance)
            .onErrorReturn(DeprecatedErrorMapper.instance)


        when {
          showContactModule -> {
            // The wait time in minutes goes to the contact-us factory, with the same Option
            // wrapping and error recovery as for related articles.
            val contactUsOptional = apiClient.getCallWaitTimeRx(forceNetwork)
                .map { contactUsModelFactory.createWithWaitTime(it.estimatedWaitTimeMins) }
                .map(SuccessOptionalMapper<CallWaitTimeModel, Any>())
                .doOnError(OptionalFailureLogger.instance)
                .onErrorReturn(DeprecatedErrorMapper.instance)

            // zip pairs one item from every source per emission, so the result waits for the
            // slowest of the three requests.
            Observable.zip(articleWebUrl,
                     relatedArticlesOptional,
                     contactUsOptional
            ) { articleUrl: SupportArticleSummary,
                relatedArticles: Option<List<RelatedArticleItem>>,
                contactUsModel: Option<CallWaitTimeModel> ->
              SupportArticleDataImpl(articleIdOrAlias = articleAlias,
                                     article = articleUrl,
                                     relatedArticlesOptional = relatedArticles,
                                     contactUsModelOptional = contactUsModel)
            }
          }
          else -> {
            // Without the contact module only two sources are zipped, and the contact model is
            // fixed to None.
            Observable.zip(articleWebUrl, relatedArticlesOptional) { articleUrl: SupportArticleSummary, relatedArticles: Option<List<RelatedArticleItem>> ->
              SupportArticleDataImpl(articleIdOrAlias = articleAlias,
                                     article = articleUrl,
                                     relatedArticlesOptional = relatedArticles,
                                     contactUsModelOptional = Option.None)
            }
          }

        }
      }
    }
  }
}
