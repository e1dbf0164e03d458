/*
 * Converts API response value objects into bo model objects by reading each field through its
 * accessor and passing it positionally to the bo constructor. mapContentResponses handles content
 * responses, mapping each response, its elements and their buttons in nested calls. mapContextData
 * handles context data. A null input list comes out as an empty list rather than null.
 */
package app.messenger

import com.comcast.aiq.xa.model.Button
import com.comcast.aiq.xa.model.ContentResponse
import com.comcast.aiq.xa.model.ContextData
import com.comcast.aiq.xa.model.Element
import com.comcast.aiq.xa.model.bo.ContextDataResponse
import com.comcast.aiq.xa.model.bo.Button as BoButton
import com.comcast.aiq.xa.model.bo.ContentResponse as BoContentResponse
import com.comcast.aiq.xa.model.bo.Element as BoElement
import java.util.ArrayList

/**
* Mapping the Value objects from the API response model to Business Objects
 *
  */
internal class ModelMapper {

  companion object {

    /**
     * For a null list the result is empty; otherwise it holds one BoButton per input button, in
     * the same order.
     */
    private fun mapButtons(buttonVo: List<Button>?): List<BoButton> {
      val buttonList = ArrayList<BoButton>()
      if (buttonVo != null) {
        for (button in buttonVo) {
          buttonList.add(BoButton(button.title(), button.type(), button.image(), button.target(), button.visible()))
        }
      }
      return buttonList
    }

    private fun mapElements(elementsVo: List<Element>?): List<BoElement> {
      val boElementList = ArrayList<BoElement>()

      if (elementsVo != null) {
        for (element in elementsVo) {
          // Null entries are dropped, so three inputs with one null give two BoElements, and each
          // element's buttons go through mapButtons.
          if (element != null) {
            boElementList.add(BoElement(element.title(),element.cardId(), element.message(), element.group(), element.style(),
                element.image(), element.visible(), mapButtons(element.buttons()), element.startDate(),
                element.options(), element.altText(), element.expanded(), element.expando()))
          }
        }
      }
      return boElementList
    }

    internal fun mapContextData(contextDataVo: ContextData?): ContextDataResponse {
      // A null contextDataVo still yields a ContextDataResponse, with id, custGuid and
      // emailAddresses all null.
      return ContextDataResponse(contextDataVo?.id(), contextDataVo?.custGuid(), contextDataVo?.emailAddresses())
    }

    /**
     * Arguments below are positional, so their order must match the BoContentResponse constructor
     * exactly, and adding a field means changing both places.
     */
    internal fun mapContentResponses(contentResponseVoList: List<ContentResponse>?): List<com.comcast.aiq.xa.model.bo.ContentResponse> {
      val boContentResponseList = ArrayList<BoContentResponse>()

      if (contentResponseVoList != null) {
        for (content in contentResponseVoList) {
          boContentResponseList.add(BoContentResponse(
              content.template()
              , content.account()
              , content.customerMessage()
              , content.agentGroupID()
              , content.authId()
              , content.frameTitle()
              , content.frameMessage()
              , content.customerName()
              , content.businessUnitID()
              , content.enableLiveChat()
              , content.endIntent()
              , content.siteID()
              , content.failIntent()
              , content.messagePollingTimeout()
              , content.samlDataPass()
              , mapElements(content.elements())
              , content.sseEnabled()
              , content.sseEventType()
              , content.sseFallbackIntent()
              , content.sseTimeout()
              ,content.messageCount()
              ,content.chatMode()
              ,content.postChatSurveyInteractionCount()
          )
          )
        }
      }

      return boContentResponseList
    }
  }
}
