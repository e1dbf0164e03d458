/*
 * Builds the HeroModel for a hero banner by pairing HeroBannerInfo with the template whose id
 * matches it. Header, subheader and CTA label come from the info's build helpers, which are given
 * the template's strings. CTA targets and image URLs come from the template, while keys, amounts
 * and nickname come from the info. If no template matches, the result is an error-mode model.
 */
package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel

class HeroBannerModelFactory {

    fun create(heroBannerInfo: HeroBannerInfo, heroBannerTemplates: List<HeroBannerTemplate>): HeroModel {
        // If no template matches, every field except mode keeps HeroModel's defaults. If ids
        // repeat, the first matching template in the list is used.
        return heroBannerTemplates.getTemplate(heroBannerInfo.id)?.let { template ->
            HeroModel(
                mode = heroBannerInfo.id.toHeroMode(),
                header = heroBannerInfo.buildHeader(template.header),
                subheader = heroBannerInfo.buildSubheader(template.subheader),
                ctaLabel = heroBannerInfo.buildCtaButton(template.ctaButton?.label),
                ctaUriKey = template.ctaButton?.uriKey,
                ctaUrl = template.ctaButton?.url,
                lineKey = heroBannerInfo.ctaButtonLineKey,
                deviceKey = heroBannerInfo.ctaButtonDeviceKey,
                orderKey = heroBannerInfo.ctaButtonOrderKey,
                lineTransferAccountType = heroBannerInfo.ctaButtonLineTransferAccount?.let {
                    // This conversion runs only when the info has a line-transfer account;
                    // otherwise the type stays null.
                    it.toLineTransferAccountType()
                },
                imageOneUrl = template.image?.imageOneUrl,
                imageTwoUrl = template.image?.imageTwoUrl,
                imageThreeUrl = template.image?.imageThreeUrl,
                id = heroBannerInfo.id,
                ctaButtonValueMap = heroBannerInfo.ctaButtonValueMap,
                balanceAmount = heroBannerInfo.subheaderPaymentAmount,
                tipOfferId = heroBannerInfo.ctaButtonTipOfferId,
                nickname = heroBannerInfo.headerNickname
            )
        } ?: HeroModel(mode = HeroMode.ERROR)
    }
}
