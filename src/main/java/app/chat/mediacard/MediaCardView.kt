/*
 * Builds a chat card view from a MediaCard by inflating the media_card data-binding layout into
 * the given root. It hands the binding the card, a combined accessibility description and the view
 * model from MessengerViewModelProvider, and wires the optional button. The constructor does all
 * the work through bindCard, and describeCard supplies the text read for the whole card. When the
 * card has a button, the card body, the message and the button all run the same single action.
 */
package app.chat.mediacard

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.BarChartViewModel
import app.messenger.MessengerViewModelProvider
import app.messenger.sendAccessibilityEventIfNecessary
import app.ui.util.adjustWidthIfNecessary
import com.alnerel.myaccount.R
import com.comcast.aiq.xa.model.AIQEventType
import com.comcast.aiq.xa.model.ItemClickHolder
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.model.bo.ButtonAction
import com.comcast.aiq.xa.model.media.MediaCard
import com.comcast.aiq.xa.view.ButtonActionHandler
import com.comcast.aiq.xa.viewmodel.XaViewModel

/**
 * Lint's InlinedApi check is suppressed for FROM_HTML_MODE_COMPACT, an android.text.Html constant
 * that the compiler inlines into this class.
 */
@SuppressLint("InlinedApi")
class MediaCardView(context: Context, root: ViewGroup?, mediaCard: MediaCard, itemClickHolder: ItemClickHolder, messageContainer: MessageContainer) : ConstraintLayout(context) {

    /**
     * Set in bindCard during init, so it is always assigned once construction returns.
     */
    private lateinit var viewModel: XaViewModel

    init {
        bindCard(context, root, mediaCard, itemClickHolder, messageContainer)
    }

    /**
     * Html's FROM_HTML_MODE_COMPACT is handed to HtmlCompat, which lint's WrongConstant check
     * would otherwise flag.
     */
    @SuppressLint("WrongConstant")
    private fun bindCard(context: Context, root: ViewGroup?, mediaCard: MediaCard, itemClickHolder: ItemClickHolder, messageContainer: MessageContainer) {
        val messengerViewModelProvider = MessengerViewModelProvider(context)

        // attachToRoot is true, so the inflated layout goes into root rather than into this
        // ConstraintLayout.
        val binding: BarChartViewModel =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.media_card, root, true)

        binding.mediaCard = mediaCard
        binding.cardDescription = describeCard(mediaCard)
        viewModel = messengerViewModelProvider.viewModel
        binding.viewModel = viewModel
        // Throws ClassCastException if the provider's activity is not a LifecycleOwner. The owner
        // lets LiveData bindings in the layout update.
        binding.lifecycleOwner = messengerViewModelProvider.activity as LifecycleOwner
        with(binding) {
            mediaCardView.adjustWidthIfNecessary()
            // Clips the image to its outline so it follows the shape of its background.
            mediaCardImage.clipToOutline = true
            if (mediaCard.isThumbnailOnly) {
                // Thumbnail-only cards drop only the bottom padding and keep the other three
                // sides.
                mediaCardImage.setPadding(mediaCardImage.paddingLeft, mediaCardImage.paddingTop, mediaCardImage.paddingRight, 0)
            }
            mediaCardTitle.contentDescription = mediaCard.title ?: ""
            mediaCard.message?.let { message ->
                mediaCardMessage.setHtml(message)
                // The spoken text is the HTML stripped to plain text, so "<b>Hi</b> there" is read
                // as "Hi there".
                mediaCardMessage.contentDescription = androidx.core.text.HtmlCompat.fromHtml(message, FROM_HTML_MODE_COMPACT).toString()
            }

            // With no button, no click listeners are set here. Otherwise the handler holds exactly
            // one action, which is why every listener below asks for index 0.
            if (mediaCard.button != null) {
                val buttonActionHandler = ButtonActionHandler(itemClickHolder.chatView, itemClickHolder.viewModel, false)
                // Maps the button's type onto the event type stored in the action.
                val uiEvent = AIQEventType.getType(mediaCard.button.type)
                buttonActionHandler.setActions(
                    listOf(
                        ButtonAction(uiEvent, mediaCard.button.target, mediaCard.button.title, null, mediaCard.button.title)
                    )
                )
                mediaCardView.setOnClickListener {
                    buttonActionHandler.performAction(0)
                }
                mediaCardMessage.setOnClickListener {
                    buttonActionHandler.performAction(0)
                }
                mediaCardButton.setOnClickListener {
                    buttonActionHandler.performAction(0)
                }
            }
            // Runs last, once the content descriptions and click listeners are in place.
            binding.root.sendAccessibilityEventIfNecessary(messageContainer)
        }
    }

    /**
     * Joins alt text, title, plain-text message and button title, each separated by a newline and
     * a space. A missing title, message or button becomes empty. For example, altText "Photo",
     * title null, message "<i>Sale</i>" and no button give "Photo\n \n Sale\n ".
     */
    @SuppressLint("WrongConstant")
    private fun describeCard(mediaCard : MediaCard) = "${mediaCard.altText}\n ${mediaCard.title ?: ""}\n ${androidx.core.text.HtmlCompat.fromHtml(mediaCard.message ?: "", FROM_HTML_MODE_COMPACT).toString()}\n ${mediaCard.button?.title ?: ""}"
}
