/*
 * On a result, rebuilds the chat container inside the given view through the fragment's
 * viewBuilder, requests a redraw of the whole view, then notifies the fragment through
 * onViewRefreshed.
 */
package com.ixnotec.chat.components;

import android.view.View;
import android.view.ViewGroup;

import app.listener.ResultListener;

import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.model.BaseResponse;

class Refresher implements ResultListener<BaseResponse> {
  final ChatFragment fragment;
  final View view;

  Refresher(ChatFragment fragment, View view) {
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void onResult(BaseResponse data) {
    fragment.viewBuilder.build(fragment.getContext(), (ViewGroup) view.findViewById(IdRes.chat_container));
    view.invalidate();
    fragment.onViewRefreshed();
  }
}
