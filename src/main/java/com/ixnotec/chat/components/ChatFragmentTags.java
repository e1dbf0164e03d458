package com.ixnotec.chat.components;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The chat screen's fragment as NuanMessaging hands it out: it carries the engagement parameters
 * ("engageParams", and optionally "agentAttrs" and "dataPass") in its arguments.
 */
public class ChatFragmentTags extends Fragment {

    /**
     * Leaves the chat screen once the chat and its survey are done.
     */
    public interface ExitCallback {
        void exit();
    }

    public static ChatFragmentTags newInstance(Bundle args) {
        ChatFragmentTags fragment = new ChatFragmentTags();
        fragment.setArguments(args);
        return fragment;
    }
}
