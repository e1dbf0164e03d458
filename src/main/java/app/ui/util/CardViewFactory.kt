/*
 * Builds data-bound chat card views and plays one-time cues for a message. Bodies and action
 * buttons are inflated against the receiving view's parent but left unattached for the caller to
 * add. Buttons choose a row or stacked layout through isShowingButtonHorizontal and get a
 * font-scaled height. The haptic and sound helpers clear a MessageContainer flag, so each cue runs
 * once per container.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.HtmlMessageBinding
import app.binding.XaButtonBinding
import app.messenger.MessengerViewModelProvider
import com.alnerel.myaccount.R
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.model.bo.ButtonAction
import com.comcast.aiq.xa.view.ButtonClickListener

fun View.createBodyStyleTextView(message: String): View {
    val binding = DataBindingUtil.inflate<HtmlMessageBinding>(
        LayoutInflater.from(context), R.layout.html_message, parent as ViewGroup?, false
    ).apply {
        messageText.setHtml(message)
    }
    return binding.root
}

/**
 * True if any activity that resolves a view intent for the given scheme belongs to packageName,
 * counting only default-category handlers.
 */
private fun Context.isBrowserInstalled(
    protocolName: String,
    packageName: String
) = packageManager
    .queryIntentActivities(
        Intent(Intent.ACTION_VIEW, Uri.parse(protocolName)),
        PackageManager.MATCH_DEFAULT_ONLY
    )
    .any { it.activityInfo.packageName == packageName }


fun View.getNewButtonForActionableCard(
    action: ButtonAction?,
    buttonSizes: Int,
    itemClickListener: ButtonClickListener,
    scale: Float
): View {

    val messengerViewModelProvider = MessengerViewModelProvider(context)

    val binding = DataBindingUtil.inflate<XaButtonBinding>(
        LayoutInflater.from(context), R.layout.xa_button, parent as ViewGroup?, false
    ).apply {
        // Throws unless the provider's activity is a LifecycleOwner, which bound LiveData needs in
        // order to update the button.
        lifecycleOwner = messengerViewModelProvider.activity as LifecycleOwner
        setViewModel(messengerViewModelProvider.viewModel)
    }

    // In a row, width 0 with weight 1 shares the space equally; stacked, each button takes the
    // full width. Height is card_button_height times the font scale, so 48px at 1.15 gives 55.
    if (isShowingButtonHorizontal(buttonSizes, scale)) {
        binding.button.layoutParams = LinearLayout.LayoutParams(
            0,
            context.scaleBasedOnDisplaySettings(
                context.resources.getDimensionPixelSize(R.dimen.card_button_height).toFloat()
            ), 1.0f
        )
    } else {
        binding.button.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            context.scaleBasedOnDisplaySettings(
                context.resources.getDimensionPixelSize(R.dimen.card_button_height).toFloat()
            ), 1.0f
        )
    }

    // A null action yields an empty label and a click that does nothing.
    val label = action?.buttonTitle ?: ""

    binding.button.text = label

    binding.button.setOnClickListener {
        action?.let {
            itemClickListener.onItemClick(it)
        }
    }

    return binding.root
}

// True when Chrome or Firefox is installed and can handle https links.
fun Context.isDefaultBrowserForHttp() =
    isBrowserInstalled("https://", "com.android.chrome")
            || isBrowserInstalled("https://", "org.mozilla.firefox")

/**
 * Two buttons at scale 1.3 on a phone stack, and three or more always stack. isTablet runs first
 * whenever the count is under three, so the context must then be an Activity.
 */
fun View.isShowingButtonHorizontal(buttonSize: Int, scale: Float): Boolean {
    return buttonSize < 3 && (DeviceInfo.isTablet(context) || scale <= 1.2f)
}

fun Context.performHapticFeedback(messageContainer: MessageContainer) {
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    if (messageContainer.isHapticFeedback) {
        val delay: Long = 200
        // Handler() needs a Looper on the calling thread; the 100 ms pulse fires 200 ms later.
        Handler().postDelayed({
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val ve = VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE)
                vibrator.vibrate(ve)
            } else {
                vibrator.vibrate(100)
            }
        }, delay)

        // Cleared before the delayed pulse runs, so repeat calls for the same container do
        // nothing.
        messageContainer.isHapticFeedback = false
    }
}

fun Context.playEarconSound(messageContainer: MessageContainer) {
    if (messageContainer.isSoundRequired) {
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.xa_home_hub)
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .build()
        )
        // The player frees itself when playback ends; if setup fails it is released and the error
        // rethrown, leaving isSoundRequired set so a later call retries.
        mediaPlayer.setOnCompletionListener { it.release() }
        try {
            mediaPlayer.setDataSource(applicationContext, uri)
            mediaPlayer.prepare()
        } catch (e: Exception) {
            mediaPlayer.release()
            throw e
        }
        mediaPlayer.start()
        messageContainer.isSoundRequired = false
    }
}
