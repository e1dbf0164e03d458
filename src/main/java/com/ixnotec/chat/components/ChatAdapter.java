/*
 * Adapts a ChatLog to a RecyclerView, inflating one of two row layouts and filling it from each
 * ChatLine. onCreateViewHolder reads the speech_mode boolean resource into the shared speechMode
 * field before each holder is built. Both the holder constructor and onBindViewHolder branch on
 * that field to pick the speech or the bubble widget. Every row widget gets the same
 * linkMovementHandler, so a listener set through setMessageListener reaches links in all rows.
 */
package com.ixnotec.chat.components;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnotec.chat.BooleanRes;
import com.ixnotec.chat.ChatLinkMovementMethod;
import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.LayoutRes;
import com.ixnotec.chat.chatlog.ChatLine;
import com.ixnotec.chat.chatlog.ChatLog;
import com.ixnotec.chatui.BubbleChatLine;
import com.ixnotec.chatui.SpeechChatLine;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BubbleType;

/**
 * ChatAdapter is responsible for providing views that
 * represent the chat lines of a chat log.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {
  /**
   * Written by onCreateViewHolder from the speech_mode resource and read by every holder
   * constructor and bind. A holder built in one mode only has the matching widget set, so the
   * other widget field stays null.
   */
  boolean speechMode;
  private final ChatLog messages;
  private ChatLinkMovementMethod linkMovementHandler;

  public ChatAdapter(ChatLog messages) {
    this.messages = messages;
    this.linkMovementHandler = ChatLinkMovementMethod.getInstance();
  }

  /**
   * Description:
   *   Holds the view for a list item in a chat line.
   */
  public class ChatViewHolder extends RecyclerView.ViewHolder {
    public BubbleChatLine bubbleLine;
    public SpeechChatLine speechLine;
    public ChatLine message;

    /**
     * Must run after onCreateViewHolder has set speechMode, because that flag decides which widget
     * type the chat_line view is cast to; a cast to the wrong type throws a ClassCastException at
     * runtime.
     */
    public ChatViewHolder(View itemView) {
      super(itemView);
      if (speechMode) {
        speechLine = (SpeechChatLine) itemView.findViewById(IdRes.chat_line);
        speechLine.setLinkMovementMethod(linkMovementHandler);
      } else {
        bubbleLine = (BubbleChatLine) itemView.findViewById(IdRes.chat_line);
        bubbleLine.setLinkMovementMethod(linkMovementHandler);
      }
    }

    @Override
    public String toString() {
      return "";
    }
  }

  @Override
  public void onBindViewHolder(ChatViewHolder holder, int position) {
    ChatLine chatLine = messages.get(position);
    holder.message = chatLine;
    Boolean showHeader = chatLine.isHeaderShown();

    if (speechMode) {
      holder.speechLine.setHeaderVisible(showHeader);
    } else {
      holder.bubbleLine.setHeaderVisible(showHeader);
    }
    // A chart is attached only to lines whose header is shown and whose bubble type value matches
    // AGENT_CHART_MESSAGE, so a chart line with a hidden header gets text only.
    if (showHeader && chatLine.getBubbleType().getValue() == BubbleType.AGENT_CHART_MESSAGE.getValue()) {
      if (speechMode) {
        holder.speechLine.setChart(chatLine.getChartLabel(), chatLine.getChartData());
      } else {
        holder.bubbleLine.setChart(chatLine.getChartLabel(), chatLine.getChartData());
      }
    }
    if (speechMode) {
      // Speech rows take every bubble type unchanged; only the bubble layout maps types to an
      // arrow side below.
      holder.speechLine.setMessage(chatLine.getBubbleType(), chatLine.getText());
    } else {
      // Agent and virtual agent types point the arrow left, customer types point it right, and
      // typing and system lines get no arrow and no author. A type outside these lists skips
      // setMessage entirely.
      if (chatLine.getBubbleType() == BubbleType.AGENT_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.AGENT_URL_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.VIRTUAL_AGENT_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.AGENT_CHART_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.AGENT_MESSAGE_WITH_HEADER ||
          chatLine.getBubbleType() == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER) {
        holder.bubbleLine.setMessage(chatLine.getBubbleType(), chatLine.getText(), chatLine.getAuthor(), ArrowDirection.LEFT);
      } else if (chatLine.getBubbleType() == BubbleType.CUSTOMER_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER) {
        holder.bubbleLine.setMessage(chatLine.getBubbleType(), chatLine.getText(), chatLine.getAuthor(), ArrowDirection.RIGHT);
      } else if (chatLine.getBubbleType() == BubbleType.TYPING_MESSAGE ||
          chatLine.getBubbleType() == BubbleType.SYSTEM_MESSAGE) {
        holder.bubbleLine.setMessage(chatLine.getBubbleType(), chatLine.getText(), null, ArrowDirection.NONE);
      }
    }
  }

  @Override
  public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Re-read on each creation, so the layout follows the current resource configuration, and the
    // value chosen also governs how every holder is bound through the shared field.
    speechMode = parent.getContext().getResources().getBoolean(BooleanRes.speech_mode);
    int templateRes = speechMode ? LayoutRes.speech_chat_line : LayoutRes.bubble_chat_line;

    View v = LayoutInflater.from(parent.getContext())
        .inflate(templateRes, parent, false);
    return new ChatViewHolder(v);
  }

  /**
   * Sets the listener on the shared handler, so it applies to links in rows already created as
   * well as in later ones.
   */
  public void setMessageListener(ChatLinkMovementMethod.LinkClickListener listener) {
    linkMovementHandler.setListener(listener);
  }

  @Override
  public int getItemCount() {
    return messages.size();
  }
}
