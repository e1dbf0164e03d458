/*
 * Turns this edit box into the chat's message field. It sends on the keyboard's done action,
 * passes text changes on to one caller-supplied watcher and reports typing state to NuanMessaging.
 * The constructor installs an internal watcher and then reads the attributes. On each edit, the
 * watcher marks typing as started and restarts a timeout that later clears it. On done, the text
 * is trimmed and a chat-info command is handled. Otherwise the text goes into the current
 * engagement or starts a new one, the field is cleared and the message listener is told.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.listener.ErrorListener;
import app.listener.ResultListener;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.StringRes;
import com.ixnotec.chat.ResourceIds;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chatui.bubble.CustomerMessageListener;

/**
 * CustomerTextInput represents customer's text input in the communication.
 */
public class CustomerTextInput extends AppCompatEditText {

    private CustomerMessageListener customerMessageListener;
    private ErrorListener errorListener;
    private String hint;
    private boolean sendOnEnter;
    private TextWatcher userTextWatcher;
    /**
     * Quiet period, in milliseconds, after the last edit before the typing state is reported as
     * stopped.
     */
    long typingTimeoutMillis = 2000;
    /**
     * Wall-clock time of the most recent edit, read by typingTimeoutRunnable to decide whether the
     * timeout is stale.
     */
    long lastTypingTimeMillis = 0;
    /**
     * True while typing has been reported, so that a burst of keystrokes sends only one started
     * signal.
     */
    boolean typing;
    /**
     * Bound to the main looper, so the typing timeout runs on the UI thread that edits these
     * fields.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private boolean collapseNewlines;
    /**
     * One-shot flag read by the addTextChangedListener override to tell the internal watcher from
     * a caller's watcher.
     */
    boolean internalListenerPending = false;
    private TextLengthListener lengthListener;

    public CustomerTextInput(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This must run before any outside call to addTextChangedListener, because only the first
        // call made while the flag is set reaches super.
        setupTextWatcher();

        readAttributes(attrs);
    }

    private void setupTextWatcher() {
        internalListenerPending = true;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (null != userTextWatcher) {
                    userTextWatcher.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null!= userTextWatcher) {
                    userTextWatcher.onTextChanged(s, start, before, count);
                }

                // Typing Monitor
                if (!typing && count > 0 && null != NuanMessaging.getInstance().getEngagementId()) {
                    typing = true;
                    sendTypingState(typing);
                }
                // Any pending timeout is dropped here; afterTextChanged posts a fresh one.
                handler.removeCallbacks(typingTimeoutRunnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (null != lengthListener){
                    // The length listener gets the new length before the caller's watcher runs,
                    // including 0 after a send clears the field.
                    lengthListener.onTextLengthChanged(editable.length());
                }
                if (null != userTextWatcher) {
                    userTextWatcher.afterTextChanged(editable);
                }

                // Typing Monitor
                if (null != NuanMessaging.getInstance().getEngagementId()) {
                    lastTypingTimeMillis = System.currentTimeMillis();
                    handler.removeCallbacks(typingTimeoutRunnable);
                    // Each edit pushes the timeout back. For example, edits at t=0 and t=1500
                    // leave a single run scheduled at t=3500.
                    handler.postDelayed(typingTimeoutRunnable, typingTimeoutMillis);
                }

                if (editable.length() == 0) {
                    // The hint comes back only when the text becomes empty, because gaining focus
                    // clears it.
                    setHint(StringRes.inputHint);
                }
            }
        });
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, ResourceIds.colorResourceIds);
        sendOnEnter = attributes.getBoolean(ResourceIds.sendOnEnterAttr, false);
        hint = attributes.getString(ResourceIds.hintAttr);
        attributes.recycle();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        setHint(hint);

        // A plain text class together with the done action makes the enter key raise
        // IME_ACTION_DONE, which reaches onEditorAction instead of inserting a newline.
        if (sendOnEnter) {
            setRawInputType(InputType.TYPE_CLASS_TEXT);
            setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
    }

    private boolean isChatInfoCommand(String msg) {
        // The command can appear anywhere in the message, so "hi /chatinfo" also matches.
        return msg.contains("/chatinfo");
    }
    private String replaceNewlinesWithSpaces(String msg) {
        // The argument is a regex; only line feeds are replaced, so "a\nb" becomes "a b" and
        // carriage returns stay.
        return msg.replaceAll("\n", " ");
    }

    /**
     * Sends through the current engagement when it has an id, with failures passed to
     * errorListener and success ignored. If there is no id but there is an engage object, the text
     * becomes the initial message of a new engagement. If neither exists, nothing is sent, but the
     * field is still cleared and the listener still called.
     */
    private void sendMessage(String str) {
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        String prepared = prepareMessage(str);
        if (nuanMessaging.getEngagementId() != null) {
            NuanMessaging.getInstance().sendTextWithCallback(prepared, new ResultListener<BaseResponse>() {
                @Override
                public void onResult(BaseResponse baseResponse) {
                }
            }, new ErrorListener() {
                @Override
                public void onError(BaseResponse baseResponse) {
                    if (errorListener != null) {
                        errorListener.onError(baseResponse);
                    }
                }
            });
        } else if (nuanMessaging.getEngage() != null) {
            nuanMessaging.getEngage().setInitialMessage(prepared);
            nuanMessaging.getEngage().startEngagement();
        }
        // Clearing the text runs the internal watcher again: the length listener gets 0, the hint
        // is restored and the typing timeout restarts.
        setText("");

        // The listener receives the text as typed, before newline collapsing
        if (null != customerMessageListener) {
            customerMessageListener.onCustomerMessage(str);
        }
    }

    private void sendTypingState(boolean typing) {
        NuanMessaging nuanMessaging = NuanMessaging.getInstance();
        nuanMessaging.setTyping(typing);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The first call after setupTextWatcher sets the flag goes to super. Every later call only
        // replaces userTextWatcher, so at most one caller watcher is kept and the newest one wins.
        if (internalListenerPending) {
            // Only add it if it's the internal-supplied listener
            super.addTextChangedListener(watcher);
            internalListenerPending = false;
        } else {
            userTextWatcher = watcher;
        }
    }

    public void clearCustomerMessageListener() {
        customerMessageListener = null;
    }

    /**
     * This replaces every existing filter. A maxLength of -1 means no length cap, and disabling
     * removes all filters, including any length limit set by setMaxLength.
     */
    public void setEmojiFilterEnabled(boolean enabled, int maxLength) {
        if (enabled) {
            int maxUserInputLength = maxLength;
            InputFilter emojiFilter = new EmojiInputFilter();
            if (maxUserInputLength != -1) {
                InputFilter lengthFilter = new InputFilter.LengthFilter(maxUserInputLength);
                setFilters(new InputFilter[]{emojiFilter, lengthFilter});
            } else {
                setFilters(new InputFilter[]{emojiFilter});
            }

        } else {
            setFilters(new InputFilter[] {});
        }
    }

    public void setCollapseNewlines(boolean collapseNewlines) {
        this.collapseNewlines = collapseNewlines;
    }

    /**
     * This also replaces all filters, so calling it after setEmojiFilterEnabled(true, ...) drops
     * the emoji filter. A value of -1 leaves the current filters unchanged.
     */
    public void setMaxLength(int maxLength) {
        if (maxLength != -1) {
            InputFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
            setFilters(new InputFilter[]{lengthFilter});
        }

    }

    protected String prepareMessage(String msg) {
        if (collapseNewlines) {
            return replaceNewlinesWithSpaces(msg);
        } else {
            return msg;
        }
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_DONE) {
            // The text is trimmed first, so input made only of whitespace returns without sending
            // and without calling super.
            final String msg = getText().toString().trim();
            if (msg.isEmpty()) {
                return;
            }

            // The chat-info command clears the field and returns before super, so it is never sent
            // as a message.
            if (isChatInfoCommand(msg)) {
                setText("");
                if (null != customerMessageListener) {
                    customerMessageListener.onChatInfoRequested();
                }
                return;
            }

            // Without sendOnEnter, the done action falls through to super and nothing is sent.
            if (sendOnEnter) {
                sendMessage(msg);
            }
        }
        super.onEditorAction(actionCode);
    }

    /**
     * Typing monitor support
     */
    private Runnable typingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            long currentTime = System.currentTimeMillis();
            // Fires only if more than 1500 ms have passed since the last edit, which allows 500 ms
            // of slack. For example, with the last edit at t=1000 and the run at t=3000, 3000 >
            // 2500, so typing is cleared.
            if (currentTime > (lastTypingTimeMillis + typingTimeoutMillis - 500)) {
                typing = false;
                if (null != NuanMessaging.getInstance().getEngagementId()) {
                    sendTypingState(typing);
                }
            }
        }
    };

    /**
     * Rejects a whole insertion if any character in it is a surrogate half or an "other symbol".
     * Returning "" drops the insertion, and null keeps it unchanged. Pasting "hi" followed by an
     * emoji outside the basic plane therefore inserts nothing.
     */
    private class EmojiInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source,
                                   int start,
                                   int end,
                                   Spanned dest,
                                   int dstart,
                                   int dend) {
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }

            return null;
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            // Focus clears the hint, and losing focus does not bring it back; only empty text
            // does.
            setHint("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    public void setCustomerTextInputLengthListener(TextLengthListener lengthListener) {
        this.lengthListener = lengthListener;
    }

    /**
     * Called after every text change with the new character count.
     */
    public interface TextLengthListener{
        void onTextLengthChanged(int count);
    }

    public void setOnCustomerMessage(CustomerMessageListener customerMessageListener) {
        this.customerMessageListener = customerMessageListener;
    }

    public void setOnErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }
}
