package com.comcast.aiq.xa;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnerel.myaccount.R;

import app.binding.BarChartViewModel;
import app.binding.ConnectedWithBinding;
import app.binding.HtmlMessageBindingImpl;
import app.binding.LiveChatDividerBinding;
import app.binding.ResponseMessageBinding;
import app.binding.XaButtonBindingImpl;

/**
 * Maps the assistant's data-binding layouts to their binding classes. Each layout's root carries the
 * tag "layout/<name>_0", which getDataBinder checks before it builds the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] TAGS = {
        "layout/connected_with_0", "layout/html_message_0", "layout/live_chat_divider_0",
        "layout/media_card_0", "layout/response_message_0", "layout/xa_button_0"
    };

    private static final int[] LAYOUTS = {
        R.layout.connected_with, R.layout.html_message, R.layout.live_chat_divider,
        R.layout.media_card, R.layout.response_message, R.layout.xa_button
    };

    private static final String[] BR_NAMES = {
        "_all", "card", "cardDescription", "chatViewModel", "config", "mediaCard", "viewModel"
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!TAGS[index].equals(tag)) {
            throw new IllegalArgumentException("The tag for " + TAGS[index] + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.connected_with) {
            return new ConnectedWithBinding(component, view);
        } else if (layoutId == R.layout.html_message) {
            return new HtmlMessageBindingImpl(component, view);
        } else if (layoutId == R.layout.live_chat_divider) {
            return new LiveChatDividerBinding(component, view);
        } else if (layoutId == R.layout.media_card) {
            return new BarChartViewModel(component, view);
        } else if (layoutId == R.layout.response_message) {
            return new ResponseMessageBinding(component, view);
        }
        return new XaButtonBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of these layouts has a <merge> root, so a binding is always built from one view.
        if (views == null || views.length == 0) {
            return null;
        }
        return getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; tag != null && i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) {
                return i;
            }
        }
        return -1;
    }
}
