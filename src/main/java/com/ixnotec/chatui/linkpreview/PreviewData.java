/*
 * Holds one link's title, description and image URL, and binds them into an agent bubble. display
 * first hides the metadata through showContainer and stops there when all three fields are empty.
 * Otherwise it makes the bubble layout visible, then fills the message text, the sender-name view
 * and the avatar image in that order.
 */
package com.ixnotec.chatui.linkpreview;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixnotec.chat.CellWithHeaderCardModel;
import com.ixnotec.chat.DrawableRes;
import com.ixnotec.chat.components.MessageAdapter.AgentBubbleHolder;
import com.ixnotec.preview.imageloader.ImageFetcher;

class PreviewData
{
  private String title;
  private String description;
  private String imageUrl;

  /**
   * Always hides the metadata first. It returns false, leaving it hidden, only when title,
   * description and image URL are all empty; if any one is set, the bubble layout is made visible.
   */
  private boolean showContainer(final AgentBubbleHolder view)
  {
    view.hideMetadata();
    if (TextUtils.isEmpty(title) && TextUtils.isEmpty(description) && TextUtils.isEmpty(imageUrl))
    {
      return false;
    }
    else
    {
      view.bubbleLayout.setVisibility(View.VISIBLE);
      return true;
    }
  }

  /**
   * Called by display with the title, which goes into messageText2. The view is cleared first so a
   * reused holder never shows an old title. The boolean result is ignored by display.
   */
  private boolean bindTitle(final AgentBubbleHolder holder, final String image)
  {
    holder.messageText2.setText("");

    if (!TextUtils.isEmpty(image))
    {
      holder.messageText2.setVisibility(View.VISIBLE);
      holder.messageText2.setText(image);
    }

    return true;
  }

  /**
   * Writes the description into the senderName view and clears it first for the same reason as the
   * title; an empty description leaves the view blank.
   */
  private boolean bindDescription(AgentBubbleHolder holder, String desc)
  {
    holder.senderName.setText("");
    if (!TextUtils.isEmpty(desc))
    {
      holder.senderName.setVisibility(View.VISIBLE);
      holder.senderName.setText(desc);
    }

    return false;
  }

  /**
   * Requests the image at a size taken from a dimension resource, shown in the avatar view with a
   * placeholder drawable while loading, and uses a "thumbnails" label when setting up the fetcher.
   */
  private boolean bindImage(final FragmentActivity activity, final AgentBubbleHolder viewHolder, final String image, ChatUiConfig imageListener)
  {
    if (!TextUtils.isEmpty(image))
    {
      viewHolder.avatar.setVisibility(View.VISIBLE);
      final int width = activity.getResources().getDimensionPixelSize(CellWithHeaderCardModel.previewImageSize);

      ImageFetcher imageFetcher = ImageFetcher.init(activity, width, "thumbnails", DrawableRes.previewPlaceholder);

      imageFetcher.loadImage(image, viewHolder.avatar, new EmptyImageListener());

    }

    return false;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setImageUrl(String imageUrl)
  {
    this.imageUrl = imageUrl;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  /**
   * Requires a non-null holder, because showContainer calls it before any check.
   */
  void display(final FragmentActivity activity, final AgentBubbleHolder holder, final ChatUiConfig imageListener)
  {
    if (!showContainer(holder))
    {
      return;
    }

    bindTitle(holder, title);
    bindDescription(holder, description);
    bindImage(activity, holder, imageUrl, imageListener);
  }
}
