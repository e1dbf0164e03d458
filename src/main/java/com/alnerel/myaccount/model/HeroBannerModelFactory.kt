package com.alnerel.myaccount.model

import com.alnerel.myaccount.component.model.HeroMode
import com.alnerel.myaccount.component.model.HeroModel

class HeroBannerModelFactory {

    /**
     * Mode is derived from the info id rather than the template, and the template's currentCycle
     * is never read here.
     */
    fun create(heroBannerInfo: HeroBannerInfo, heroBannerTemplates: List<HeroBannerTemplate>): HeroModel {
        // Templates are matched by banner id. If none matches, the result carries only
        // HeroMode.ERROR and every field of heroBannerInfo is dropped.
        return heroBannerTemplates.getTemplate(heroBannerInfo.id)?.let { template ->
            HeroModel(
                mode = toHeroMode(heroBannerInfo.id),
                header = heroBannerInfo.buildHeader(template.header),
                subheader = heroBannerInfo.buildSubheader(template.subheader),
                ctaButtonName = heroBannerInfo.buildCtaButton(template.ctaButton?.label),
                ctaUriKey = template.ctaButton?.uriKey,
                imgCtaUrl = template.ctaButton?.url,
                ctaLine = heroBannerInfo.ctaButtonLineKey,
                ctaDevice = heroBannerInfo.ctaButtonDeviceKey,
                ctaOrder = heroBannerInfo.ctaButtonOrderKey,
                ctaLineTransferAccount = heroBannerInfo.ctaButtonLineTransferAccount?.let {
                    // A null transfer-account value stays null and never reaches
                    // toLineTransferAccountType.
                    toLineTransferAccountType(it)
                },
                imgPartOne = template.image?.imageOneUrl,
                imgPartTwo = template.image?.imageTwoUrl,
                imgPartThree = template.image?.imageThreeUrl,
                id = heroBannerInfo.id,
                offerDetails = heroBannerInfo.ctaButtonValueMap,
                subheaderData = heroBannerInfo.subheaderPaymentAmount,
                tipOfferId = heroBannerInfo.ctaButtonTipOfferId,
                headerData = heroBannerInfo.headerNickname
            )
        } ?: HeroModel(mode = HeroMode.ERROR)
    }
}
