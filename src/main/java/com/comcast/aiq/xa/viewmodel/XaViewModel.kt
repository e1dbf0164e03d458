package com.comcast.aiq.xa.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.messenger.ModelMapper
import app.ui.util.ContentHolder
import app.ui.util.DeviceInfo
import com.comcast.aiq.xa.adapters.PreferenceAdapter
import com.comcast.aiq.xa.analytics.AnalyticsTracker
import com.comcast.aiq.xa.model.AIQEventType
import com.comcast.aiq.xa.model.Action
import com.comcast.aiq.xa.model.HostData
import com.comcast.aiq.xa.model.MessageContainer
import com.comcast.aiq.xa.model.Nuance
import com.comcast.aiq.xa.model.XaResponse
import com.comcast.aiq.xa.model.bo.ButtonAction
import com.comcast.aiq.xa.model.bo.ContentResponse
import com.comcast.aiq.xa.model.media.MediaCard
import com.comcast.aiq.xa.network.EventSourceFactory
import com.comcast.aiq.xa.rx.SchedulerProvider
import com.comcast.aiq.xa.source.MessengerDataSource
import com.squareup.moshi.Moshi
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import okhttp3.sse.EventSource
import retrofit2.HttpException
import sse.SseEventSourceListener
import xasession.XaSessionBridge

/**
 * The conversation with the assistant: sends what the user types or taps, turns each response
 * (from a request or from the live-agent event stream) into rows of the chat, and keeps the
 * live-agent state that the headers and banners show.
 */
class XaViewModel(
    private val dataSource: MessengerDataSource,
    private val schedulers: SchedulerProvider,
    private val preferences: PreferenceAdapter,
    private val hostData: HostData,
    private val analytics: AnalyticsTracker,
    private val eventSourceFactory: EventSourceFactory,
    private val moshi: Moshi
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var sessionId = ""
    private var eventSource: EventSource? = null
    @Volatile private var sseConnectionActive = false
    private var waitTime = ""

    private val messages = MutableLiveData<List<MessageContainer>>(emptyList())
    private val sending = MutableLiveData(ContentHolder(false))
    private val liveChat = MutableLiveData(ContentHolder(false))
    private val error = MutableLiveData<ContentHolder<Throwable>>()
    // The live agent's stream posts its events from its own thread: each is handed to the main
    // thread on its own (LiveData's postValue keeps only the last of those that come together),
    // and from the first the agent has joined, so the header names the agent.
    private val responseEvent = object : MutableLiveData<ContentHolder<XaResponse>>() {
        override fun postValue(value: ContentHolder<XaResponse>) {
            schedulers.ui().scheduleDirect {
                queuedState.value = ContentHolder(false)
                agentTypingState.value = ContentHolder(true)
                sendingState.value = ContentHolder(false)
                setValue(value)
            }
        }
    }
    private val waitingIndicatorEvent = MutableLiveData<WaitingIndicatorEvent>()
    private val sendingState = MutableLiveData<ContentHolder<Boolean>>()
    private val agentTypingState = MutableLiveData<ContentHolder<Boolean>>()
    private val queuedState = MutableLiveData<ContentHolder<Boolean>>()
    private val agentName = MutableLiveData<ContentHolder<String>>()
    private val queueTime = MutableLiveData<String>()
    private val nuanceEvent = LiveEvent<ContentHolder<Nuance>>()

    private val responseObserver = Observer<ContentHolder<XaResponse>> { showResponse(it.content) }

    init {
        responseEvent.observeForever(responseObserver)
    }

    fun messages(): LiveData<List<MessageContainer>> = messages

    /** True while a request is on its way; the chat's buttons are off meanwhile. */
    fun getEnabledA(): LiveData<ContentHolder<Boolean>> = sending

    /** True once a live agent has taken over; the assistant's buttons are off then. */
    fun getEnabledB(): LiveData<ContentHolder<Boolean>> = liveChat

    fun error(): LiveData<ContentHolder<Throwable>> = error

    fun responseEvent(): MutableLiveData<ContentHolder<XaResponse>> = responseEvent

    fun waitingIndicatorEvent(): MutableLiveData<WaitingIndicatorEvent> = waitingIndicatorEvent

    fun sendingState(): LiveData<ContentHolder<Boolean>> = sendingState

    fun agentTypingState(): LiveData<ContentHolder<Boolean>> = agentTypingState

    fun queuedState(): LiveData<ContentHolder<Boolean>> = queuedState

    fun agentName(): LiveData<ContentHolder<String>> = agentName

    fun queueTime(): LiveData<String> = queueTime

    fun waitTime(): String = waitTime

    fun nuanceEvent(): LiveEvent<ContentHolder<Nuance>> = nuanceEvent

    fun isSettingEnabled(key: String) = preferences.isSettingEnabled(key)

    fun setSseConnectionActive(active: Boolean) {
        sseConnectionActive = active
    }

    /**
     * Opens the conversation, with the host's action (e.g. from a deep link) or with the welcome
     * intent.
     */
    fun start(entryPoint: String) {
        analytics.reportLaunch(entryPoint)
        send(hostData.action ?: Action(INTENT, WELCOME_INTENT), null)
    }

    fun sendText(text: String) {
        addMessages(listOf(MessageContainer(MessageContainer.Type.SENT, text)))
        analytics.reportUtterance(text, AIQEventType.INTENT)
        send(Action(TEXT, text), null)
    }

    /**
     * A button of the intent kind: its title shows as the user's turn and its target is sent.
     */
    fun sendButtonAction(action: ButtonAction) {
        addMessages(listOf(MessageContainer(MessageContainer.Type.SENT, action.title ?: action.buttonTitle)))
        send(Action(INTENT, action.target ?: ""), null)
    }

    /**
     * Sent when the live-agent stream fails; may be called from the stream's thread. A live chat
     * that the user ended (its stream cancelled) sends none.
     */
    fun sendFallbackIntent(intent: String, sseTrackingId: String) {
        if (liveChat.value?.content == true) send(Action(INTENT, intent), sseTrackingId)
    }

    private fun send(action: Action, trackingId: String?) {
        sending.postValue(ContentHolder(true))
        waitingIndicatorEvent.postValue(WaitingIndicatorEvent.SHOW)
        disposables.add(
            dataSource.sendAction(action, sessionId, false, trackingId)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe({ response ->
                    sending.value = ContentHolder(false)
                    XaSessionBridge.onAuthorized()
                    responseEvent.value = response.toResponseEvent()
                }, { throwable ->
                    Logger.error("XaViewModel: ${action.type} failed: $throwable")
                    sending.value = ContentHolder(false)
                    waitingIndicatorEvent.value = WaitingIndicatorEvent.HIDE
                    if (throwable is HttpException && throwable.code() == 401) {
                        XaSessionBridge.onUnauthorized(throwable)
                    }
                    error.value = ContentHolder(throwable)
                })
        )
    }

    private fun showResponse(response: XaResponse) {
        response.sessionId()?.let { sessionId = it }
        waitingIndicatorEvent.value = WaitingIndicatorEvent.HIDE
        val rows = ArrayList<MessageContainer>()
        response.messages()?.mapNotNull { it?.errorMsg() }?.forEach {
            rows.add(MessageContainer(MessageContainer.Type.RESPONSE, it))
        }
        for (content in ModelMapper.mapContentResponses(response.contentResponse())) {
            if (content.enableLiveChat == TRUE) {
                startLiveChat(content, rows)
            }
            for (element in content.elements) {
                val buttons = element.buttons.filter { it.visible != FALSE }
                if (element.image != null) {
                    val card = MediaCard(element.title, element.message, element.image, element.altText, buttons.firstOrNull(), element.style == THUMBNAIL)
                    rows.add(MessageContainer(MessageContainer.Type.MEDIA_CARD, element.message, mediaCard = card))
                } else {
                    val actions = buttons.map { ButtonAction(AIQEventType.getType(it.type), it.target, it.title, null, it.title) }
                    val text = listOfNotNull(element.title, element.message).joinToString("<br/>")
                    rows.add(MessageContainer(MessageContainer.Type.RESPONSE, text, actions))
                }
            }
        }
        // Rows that come while an agent is connected get the sound and vibration of a new message.
        if (sseConnectionActive) {
            rows.forEach { it.isSoundRequired = true; it.isHapticFeedback = true }
        }
        addMessages(rows)
    }

    private fun startLiveChat(content: ContentResponse, rows: MutableList<MessageContainer>) {
        liveChat.value = ContentHolder(true)
        agentName.value = ContentHolder(content.frameTitle.orEmpty())
        queuedState.value = ContentHolder(true)
        sendingState.value = ContentHolder(true)
        rows.add(MessageContainer(MessageContainer.Type.LIVE_CHAT_DIVIDER, content.frameMessage ?: content.customerMessage))
        rows.add(MessageContainer(MessageContainer.Type.CONNECTED_WITH, content.frameTitle))
        val account = content.account
        if (content.sseEnabled == TRUE && account != null) {
            val trackingId = DeviceInfo.createTrackingId(hostData.platform.orEmpty(), hostData.trackingId)
            eventSource?.cancel()
            eventSource = eventSourceFactory.newEventSource(account, hostData.custGUID, content.sseTimeout ?: SSE_TIMEOUT,
                sessionId, trackingId, SseEventSourceListener(moshi, this, content.sseFallbackIntent, trackingId), content.sseEventType)
            setSseConnectionActive(true)
            waitingIndicatorEvent.value = WaitingIndicatorEvent.SHOW
        }
    }

    /**
     * Ends the live chat: the agent's stream is closed and the next question goes to the assistant.
     */
    fun endLiveChat() {
        liveChat.value = ContentHolder(false)
        setSseConnectionActive(false)
        eventSource?.cancel()
        waitingIndicatorEvent.value = WaitingIndicatorEvent.HIDE
    }

    private fun addMessages(rows: List<MessageContainer>) {
        messages.value = messages.value.orEmpty() + rows
    }

    override fun onCleared() {
        responseEvent.removeObserver(responseObserver)
        disposables.clear()
        eventSource?.cancel()
    }

    companion object {
        private const val INTENT = "INTENT"
        private const val TEXT = "TEXT"
        private const val WELCOME_INTENT = "welcome"
        private const val TRUE = "true"
        private const val FALSE = "false"
        private const val THUMBNAIL = "thumbnail"
        private const val SSE_TIMEOUT = "30000"
    }
}
