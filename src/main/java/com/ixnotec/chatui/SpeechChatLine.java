/*
 * A FrameLayout row for one chat message that inflates a layout holding an agent avatar, a
 * customer avatar and a BubbleChatLine. Its constructor reads the avatar icons, per-kind margins
 * and avatar border style from XML attributes. showBubble chooses the layout from the BubbleType.
 * Agent-side types show the agent avatar with a left arrow, and customer types show the customer
 * avatar with a right arrow. All other types hide both avatars, take typing or system margins and
 * have no arrow. The remaining methods pass settings straight through to the bubble.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixnotec.chat.DrawableRes;
import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.LayoutRes;
import com.ixnotec.chat.ResourceIds;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BubbleType;

public class SpeechChatLine extends FrameLayout {
    /**
     * Drawable ids for the avatars; when the attribute is absent they fall back to the library's
     * default icons.
     */
    private int agentIconResId;
    private int customerIconResId;
    private CircularImageView agentImage;
    private CircularImageView customerImage;
    private BubbleChatLine chatLine;
    /**
     * Row margins in pixels for each message kind, read with getDimension so dp or sp values are
     * already converted; an absent attribute gives 0, and each value is truncated to int when
     * applied.
     */
    private float agentMarginLeft;
    private float agentMarginRight;
    private float agentMarginTop;
    private float agentMarginBottom;
    private float customerMarginLeft;
    private float customerMarginRight;
    private float customerMarginTop;
    private float customerMarginBottom;
    private float typingMarginLeft;
    private float typingMarginRight;
    private float typingMarginTop;
    private float typingMarginBottom;
    private float systemMarginLeft;
    private float systemMarginRight;
    private float systemMarginTop;
    private float systemMarginBottom;
    /**
     * Avatar border style, shared by both avatars; an absent colour gives opaque white
     * (0xFFFFFFFF), and an absent width gives 4 pixels.
     */
    private int borderColor;
    private int borderWidth;

    public SpeechChatLine(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBubbleEnabled(Boolean htmlEnabled) {
        chatLine.setHtmlEnabled(htmlEnabled);
    }

    /**
     * Writing the params back makes the view request a new layout. The view's existing params must
     * be MarginLayoutParams, as a parent such as a LinearLayout or RecyclerView provides, or the
     * cast throws.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        mlp.setMargins(left, top, right, bottom);
        view.setLayoutParams(mlp);
    }

    /**
     * Each call reconfigures the whole row, so a recycled row shows only what the latest type asks
     * for.
     */
    public void showBubble(BubbleType bubbleType, String message) {
        // These six types count as agent-side and get the agent avatar and a left-pointing arrow.
        if ((bubbleType == BubbleType.AGENT_MESSAGE) || (bubbleType == BubbleType.AGENT_URL_MESSAGE) || (bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE) || (bubbleType == BubbleType.AGENT_CHART_MESSAGE) || (bubbleType == BubbleType.AGENT_MESSAGE_WITH_HEADER) || (bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER)) {
            agentImage.setImageResource(agentIconResId);
            customerImage.setVisibility(View.GONE);
            agentImage.setVisibility(View.VISIBLE);
            agentImage.setBorderColor(borderColor);
            agentImage.setBorderWidth(borderWidth);
            // The margins go on the row itself, not on the bubble; setMargins takes left, top,
            // right, bottom, hence the field order here.
            setViewMargins(this, (int) agentMarginLeft, (int) agentMarginTop, (int) agentMarginRight, (int) agentMarginBottom);
            chatLine.setMessage(bubbleType, message, null, ArrowDirection.LEFT);
        }
        else if ((bubbleType == BubbleType.CUSTOMER_MESSAGE) || (bubbleType == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER)) {
            customerImage.setImageResource(customerIconResId);
            agentImage.setVisibility(View.GONE);
            customerImage.setVisibility(View.VISIBLE);
            customerImage.setBorderColor(borderColor);
            customerImage.setBorderWidth(borderWidth);
            setViewMargins(this, (int) customerMarginLeft, (int) customerMarginTop, (int) customerMarginRight, (int) customerMarginBottom);
            chatLine.setMessage(bubbleType, message, null, ArrowDirection.RIGHT);
        }
        else {
            // Any other type lands here, including SYSTEM_MESSAGE and a null type, since every
            // comparison above is false for null.
            customerImage.setVisibility(View.GONE);
            agentImage.setVisibility(View.GONE);
            if (bubbleType == BubbleType.TYPING_MESSAGE) {
                setViewMargins(this, (int) typingMarginLeft, (int) typingMarginTop, (int) typingMarginRight, (int) typingMarginBottom);
            }
            else {
                setViewMargins(this, (int) systemMarginLeft, (int) systemMarginTop, (int) systemMarginRight, (int) systemMarginBottom);
            }

            chatLine.setMessage(bubbleType, message, null, ArrowDirection.NONE);
        }
    }

    public void setBubbleText(String text, int backgroundColor) {
        chatLine.loadWebContent(text, backgroundColor);
    }

    public BubbleChatLine getBubbleChatLine() {
        return chatLine;
    }

    public void setLinkMovementMethod(LinkMovementMethod linkMovementMethod) {
        chatLine.setLinkMovementMethod(linkMovementMethod);
    }

    /**
     * The attribute array is obtained before inflation but read after it, because the bubble found
     * in the inflated layout reads its own settings from the same array.
     */
    public SpeechChatLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResourceIds.textResourceIds);
        ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.speechChatLine, this, true);
        agentIconResId = typedArray.getResourceId(ResourceIds.agentIcon, DrawableRes.defaultAgentIcon);
        customerIconResId = typedArray.getResourceId(ResourceIds.customerIcon, DrawableRes.defaultCustomerIcon);
        agentImage = (CircularImageView) findViewById(IdRes.agentImage);
        customerImage = (CircularImageView) findViewById(IdRes.customerImage);
        chatLine = (BubbleChatLine) findViewById(IdRes.bubbleChatLine);
        // This must happen before recycle at the end of the constructor, since the bubble reads
        // from this row's array.
        chatLine.readTypingAttributes(typedArray, context);

        agentMarginLeft = typedArray.getDimension(ResourceIds.agentMarginLeft, 0);
        agentMarginRight = typedArray.getDimension(ResourceIds.agentMarginRight, 0);
        agentMarginTop = typedArray.getDimension(ResourceIds.agentMarginTop, 0);
        agentMarginBottom = typedArray.getDimension(ResourceIds.agentMarginBottom, 0);
        customerMarginLeft = typedArray.getDimension(ResourceIds.customerMarginLeft, 0);
        customerMarginRight = typedArray.getDimension(ResourceIds.customerMarginRight, 0);
        customerMarginTop = typedArray.getDimension(ResourceIds.customerMarginTop, 0);
        customerMarginBottom = typedArray.getDimension(ResourceIds.customerMarginBottom, 0);
        typingMarginLeft = typedArray.getDimension(ResourceIds.typingMarginLeft, 0);
        typingMarginRight = typedArray.getDimension(ResourceIds.typingMarginRight, 0);
        typingMarginTop = typedArray.getDimension(ResourceIds.typingMarginTop, 0);
        typingMarginBottom = typedArray.getDimension(ResourceIds.typingMarginBottom, 0);
        systemMarginLeft = typedArray.getDimension(ResourceIds.systemMarginLeft, 0);
        systemMarginRight = typedArray.getDimension(ResourceIds.systemMarginRight, 0);
        systemMarginTop = typedArray.getDimension(ResourceIds.systemMarginTop, 0);
        systemMarginBottom = typedArray.getDimension(ResourceIds.systemMarginBottom, 0);
        borderColor = typedArray.getColor(ResourceIds.imageBorderColor, 0xFFFFFFFF);
        // The cast truncates, so a width of 2.5 pixels becomes 2.
        borderWidth = (int) typedArray.getDimension(ResourceIds.imageBorderWidth, 4);

        // Shadow attributes are read but not applied
        typedArray.getColor(ResourceIds.imageShadowColor, 0xFFFFFFFF);
        typedArray.getDimension(ResourceIds.imageShadowRadius, 4);
        // Recycling comes last; the array must not be read after this.
        typedArray.recycle();
    }
}
