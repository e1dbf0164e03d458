package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.UpdateCardCms

/**
 * Throws NoSuchElementException when no CMS entry lists cmsCode; when several do, the first in
 * list order wins.
 */
internal suspend fun UpdateCardScreenModel.loadUpdateCardCms(
    forceNetwork: Boolean,
    cmsCode: UpdateCardCms.Code
) = apiClient.getUpdateCardCmsList(forceNetwork).first { cmsCode in it.codes }
