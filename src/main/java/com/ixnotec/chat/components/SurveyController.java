/*
 * Decides whether to show a post-chat survey when the chat is being left, and drives the chat to
 * its end. tryShowSurvey finishes at once when a survey is already showing. When a survey is
 * pending, a URL is cached or the chat is active, it shows a confirm dialog or goes straight on,
 * according to the survey_prompt resource. The survey comes from the cached URL or one fetched by
 * SurveyRequest, is placed into the container as a SurveyFragment, and is flagged as shown.
 * Declining or a fetch error closes the connection, clears the chat and exits. saveState and
 * restoreState keep the fragment across activity recreation under one shared key.
 */
package com.ixnotec.chat.components;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import app.listener.ErrorListener;
import app.listener.ResultListener;

import com.ixnotec.chat.BooleanRes;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.StringRes;
import com.ixnotec.chat.StyleRes;
import com.ixnotec.chat.SurveyRequest;
import com.ixnotec.chat.model.BaseResponse;
import com.ixnotec.chat.model.StringPairResponse;

public class SurveyController {
  public interface OnSurveyShownListener {
    public void onSurveyShown();
  }

  private AppCompatActivity activity;
  private NuanMessaging messaging;
  /**
   * Set once a survey fragment is placed or restored; the next tryShowSurvey then closes it and
   * exits instead of prompting again.
   */
  private boolean surveyShown;
  private boolean surveyPending;
  private SurveyFragment surveyFragment;
  private int containerId;
  private OnSurveyShownListener shownListener;
  /**
   * Optional; when it is null, finishSurvey falls back to finishing the activity.
   */
  private ChatFragmentTags.ExitCallback exitCallback;

  public SurveyController(AppCompatActivity activity, NuanMessaging messaging, int containerId) {
    this.activity = activity;
    this.messaging = messaging;
    this.containerId = containerId;
  }

  /**
   * Ends the chat, then exits through the exit callback if one is set,
   * otherwise calls finish on the hosting activity.
   */
  private void finishSurvey() {
    // Closing is skipped when no connection exists, but the chat is cleared either way.
    if (messaging.getChatConnection() != null) {
      messaging.getChatConnection().close();
    }
    messaging.clearChat();
    if (exitCallback != null) {
      exitCallback.exit();
    } else {
      activity.finish();
    }
  }

  private void showSurveyOrFetch() {
    // A URL already held by messaging is used directly, without a request.
    if (messaging.getSurveyUrl() != null) {
      showPendingSurvey();
    } else {
      fetchSurvey();
    }
  }

  private void fetchSurvey() {
    new SurveyRequest().fetchSurveyUrl(
        new ResultListener<StringPairResponse>() {
          @Override
          public void onResult(StringPairResponse data) {
            // reset() may have run while the request was in flight; with messaging null the result
            // is ignored and no fragment is committed.
            if (messaging != null) {
              // The URL joins the primary value to the secondary as a query string, e.g. primary
              // "base" and secondary "id=7" give "base?id=7".
              showSurveyFragment(data.getPrimary() + "?" + data.getSecondary());
              messaging.clearChat();
            }
          }
        },
        new ErrorListener() {
          @Override
          public void onError(BaseResponse error) {
            // A fetch error ends the chat and exits without showing a survey, unless reset() has
            // already dropped messaging.
            Log.d("Nuan Messaging:Survey", "" + error.getStatus());
            if (messaging != null) {
              finishSurvey();
            }
          }
        });
  }

  private void showPendingSurvey() {
    showSurveyFragment(messaging.getSurveyUrl());
    // Clearing the cached URL keeps a later showSurveyOrFetch from reusing it.
    messaging.setSurveyUrl(null);
  }

  private void showSurveyDialog() {
    // The accept action sits on the neutral button. Dismissing the dialog without pressing a
    // button runs neither handler, so the chat is neither ended nor surveyed.
    AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes.survey_dialog);
    builder.setNeutralButton(StringRes.survey_accept,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            showSurveyOrFetch();
          }
        });
    builder.setNegativeButton(StringRes.survey_decline,
        new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            finishSurvey();
          }
        });

    AlertDialog dialog = builder.create();
    dialog.setTitle(StringRes.survey_title);
    dialog.setMessage(activity.getString(StringRes.survey_message));
    dialog.show();
  }

  private void showSurveyFragment(String url) {
    surveyFragment = new SurveyFragment();
    Bundle args = new Bundle();
    // Passed as the "url" argument of the new fragment.
    args.putSerializable("url", url);
    surveyFragment.setArguments(args);
    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
    // replace removes whatever fragment occupies the container before adding the survey.
    transaction.replace(containerId, surveyFragment);
    transaction.commit();
    surveyShown = true;
    surveyPending = false;
    if (shownListener != null) {
      shownListener.onSurveyShown();
    }
  }

  /**
   * Drops the activity and messaging references so pending fetch callbacks become no-ops.
   * tryShowSurvey and restoreState dereference activity or messaging, so they must not be called
   * afterwards. The exit callback and containerId are kept.
   */
  public void reset() {
    surveyFragment = null;
    activity = null;
    messaging = null;
    surveyShown = false;
    shownListener = null;
  }

  public boolean isSurveyShown() {
    return surveyShown;
  }

  /**
   * @return true if a survey fragment was restored, false if nothing was restored.
   */
  public boolean restoreState(Bundle savedState) {
    // Reads the key written by saveState; a null result leaves surveyShown unchanged.
    surveyFragment = (SurveyFragment) activity.getSupportFragmentManager().getFragment(
        savedState, "surveyFrag");
    if (surveyFragment != null) {
      surveyShown = true;
      return true;
    }
    return false;
  }

  /**
   * Checks for a survey and shows it if conditions warrant.
   */
  public boolean tryShowSurvey(OnSurveyShownListener listener) {
    shownListener = listener;
    // A call while the survey is showing closes that fragment and exits instead of showing
    // anything new.
    if (surveyShown) {
      if (surveyFragment != null) {
        surveyFragment.close();
      }
      finishSurvey();
      return true;
    } else if (surveyPending || messaging.getSurveyUrl() != null ||
        messaging.isChatActive() ) {
      // When survey_prompt is true the user is asked first; otherwise the survey is shown or
      // fetched at once.
      if (activity.getResources().getBoolean(BooleanRes.survey_prompt)) {
        showSurveyDialog();
      } else {
        showSurveyOrFetch();
      }
      return true;
    }
    return false;
  }

  /** Saves the survey fragment into the given state bundle. */
  public boolean saveState(Bundle outState) {
    if (surveyFragment != null) {
      activity.getSupportFragmentManager().putFragment(outState, "surveyFrag", surveyFragment);
      return true;
    }
    return false;
  }

  public void setExitCallback(ChatFragmentTags.ExitCallback exitCallback) {
    this.exitCallback = exitCallback;
  }
}
