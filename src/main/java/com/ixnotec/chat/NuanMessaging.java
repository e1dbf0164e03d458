package com.ixnotec.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ixnotec.chat.action.ActionPayload;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.engagement.EngagementSteps;
import com.ixnotec.chat.engagement.EngagementRequest;
import com.ixnotec.chat.prefs.FeatureFlags;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chat.model.GetMessageResponse;
import com.ixnotec.chat.model.StringResponse;
import com.ixnotec.chat.components.ChatFragmentTags;
import com.ixnotec.profile.ProfileManager;

import app.listener.ChatMarker;
import app.listener.ChatStateListener;
import app.listener.ErrorListener;
import app.sdk.listener.LinkClickListener;
import app.listener.ResultListener;
import app.util.SoundPlayer;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Main API class for messaging. Use {@link #getInstance()} to interact.
 */

public class NuanMessaging implements Serializable {
    private ChatMarker recRef;

    private TypingRequest typingService;
    public HashMap<String, String> ninaVars;
    public JSONObject ninaVarsJObj;
    private RequestQueue requestQueue;
    private ChatLineMessage sendTextService;
    private ChatCloseRequest closeChat;
    private WeakReference<Activity> nuanceActivityReference;
    private MessageParamsBase nuanceCallService;
    private TokenRequest tokenService;
    private static volatile NuanMessaging instance;
    private CustomerMessage systemMessageService;
    private ActivityRequest customerActivityService;
    private FileUploadRequest fileUploadMessageService;
    private Context context;
    public String appVersion;
    private String siteID;
    private String customerID;
    private String customerName;
    private String agentID;
    private String groupID;
    private String tagServerName;
    private String businessUnitID;
    //Session based engagement id for particular chat
    private String engagementID;
    private String dataCenter;
    private String apiUrl;
    private String tagserverUrl;
    private String authUrl;
    private String fileUrl;
    private String surveyURL;
    private String transcriptRemoteUserInterfaceUrl;
    private String fcmToken;
    private WebView webView;
    /**
     * Data centers in this list get the older host domains (".inq.com" for the tag server,
     * ".touchcommerce.com" for API, auth and file hosts); any other name falls through to
     * ".digital.ixnotec.com".
     */
    private String[] DCS = {"west", "east", "eu1","lax1","aus"};
    private boolean isBridgeUsed;
    /**
     * A false value here makes isChatInProgress() re-read the stored "chatstate" flag; once true,
     * the cached value is trusted and the store is not read again.
     */
    private Boolean chatProgressState = false;
    boolean isBeingClosed =false;
    /**
     * Inactivity limit in seconds, compared with the time since the stored "lastGet" value in
     * isChatInProgress().
     */
    private int timeout = 180;
    private boolean resetNinaVars = false;
    private boolean tagLoadingDisabled = false;
    private SoundPlayer audioPlayer;
    private MessagePoller getMessageAPI;

    /**
     * engageParams is required and throws when null; agentAttrs and preLoadedCT are optional and
     * simply left out of the bundle when null.
     */
    private void putEngageParams(Bundle bundle, HashMap<String, String> engageParams, HashMap<String, String> agentAttrs, HashMap<String, String> preLoadedCT) {
        if (engageParams == null) {
            throw new IllegalArgumentException("Engage Parameters are not provided");
        }
        if (engageParams != null) {
            bundle.putSerializable("engageParams", engageParams);
        }
        if (agentAttrs != null) {
            bundle.putSerializable("agentAttrs", agentAttrs);
        }
        if (preLoadedCT != null) {
            bundle.putSerializable("dataPass", preLoadedCT);
        }
    }

    private CALLTYPE calltype;

    private EngagementRequest engage;
    private int fcmAttempts;
    private ChatStateListener windowStateListener;
    private ResultListener<GetMessageResponse> agentMsgOnMinimized;
    private ArrayList<String> wvDomains;
    private ArrayList<ActivityResultListener> activityResultListeners= new ArrayList<ActivityResultListener>();

    private Boolean isCallInProgress = false;
    private final List<LinkClickListener> linkClickListeners = new ArrayList<>();

    /**
     * Clears only these stored keys plus the customer name. engID, agtID and siteID are cleared
     * separately, through their setters, in setChatInProgress(false) before this runs.
     */
    private void clearStoredSession(){
        FeatureFlags.putValue("grpID", null);
        FeatureFlags.putValue("lastGet", null);
        FeatureFlags.putValue("asist", null);
        FeatureFlags.putValue("brid", null);
        FeatureFlags.putValue("appKeyID", null);
        FeatureFlags.putValue("host",null);
        FeatureFlags.putValue("eIcon",null);
        FeatureFlags.putValue("noAgentOutcome",null);
        FeatureFlags.putValue("esid",null);
        FeatureFlags.putValue("amode",null);
        FeatureFlags.setFlag(false);
        FeatureFlags.setOtherFlag(true);
        customerName= null;
        FeatureFlags.putValue("custName",null);
    }

    /**
     * Rejects construction once the singleton exists, so only getInstance() creates it.
     */
    private NuanMessaging() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of NuanChats");
        }
    }

    /**
     * @return returns engagement request
     */
    public ChatLaunchRequest getEngage() {
        // engage must be a ChatLaunchRequest or null. Any other EngagementRequest passed to
        // setEngage makes this cast throw ClassCastException.
        return (ChatLaunchRequest) this.engage;
    }

    /**
     * @return returns Nina Values
     */
    public HashMap<String, String> getNinaVars() {
        return this.ninaVars;
    }

    /**
     * @return returns Nina Value JObj
     */
    public JSONObject getNinaVarsJObj() {
        return this.ninaVarsJObj;
    }

    /**
     * @return returns ProfileManager
     */
    public ProfileManager getProfileManager() {
        return ProfileManager.getInstance();
    }

    /**
     * @return returns Request Queue
     */
    public RequestQueue getRequestQueue() {
        return this.requestQueue;
    }

    /**
     * @return returns Site Id
     */
    public String getSiteID() {
        // Lazy fallback to the stored value. While both are null, every call reads the store
        // again. The other ID getters below follow the same pattern.
        if (this.siteID == null) {
            this.siteID = FeatureFlags.getValue("siteID");
        }
        return this.siteID;
    }

    /**
     * @return returns SurveyURL
     */
    public String getSurveyURL() {
        return this.surveyURL;
    }

    /**
     * @return returns tagserver Url
     */
    public StringBuilder buildTagServerUrl() {
        StringBuilder tagServer = new StringBuilder("https://").append(this.tagServerName);
        if (this.tagserverUrl != null) {
            tagServer = new StringBuilder(this.tagserverUrl);
        } else {
            if (Arrays.asList(this.DCS).contains(this.dataCenter)) {
                tagServer.append(".inq.com");
            } else {
                tagServer.append(".digital.ixnotec.com");
            }
        }
        return tagServer;
    }

    /**
     * @return returns token service
     */
    public TokenRequest getTokenService() {
        return tokenService;
    }

    /**
     * @return returns transcriptRemoteUserInterfaceUrl
     */
    public String getTranscriptUrl() {
        return this.transcriptRemoteUserInterfaceUrl;
    }

    /**
     * @return returns getWvDomains
     */
    public ArrayList<String> getWvDomains() {
        return wvDomains;
    }

    public ChatStateListener getWindowStateListener() {
        return windowStateListener;
    }

    /**
     * Single instance of NuanMessaging to be used.
     *
     * @return Instance of {@link NuanMessaging}
     */
    public static NuanMessaging getInstance() {
        // Double-checked locking; the volatile instance field ensures other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (NuanMessaging.class) {
                if (instance == null) {
                    instance = new NuanMessaging();
                }
            }
        }
        return instance;
    }

    public ResultListener<GetMessageResponse> getAgentMsgOnMinimized() {
        return this.agentMsgOnMinimized;
    }

    /**
     * @param context        Application or activity context
     * @param dataCenter     Data Center name
     * @param clientId       Client Id of your messaging account
     * @param clientSecret   Client Secret of your messaging account
     * @param tagServerName  Name of your Tag server
     */
    public void initialize(Context context, String dataCenter, String clientId, String clientSecret, String tagServerName)
    {
        // Creates a new Volley queue from the given context and passes no FCM token.
        initialize(context, dataCenter, clientId, clientSecret,tagServerName, Volley.newRequestQueue(context),null);
    }

    /**
     * @param context        Application or activity context
     * @param dataCenter     Data Center name
     * @param clientId       Client Id of your messaging account
     * @param clientSecret   Client Secret of your messaging account
     * @param tagServerName  Name of your Tag server
     * @param requestQueue   Volley request queue instance
     * @param token          Current Fcm token, may be null
     */
    public void initialize(Context context, String dataCenter, String clientId, String clientSecret,String tagServerName, RequestQueue requestQueue , String token) {
        // Must run before sending, closing or launching. launchActivity and
        // launchEngagementActivity treat a null tokenService as "not initialized". Calling this
        // again replaces every service object created here, including the token service.
        this.requestQueue = requestQueue;
        this.context = context;
        this.dataCenter = dataCenter;
        this.tokenService = new TokenRequest();
        this.tokenService.setClientId(clientId);
        this.tokenService.setClientSecret(clientSecret);
        this.sendTextService = new ChatLineMessage();
        this.closeChat = new ChatCloseRequest();
        this.typingService = new TypingRequest();
        // The poller is a shared singleton, so setChatInProgress(false) stops polling for every
        // user of it.
        getMessageAPI = MessagePoller.getInstance();
        this.fcmToken = token;
        this.tagServerName = tagServerName;
        FeatureFlags.init(context);
    }

    /**
     * @return true if a chat in progress for the current session.
     */
    public Boolean isChatInProgress() {
        // While a close is pending, no chat is reported, even if the stored state says otherwise.
        if(isBeingClosed){ return false; }
        if(this.chatProgressState == false){
            String val = FeatureFlags.getValue("chatstate");
            this.chatProgressState = val == null ? false : Boolean.valueOf(val);
        }
        if (this.chatProgressState==true){
            String timeDifference = FeatureFlags.getValue("lastGet");
            // "lastGet" holds epoch milliseconds as text; a non-numeric value makes Long.valueOf
            // throw. Example: a stored value of 1,000,000 and a current time of 1,200,000 give 200
            // s, which is at least 180, so the chat is closed.
            if(timeDifference != null && !(timeDifference.isEmpty())){
                long timeDifferenceTemp = System.currentTimeMillis();
                timeDifferenceTemp = timeDifferenceTemp - Long.valueOf(timeDifference);
                if( (timeDifferenceTemp/1000) >= this.timeout  ){
                    // Requests the server close first, then clears all local session state.
                    this.closeChat.requestClose();
                    this.setChatInProgress(false);
                    return false;
                }
            }
            // Without an engagement ID, only the stored flag is reset. The cached field stays
            // true, so this check repeats on every call.
            if(getEngagementId() == null){
                FeatureFlags.putValue("chatstate", "false");
                return false;
            }
        }
        return this.chatProgressState;
    }

    /**
     * @return if true, reset the Ninavars.
     */
    public Boolean getResetNinaVars() {
        return resetNinaVars;
    }

    /**
     * @return if true, TagScriptLoader reports no script and requests none.
     */
    public boolean isTagLoadingDisabled() {
        return tagLoadingDisabled;
    }

    /**
     * Closes the web view chat if no chat is in progress and notifies the window state listener.
     */
    public void refreshWindow() {
        // Closes the chat only when a web view exists and no chat is active. The listener's
        // onStop() fires either way.
        if (this.webView != null) {
            if (!isChatInProgress()) {
                this.close();
            }
        }
        if(this.windowStateListener!=null) {
            this.windowStateListener.onStop();
        }
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setAuthUrl(String authUrl) {
        this.authUrl = authUrl;
    }

    public void setTagServerUrl(String tagServerUrl) {
        this.tagserverUrl = tagServerUrl;
    }

    /**
     * Needs initialize() first, because the context comes from there. The player is built once,
     * with the application context, and is played only when sound is enabled.
     */
    public void initAudioPlayer() {
        if(this.audioPlayer == null) {
            this.audioPlayer = new SoundPlayer(this.context.getApplicationContext(), ChatStringIds.stringId);
        }
        if(FeatureFlags.isSoundEnabled()){
            this.audioPlayer.play();
        }
    }

    public ChatFragmentTags launchEngagementActivity(Context context, HashMap<String, String> engageParams) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        Bundle bundle = new Bundle();
        // A null engageParams gives an empty bundle here, whereas launchActivity throws for the
        // same input.
        if (engageParams != null) {
            putEngageParams(bundle, engageParams, null, null);
        }
        return ChatFragmentTags.newInstance(bundle);
    }

    /**
     * @param context           Application or activity context.
     * @param engageParams      Engagement params.
     * @param agentAttr         Agent Attributes.
     * @param preLoadedCT       Preloaded Custom Traits
     * @return Chat fragment.
     */
    public ChatFragmentTags launchActivity(Context context, HashMap<String, String> engageParams,HashMap<String, String> agentAttr
            , HashMap<String, String> preLoadedCT) {
        if (tokenService == null) {
            throw new IllegalArgumentException("you must initialize NuanMessaging before launching Activity.");
        }
        Bundle bundle = new Bundle();
        putEngageParams(bundle, engageParams,agentAttr,preLoadedCT);
        return ChatFragmentTags.newInstance(bundle);
    }

    /**
     * Method to send new customer activity.
     *
     * @param customerActivity  Activity object
     * @param successCallback   Callback to get success response on sending custom activity.
     * @param errorCallback     Callback to get error response on sending custom activity.
     */
    public void startCustomerActivity(final CustomerActivity customerActivity, final ResultListener<BaseResponse> successCallback,
                                      final ErrorListener errorCallback) {
        if (this.customerActivityService == null) {
            this.customerActivityService = new ActivityRequest();
        }
        this.customerActivityService.sendActivity(customerActivity, successCallback, errorCallback);
    }

    /**
     * Request to fetch the new token and provides it to success or error callback
     *
     * @param successCallback Callback to get success response on requesting new token
     * @param errorCallback   Callback to get error on new token request.
     */
    public void requestToken(final ResultListener<BaseResponse> successCallback,
                             final ErrorListener errorCallback) {
        // Without credentials, the request is only logged; neither callback is invoked.
        if (this.tokenService.getClientId() != null && this.tokenService.getClientSecret() != null) {
            this.tokenService.requestToken(successCallback, errorCallback);
        } else {
            Log.e("Nuance MessagingAPI", "Unable to perform this request as Nuance SDK has not initialized");
        }
    }

    /**
     * @param message Message to send.
     */
    public void sendText(String message) {
        sendTextService.sendChatLine(message, null, null);
    }

    /**
     * Use to forward onActivityResult() calls to registered listeners
     *
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        // Listeners run while the list lock is held. A listener that adds or removes entries from
        // inside its callback makes this loop throw ConcurrentModificationException.
        synchronized(activityResultListeners) {
            for(ActivityResultListener l: activityResultListeners) {
                l.onActivityResult(requestCode,resultCode,data);
            }
        }
    }

    /**
     * @param message         Message to send.
     * @param sentListener    Listener on successful text message sent to server.
     * @param receiptListener Listener on error.
     */
    public void sendTextWithCallback(String message, ResultListener<BaseResponse> sentListener, ErrorListener receiptListener) {
        sendTextService.sendChatLine(message, sentListener, receiptListener);
    }

    /**
     * Forwards the message to the registered link click listeners.
     */
    public void notifyMessageLinkOpened(GetMessageResponse message) {
        // Callbacks run under the list lock, in registration order.
        synchronized (linkClickListeners) {
            for (LinkClickListener listener : linkClickListeners) {
                listener.onMessageLinkOpened(message);
            }
        }
    }

    /**
     * Set typing indicator.
     *
     * @param typing true if typing, false otherwise.
     */
    public void setTyping(boolean typing) throws IllegalStateException {
        typingService.sendTypingStatus(typing, null);
    }

    /**
     * Forwards the link to the registered link click listeners.
     */
    public void notifyLinkClicked(String link) {
        synchronized (linkClickListeners) {
            for (LinkClickListener listener : linkClickListeners) {
                listener.onLinkClicked(link);
            }
        }
    }

    /**
     * @param fileUri         Image, audio or file path.
     * @param sentListener    Listener on successful file message sent to server.
     * @param receiptListener Listener on error.
     */
    public void uploadFile(String fileUri, ResultListener<BaseResponse> sentListener, ErrorListener receiptListener) {
        if (this.fileUploadMessageService == null) {
            this.fileUploadMessageService = new FileUploadRequest();
        }
        this.fileUploadMessageService.sendFileUpload(fileUri, sentListener, receiptListener);
    }

    /**
     * Forwards the message to the registered link click listeners.
     */
    public void notifyMessageLinkClicked(GetMessageResponse message) {
        synchronized (linkClickListeners) {
            for (LinkClickListener listener : linkClickListeners) {
                listener.onMessageLinkClicked(message);
            }
        }
    }

    /**
     * @param message Message to send.
     */
    public void sendTextDirect(String message) {
        // No success or error callback is attached to this send.
        sendTextService.sendWithoutReceipt(message);
    }

    /**
     * @param attachment      Attachment payload.
     * @param sentListener    Listener on successful attachment message sent to server.
     * @param receiptListener Listener on error.
     */
    public void sendAttachment(ActionPayload attachment, ResultListener<BaseResponse> sentListener, ErrorListener receiptListener) {
        AutomationChatMessage attachmentAutomationMessage = new AutomationChatMessage(attachment);
        attachmentAutomationMessage.sendMessage(attachment.getPayload(), sentListener, receiptListener);
    }

    /**
     * Stores the agent id and passes the second value to the window state listener.
     *
     * @param agentId    Agent Id.
     * @param appName    Text for the window state listener.
     */
    public void setAgentId(Object agentId,Object appName) {
        // agentId must be a String or null, otherwise the cast throws. A null is stored as well,
        // which is how setChatInProgress(false) clears it.
        this.agentID = (String) agentId;
        FeatureFlags.putValue("agtID", this.agentID);
        if (this.windowStateListener != null) {
            // appName reaches the listener only when both the listener and the value are non-null.
            if(appName != null) {
                this.windowStateListener.onTypingText((String) appName);
            }
        }
    }

    /**
     * Notifies SDK that customer wants to end the chat.
     *
     * @param successCallback Callback to get success response on close chat.
     * @param errorCallback   Callback to get error on close chat.
     */
    public void closeChat(ResultListener<BaseResponse> successCallback, ErrorListener errorCallback) {
        // When the JS bridge is in use, the web chat is closed first: evaluateJavascript on API 19
        // and later, a javascript: URL before that.
        if (this.isBridgeUsed) {
            if (this.webView != null) {
                try {
                    if (Build.VERSION.SDK_INT >= 19) {
                        this.webView.evaluateJavascript("window.top.inqFrame.Inq.FlashPeer.closeChat();", null);
                    } else {
                        this.webView.loadUrl("javascript:window.top.inqFrame.Inq.FlashPeer.closeChat();");
                    }
                } catch (Exception e) {
                    Log.e("@@@", e.getMessage());
                }
            }
        }
        // Set only for an active chat, so isChatInProgress() reports false until
        // setChatInProgress(false) resets the flag.
        if (isChatInProgress()) {
            isBeingClosed = true;
        }
        // Survey requests tagged "SUR_TAG" are cancelled before the close request is sent. This
        // needs initialize() to have set the queue.
        getRequestQueue().cancelAll("SUR_TAG");
        this.closeChat.closeChat(successCallback, errorCallback);
    }

    /**
     * Notifies SDK that customer wants to end the chat.
     *
     * @param errorCallback Callback to get error on close chat.
     */
    public void close(ErrorListener errorCallback) {
        this.closeChat(null, errorCallback);
    }

    /**
     * Notifies SDK that customer wants to end the chat.
     */
    public void close() {
        this.close(null);
    }

    /**
     * Sends a system message.
     *
     * @param message         Custom message to send.
     * @param successCallback Callback to get success response on sending custom message.
     * @param errorCallback   Callback to get error response on sending custom message.
     */
    public void sendSystemMessage(String message, ResultListener<BaseResponse> successCallback, ErrorListener errorCallback) {
        if (this.systemMessageService == null) {
            this.systemMessageService = new CustomerMessage();
        }
        Log.i("Nuan", "sendSystemMessage: " + message);
        this.systemMessageService.sendCustomerMessage(message, successCallback, errorCallback);
    }

    /**
     * The reset flag is stored as given and returned by getResetNinaVars().
     */
    public void setNinaVars(HashMap<String, String> ninaVars, boolean reset) {
        this.ninaVars = ninaVars;
        this.resetNinaVars = reset;
    }

    /**
     * @return auth token
     */
    public String getAuthToken() {
        return tokenService.getToken();
    }

    /**
     * Stores the chat state; when false, clears all session data of the chat.
     *
     * @param chatProgressState true if a chat is in progress
     */
    public void setChatInProgress(Boolean chatProgressState) {
        // The value must not be null, because it is unboxed below. On false, the order is: clear
        // IDs, cancel "CHAT_TAG" requests, wipe stored keys, reset the profile session, and close
        // the web chat. isBeingClosed is reset only after that close, so the close call cannot
        // leave it set.
        this.chatProgressState = chatProgressState;
        if (!chatProgressState) {
            setEngagementId(null);
            setAgentId(null, null);
            setSiteId(null);
            getRequestQueue().cancelAll("CHAT_TAG");
            clearStoredSession();
            ProfileManager.getInstance().resetSession();
            if (this.webView != null) {
                close(null);
            }
            isBeingClosed = false;
            engage = null;
            linkClickListeners.clear();
            getMessageAPI.stopPolling();
            FeatureFlags.setCachedSession(null);
        }
        // "chatstate" is written last, after all cleanup. isChatInProgress() reads it whenever the
        // cached field is false.
        FeatureFlags.putValue("chatstate", chatProgressState.booleanValue() ? "true" : "false");
    }

    /**
     * @return Agent Id
     */
    public String getAgentId() {
        if (this.agentID == null) {
            this.agentID = FeatureFlags.getValue("agtID");
        }
        return this.agentID;
    }

    /**
     * @param customerID Customer Id
     */
    public void setCustomerId(String customerID) {
        this.customerID = customerID;
        FeatureFlags.putValue("custID", customerID);
    }

    /**
     * @return api url
     */
    public String getApiUrl() {
        StringBuilder apiUrl = new StringBuilder("https://api").append("-").append(this.dataCenter);
        if (this.apiUrl != null) {
            apiUrl = new StringBuilder(this.apiUrl);
        } else {
            if (Arrays.asList(this.DCS).contains(this.dataCenter)) {
                apiUrl.append(".touchcommerce.com");
            } else {
                apiUrl.append(".digital.ixnotec.com");
            }
        }
        return apiUrl.toString();
    }

    /**
     * @param customerName Customer name, stored only if not empty
     */
    public void setCustomerName(String customerName) {
        // The field always takes the new value, but only a non-empty name is persisted. After
        // setting null or "", getCustomerName() reloads any previously stored name.
        this.customerName = customerName;
        if (customerName != null && !customerName.isEmpty()) {
            FeatureFlags.putValue("custName", this.customerName);
        }
    }

    /**
     * @return auth url
     */
    public String getAuthUrl() {
        StringBuilder authUrl = new StringBuilder("https://auth").append("-").append(this.dataCenter);
        if (this.authUrl != null) {
            authUrl = new StringBuilder(this.authUrl);
        } else {
            if (Arrays.asList(this.DCS).contains(this.dataCenter)) {
                authUrl.append(".touchcommerce.com");
            } else {
                authUrl.append(".digital.ixnotec.com");
            }
        }
        return authUrl.toString();
    }

    /**
     * @param engagementID engagement id
     */
    public void setEngagementId(String engagementID) {
        this.engagementID = engagementID;
        FeatureFlags.putValue("engID", engagementID);
    }

    public Context getContext() {
        return context;
    }

    /**
     * Held weakly, so the Activity can still be garbage-collected.
     */
    public void setActivityReference(Activity context) {
        this.nuanceActivityReference = new WeakReference<Activity>(context);
    }

    /**
     * @return Customer Id
     */
    public String getCustomerId() {
        if (this.customerID == null) {
            this.customerID = FeatureFlags.getValue("custID");
        }
        return this.customerID;
    }

    /**
     * Sets site Id.
     *
     * @param siteID Site Id
     */
    public void setSiteId(String siteID) {
        this.siteID = siteID;
        FeatureFlags.putValue("siteID",siteID);
    }

    /**
     * @return Customer name
     */
    public String getCustomerName() {
        if (this.customerName == null) {
            this.customerName = FeatureFlags.getValue("custName");
        }
        return this.customerName;
    }

    /**
     * Set the survey url
     *
     * @param surveyURL survey url
     */
    public void setSurveyUrl(String surveyURL) {
        this.surveyURL = surveyURL;
    }

    /**
     * @return engagement id
     */
    public String getEngagementId() {
        if (this.engagementID == null) {
            this.engagementID = FeatureFlags.getValue("engID");
        }
        return this.engagementID;
    }

    /**
     * @return fcm token
     */
    public String getFcmToken() {
        return fcmToken;
    }

    /**
     * @return file url
     */
    public String getFileUrl() {
        StringBuilder fileUrl = new StringBuilder("https://ft").append("-").append(this.dataCenter);
        if (this.fileUrl != null) {
            fileUrl = new StringBuilder(this.fileUrl);
        } else {
            if (Arrays.asList(this.DCS).contains(this.dataCenter)) {
                fileUrl.append(".touchcommerce.com");
            } else {
                fileUrl.append(".digital.ixnotec.com");
            }
            return fileUrl.toString();
        }
        return fileUrl.toString();
    }

    /**
     * @return Group Id
     */
    public String getGroupId() {
        if (this.groupID == null) {
            this.groupID = FeatureFlags.getValue("grpID");
        }
        return this.groupID;
    }

    /**
     * Sets agent Group Id.
     *
     * @param groupID Group Id
     */
    public void setGroupId(String groupID) {
        this.groupID = groupID;
        FeatureFlags.putValue("grpID", this.groupID);
    }

    /**
     * @return messagePoller
     */
    public MessagePoller getMessageApi() {
        return this.getMessageAPI;
    }

    /**
     * @return businessUnitID
     */
    public String getBusinessUnitId() {
        if (this.businessUnitID == null) {
            this.businessUnitID = FeatureFlags.getValue("buID");
        }
        return this.businessUnitID;
    }

    /**
     * Sets business unit Id.
     *
     * @param businessUnitID business Unit Id
     */
    public void setBusinessUnitId(String businessUnitID) {
        this.businessUnitID = businessUnitID;
        FeatureFlags.putValue("buID", this.businessUnitID);
    }

    public void setEngage(EngagementRequest engage) {
        this.engage = engage;
    }

    /**
     * Receives the calls forwarded by dispatchActivityResult().
     */
    public interface ActivityResultListener
    {
        public void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * @param engagementParams       Dynamic Engagement params.
     * @param customVar              Agent attributes.
     * @param sentListener           Listener on successfully initiating a chat request to server.
     * @param receiptListener        Listener on error.
     */
    public void startEngagement(final HashMap<String, String> engagementParams,
                                final HashMap<String, String> customVar,
                                ResultListener<StringResponse> sentListener, ErrorListener receiptListener) {
        // engagementParams must not be null. siteID, buID, agID and brID are read without checks
        // and may be null. Numeric keys throw NumberFormatException on non-numeric text.
        EngagementSteps.EngagementBuilder engageBuilder;

        engageBuilder = ChatLaunchRequest.newBuilder()
                .setSiteId(engagementParams.get("siteID"))
                .setBusinessUnitId(engagementParams.get("buID"))
                .setAgentGroupId(engagementParams.get("agID"))
                .setBusinessRuleId(engagementParams.get("brID"))
                .setInitialMessage("");


        if(engagementParams.containsKey("openerText"))
            engageBuilder.setOpener(engagementParams.get("openerText"));
        if(engagementParams.containsKey("brName"))
            engageBuilder.setBusinessRuleName(engagementParams.get("brName"));
        if(engagementParams.containsKey("autoID")) {
            engageBuilder.setAutomatonId(Long.valueOf(engagementParams.get("autoID")));
            // autoDataPass is applied only together with autoID; autoDataMap is applied on its
            // own.
            if(engagementParams.containsKey("autoDataPass"))
                engageBuilder.setAutomatonDataPass(engagementParams.get("autoDataPass"));
        }
        if(engagementParams.containsKey("autoDataMap"))
            engageBuilder.setAutomatonDataMap(engagementParams.get("autoDataMap"));
        if(engagementParams.containsKey("pageID"))
            engageBuilder.setPageId(Long.valueOf(engagementParams.get("pageID")));
        if(engagementParams.containsKey("priority"))
            engageBuilder.setPriority(Long.valueOf(engagementParams.get("priority")));
        if(engagementParams.containsKey("qmSpecID"))
            engageBuilder.setQueueMessagingSpecId(Long.valueOf(engagementParams.get("qmSpecID")));
        if(engagementParams.containsKey("qt"))
            engageBuilder.setQueueThreshold(Double.valueOf(engagementParams.get("qt")));
        if(engagementParams.containsKey("scriptID"))
            engageBuilder.setScriptId(engagementParams.get("scriptID"));
        if(engagementParams.containsKey("isAsyncEngagement"))
            engageBuilder.setAsyncEngagement(Boolean.valueOf(engagementParams.get("isAsyncEngagement")));
        if(customVar != null)
            engageBuilder.setAgentAttributes(customVar);
        if(engagementParams.containsKey("brAttributes"))
        engageBuilder.setBusinessRuleAttributes(engagementParams.get("brAttributes"));

        // An absent "customerName" sets the field to null and leaves any stored name untouched.
        this.setCustomerName(engagementParams.get("customerName"));

        engageBuilder.setSuccessCallback(sentListener);
        engageBuilder.setErrorCallback(receiptListener);
        // Only stores the built request; getEngage() later casts it back to ChatLaunchRequest.
        engage = (EngagementRequest) engageBuilder.build();
    }

    /**
     * @return web view
     */
    public WebView getWebView() {
        return this.webView;
    }

    public enum CALLTYPE {
        NONE,
        AUDIO,
        VIDEO
    }
}
