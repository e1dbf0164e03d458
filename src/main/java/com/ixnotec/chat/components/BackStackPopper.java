/*
 * Error listener that, on any error, pops the top entry off the hosting activity's support
 * fragment back stack, doing nothing once the fragment is detached.
 */
package com.ixnotec.chat.components;

import app.listener.ErrorListener;

import com.ixnotec.chat.model.BaseResponse;

/**
 * Pops the current fragment off the back stack.
 *
 */
class BackStackPopper implements ErrorListener {
  final ChatFragment fragment;

  BackStackPopper(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onError(BaseResponse error) {
    if (fragment.getActivity() != null) {
      fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
  }
}
