package com.comcast.aiq.xa.model

import com.comcast.aiq.xa.view.ChatView
import com.comcast.aiq.xa.viewmodel.XaViewModel

/**
 * What a card needs to act on a click: the chat list and its view model.
 */
class ItemClickHolder(val chatView: ChatView, val viewModel: XaViewModel)
