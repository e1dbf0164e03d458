/*
 * Renders one chat message as a styled bubble view. The constructor inflates a layout holding an
 * icon, a text view and a web view, and readStyleAttributes loads per-kind styling (agent,
 * customer, typing, system) into fields. readTypingAttributes can later overwrite most of that
 * styling with compact values. Each setMessage call records the bubble type and arrow direction,
 * then runs applyBubbleStyle: it copies the matching kind's colors, stroke, corner radius, padding
 * and margins onto this view and its base-class fields, chooses the arrow, and parses the message
 * as HTML into the text view. Styling lives only in fields, so a reused view keeps whatever a
 * later call does not overwrite.
 */
package com.ixnotec.chatui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnotec.chat.BooleanRes;
import com.ixnotec.chat.IdRes;
import com.ixnotec.chat.LayoutRes;
import com.ixnotec.chat.ResourceIds;
import com.ixnotec.chat.html.LinkTextHelper;
import com.ixnotec.chatui.bubble.ArrowDirection;
import com.ixnotec.chatui.bubble.BaseComponentView;
import com.ixnotec.chatui.bubble.BubbleType;

import app.util.ChatUtils;

/**
 * Assigns the base class fields arrowWidth, arrowHeight, strokeColor, strokeWidth, bubbleColor and
 * cornerRadius directly, then relies on invalidate in applyArrowDirection to redraw with them.
 */
public class BubbleChatLine extends BaseComponentView {

    /**
     * Set by setMessage and used to pick a branch in applyBubbleStyle; a type outside the four
     * branches leaves styling as it was but still gets its text set.
     */
    BubbleType bubbleType;

    private int agentBackgroundColor;
    private float agentPadding;
    private float agentCornerRadius;
    private int agentColor;
    private float agentStrokeWidth;
    private float agentMarginLeft;
    private float agentMarginRight;
    private float agentMarginTop;
    private float agentMarginBottom;
    private int agentTextColor;
    private int agentLinkColor;
    private int agentIconResId;
    private int agentTextStyle;
    private float agentFontSize;

    private int customerBackgroundColor;
    private float customerPadding;
    private float customerCornerRadius;
    private int customerColor;
    private float customerStrokeWidth;
    private float customerMarginLeft;
    private float customerMarginRight;
    private float customerMarginTop;
    private float customerMarginBottom;
    private int customerTextColor;
    private int customerIconResId;
    private int customerTextStyle;
    private float customerFontSize;

    private int typingBackgroundColor;
    private float typingCornerRadius;
    private int typingColorInt;
    private float typingStrokeWidth;
    private float typingMarginLeft;
    private float typingMarginRight;
    private float typingMarginTop;
    private float typingMarginBottom;
    private int typingTextColor;
    private float typingPadding;
    private int typingTextStyle;
    private float typingFontSize;

    private int systemBackgroundColor;
    private float systemCornerRadius;
    private int systemColor;
    private float systemStrokeWidth;
    private float systemMarginLeft;
    private float systemMarginRight;
    private float systemMarginTop;
    private float systemMarginBottom;
    private int systemTextColor;
    private float systemPadding;
    private int systemTextStyle;
    private float systemFontSize;

    // arrow size configured by the base view, restored when an arrow is shown again
    private float defaultArrowWidth;
    private float defaultArrowHeight;

    /**
     * These three are pixel values computed from dp in readStyleAttributes; maxWidth (80dp) is
     * only used as the fallback for the outer-side margin.
     */
    private int defaultVerticalMargin;
    private int defaultHorizontalMargin;
    private int maxWidth;
    /**
     * rtlLayout, showIcon and labelsEnabled come from boolean resources at the end of
     * readStyleAttributes; compactMode is only set to true, by readTypingAttributes.
     */
    boolean rtlLayout;
    boolean showIcon;
    boolean compactMode;
    boolean labelsEnabled;
    /**
     * Only consulted for bubble types other than AGENT_MESSAGE and AGENT_URL_MESSAGE, which always
     * use the URL click movement method.
     */
    boolean htmlEnabled = false;

    /**
     * Direction passed to the last setMessage; it is only honoured for agent and customer bubbles
     * when rtlLayout or compactMode is set.
     */
    ArrowDirection arrowDirection;

    /**
     * Used only by loadWebContent.
     */
    private WebView webView;

    ImageView imageView;
    TextView textView;
    /**
     * Null until setLinkMovementMethod is called; setHtmlText installs whatever value is held at
     * that time.
     */
    private LinkMovementMethod movementMethod;

    /**
     * Builds HTML with the label in bold before the message, e.g. label "Agent", message "Hi"
     * gives "<b>Agent:</b> Hi"; the label is inserted as-is, so any markup in it is parsed too.
     */
    private StringBuilder formatLabel(String label, String message) {
        return new StringBuilder().append("<b>").append(label).append(":</b> ").append(message);
    }

    /**
     * With NONE, the arrow is collapsed to a zero-dp size between resetPadding and initPadding;
     * any other direction restores the size captured in readStyleAttributes before setting the
     * direction, so a bubble shown without an arrow can get one back.
     */
    private void applyArrowDirection(ArrowDirection arrowDirection) {
        if (arrowDirection == ArrowDirection.NONE) {
            resetPadding();
            // set to 0 width arrow
            arrowWidth = BaseComponentView.convertDpToPixel(0.0F, getContext());
            arrowHeight = BaseComponentView.convertDpToPixel(0.0F, getContext());
            initPadding();
        } else {
            // restore the configured arrow size
            arrowWidth = defaultArrowWidth;
            arrowHeight = defaultArrowHeight;
            // The stored default size must be restored first, since a previous NONE call left the
            // arrow fields at zero.
            setArrowDirection(arrowDirection);
        }
        // Each branch of applyBubbleStyle assigns the stroke and bubble fields before calling this
        // method, so this invalidate is what schedules the redraw with the new colors.
        invalidate();
    }

    /**
     * Styles the view for bubbleType, then sets the text. Only the agent and customer branches
     * show an icon, and only when its resource id is not -1 and showIcon is true.
     */
    private void applyBubbleStyle(String message, String label) {
        // Apply styles based on bubble type
        if (bubbleType == BubbleType.AGENT_MESSAGE || bubbleType == BubbleType.AGENT_URL_MESSAGE || bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE || bubbleType == BubbleType.AGENT_CHART_MESSAGE || bubbleType == BubbleType.AGENT_MESSAGE_WITH_HEADER || bubbleType == BubbleType.VIRTUAL_AGENT_MESSAGE_HEADER) {
            if (agentIconResId != -1 && showIcon) {
                imageView.setImageResource(agentIconResId);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }

            // These are base class fields read when the bubble is drawn; textView properties are
            // set directly on the child view.
            strokeColor = agentColor;
            strokeWidth = agentStrokeWidth;
            bubbleColor = agentBackgroundColor;
            cornerRadius = agentCornerRadius;
            textView.setTextColor(agentTextColor);
            textView.setLinkTextColor(agentLinkColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, agentFontSize);
            textView.setTypeface(null, agentTextStyle);

            // A margin value of 0 falls back to a default, but readStyleAttributes already
            // defaults unset margins to 30dp or 10dp, so the fallback only applies when an
            // attribute is explicitly 0.
            int marginLeft = (int) (agentMarginLeft != 0 ? agentMarginLeft : defaultHorizontalMargin);
            // In a left-to-right layout the right side falls back to maxWidth instead of the
            // horizontal default. For example, agentMarginRight set to 0 gives an 80dp right
            // margin, pushing the bubble toward the left; with rtlLayout it gives 30dp.
            int marginRight = (int) (rtlLayout ? (agentMarginRight != 0 ? agentMarginRight : defaultHorizontalMargin) : (agentMarginRight != 0 ? agentMarginRight : maxWidth));
            int marginTop = (int) (agentMarginTop != 0 ? agentMarginTop : defaultVerticalMargin);
            int marginBottom = (int) (agentMarginBottom != 0 ? agentMarginBottom : defaultVerticalMargin);

            // Outside RTL and compact mode, agent bubbles are drawn without an arrow whatever
            // direction the caller passed.
            if (rtlLayout || compactMode) {
                applyArrowDirection(arrowDirection);
            } else {
                applyArrowDirection(ArrowDirection.NONE);
            }

            // Agent padding is applied even when it is 0, after the arrow change, and each
            // setPadding in this class is followed by initPadding.
            setPadding((int) agentPadding, (int) agentPadding, (int) agentPadding, (int) agentPadding);
            initPadding();
            setMargins(this, marginLeft, marginTop, marginRight, marginBottom);
        } else if (bubbleType == BubbleType.CUSTOMER_MESSAGE || bubbleType == BubbleType.CUSTOMER_MESSAGE_WITH_HEADER) {
            if (customerIconResId != -1 && showIcon) {
                imageView.setImageResource(customerIconResId);
                imageView.setVisibility(VISIBLE);
            } else {
                imageView.setVisibility(GONE);
            }

            // Unlike the agent branch, no link text color is set here, so the text view keeps the
            // link color it last had.
            strokeColor = customerColor;
            strokeWidth = customerStrokeWidth;
            bubbleColor = customerBackgroundColor;
            cornerRadius = customerCornerRadius;
            textView.setTextColor(customerTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, customerFontSize);
            textView.setTypeface(null, customerTextStyle);

            int marginRight = (int) (customerMarginRight != 0 ? customerMarginRight : defaultHorizontalMargin);
            // Mirror of the agent rule: here the left side falls back to maxWidth when not RTL, so
            // an explicit 0 left margin gives 80dp and moves the bubble toward the right.
            int marginLeft = (int) (rtlLayout ? (customerMarginLeft != 0 ? customerMarginLeft : defaultHorizontalMargin) : (customerMarginLeft != 0 ? customerMarginLeft : maxWidth));
            int marginTop = (int) (customerMarginTop != 0 ? customerMarginTop : defaultVerticalMargin);
            int marginBottom = (int) (customerMarginBottom != 0 ? customerMarginBottom : defaultVerticalMargin);
            setMargins(this, marginLeft, marginTop, marginRight, marginBottom);

            if (rtlLayout || compactMode) {
                applyArrowDirection(arrowDirection);
            } else {
                applyArrowDirection(ArrowDirection.NONE);
            }

            setPadding((int) customerPadding, (int) customerPadding, (int) customerPadding, (int) customerPadding);
            initPadding();

        } else if (bubbleType == BubbleType.SYSTEM_MESSAGE) {
            strokeColor = systemColor;
            strokeWidth = systemStrokeWidth;
            bubbleColor = systemBackgroundColor;
            cornerRadius = systemCornerRadius;
            textView.setTextColor(systemTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, systemFontSize);
            textView.setTypeface(null, systemTextStyle);
            // System bubbles never show an icon, regardless of showIcon.
            imageView.setVisibility(GONE);

            int marginLeft = (int) (systemMarginLeft != 0 ? systemMarginLeft : defaultHorizontalMargin);
            int marginRight = (int) (rtlLayout ? (systemMarginRight != 0 ? systemMarginRight : defaultHorizontalMargin) : (systemMarginRight != 0 ? systemMarginRight : maxWidth));
            int marginTop = (int) (systemMarginTop != 0 ? systemMarginTop : defaultVerticalMargin);
            int marginBottom = (int) (systemMarginBottom != 0 ? systemMarginBottom : defaultVerticalMargin);
            // When systemPadding is 0, no setPadding call is made, so the view keeps the padding
            // it already had before applyArrowDirection(NONE) runs.
            if (systemPadding != 0) {
                setPadding((int) systemPadding, (int) systemPadding, (int) systemPadding, (int) systemPadding);
                initPadding();
            }
            setMargins(this, marginLeft, marginTop, marginRight, marginBottom);

            // System and typing bubbles always drop the arrow, even in compact or RTL mode.
            applyArrowDirection(ArrowDirection.NONE);
        } else if (bubbleType == BubbleType.TYPING_MESSAGE) {
            strokeColor = typingColorInt;
            strokeWidth = typingStrokeWidth;
            bubbleColor = typingBackgroundColor;
            cornerRadius = typingCornerRadius;
            textView.setTextColor(typingTextColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, typingFontSize);
            textView.setTypeface(null, typingTextStyle);
            imageView.setVisibility(GONE);

            int marginLeft = (int) (typingMarginLeft != 0 ? typingMarginLeft : defaultHorizontalMargin);
            int marginRight = (int) (rtlLayout ? (typingMarginRight != 0 ? typingMarginRight : defaultHorizontalMargin) : (typingMarginRight != 0 ? typingMarginRight : maxWidth));
            int marginTop = (int) (typingMarginTop != 0 ? typingMarginTop : defaultVerticalMargin);
            int marginBottom = (int) (typingMarginBottom != 0 ? typingMarginBottom : defaultVerticalMargin);
            if (typingPadding != 0) {
                setPadding((int) typingPadding, (int) typingPadding,(int) typingPadding,(int) typingPadding);
                initPadding();
            }
            setMargins(this, marginLeft, marginTop, marginRight, marginBottom);

            applyArrowDirection(ArrowDirection.NONE);
        }

        // Handle message modifications
        if (shouldShowLabel(label)) {
            message = formatLabel(label, message).toString();
        }

        // These two agent types always go through plain Html.fromHtml with the URL click movement
        // method, ignoring htmlEnabled and the stored movement method.
        if (bubbleType == BubbleType.AGENT_URL_MESSAGE || bubbleType == BubbleType.AGENT_MESSAGE) {
            textView.setText(Html.fromHtml(message));
            textView.setMovementMethod(UrlClickMovementMethod.getInstance());
        }
        // other bubble types use the configured link movement method when enabled
        else if (htmlEnabled) {
            // All non-agent-message types, including customer and system, use the LinkTextHelper
            // path when htmlEnabled is true.
            setHtmlText(message);
        } else {
            // The movement method is not changed here, so a reused view keeps the one installed by
            // an earlier message.
            textView.setText(Html.fromHtml(message));
        }
    }

    /**
     * Requires all three: labels enabled in resources, not in compact mode, and a non-null label;
     * an empty label still passes and yields "<b>:</b> ".
     */
    private boolean shouldShowLabel(String label) {
        return labelsEnabled && !compactMode && label != null;
    }

    /**
     * Installs the stored movement method, lets LinkTextHelper (built from the text view's paint)
     * rewrite the HTML, and parses it with the helper as the tag handler. The result is passed
     * through ChatUtils.trimTrailingNewlines before being set.
     */
    private void setHtmlText(String message) {
        textView.setMovementMethod(this.movementMethod);
        LinkTextHelper linkTextHelper = new LinkTextHelper(textView.getPaint());
        String htmlTemp = linkTextHelper.prepareHtml(message);
        // The flags-taking overload of Html.fromHtml exists only from API 24 (N); older devices
        // use the three-argument form, with no image getter in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(ChatUtils.trimTrailingNewlines(Html.fromHtml(htmlTemp, Html.FROM_HTML_MODE_LEGACY, null, linkTextHelper)));
        } else {
            textView.setText(ChatUtils.trimTrailingNewlines(Html.fromHtml(htmlTemp, null, linkTextHelper)));
        }
    }

    /**
     * Delegates with defStyleAttr 0, so no default style attribute is applied.
     */
    public BubbleChatLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleChatLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is used by readStyleAttributes, which must run after the child views are
        // found because it sets the icon on imageView.
        TypedArray a = getContext().obtainStyledAttributes(attrs, ResourceIds.layoutResourceIds);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is attached directly to this view, so the findViewById calls below look up
        // its children.
        inflater.inflate(LayoutRes.bubbleChatLine, this, true);

        imageView = findViewById(IdRes.bubbleImage);
        textView = findViewById(IdRes.bubbleText);
        webView = findViewById(IdRes.bubbleWebView);

        readStyleAttributes(a, context);

        // Recycled only after readStyleAttributes has read every value; the array must not be used
        // afterwards.
        a.recycle();
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Loads the normal, non-compact styling for all four bubble kinds from a; colors, strokes,
     * radii, text, icons, margins, padding and font sizes each have in-code defaults. It also
     * captures the arrow size and reads the layout flags, and can be called again to reset
     * styling, though it never clears compactMode.
     */
    public void readStyleAttributes(TypedArray a, Context context) {

        agentColor = a.getColor(ResourceIds.agentColor, Color.GRAY);
        customerColor = a.getColor(ResourceIds.customerColor, Color.GRAY);
        typingColorInt = a.getColor(ResourceIds.typingColor, Color.GRAY);
        systemColor = a.getColor(ResourceIds.systemColor, Color.GRAY);

        // read stroke widths
        agentStrokeWidth = a.getDimension(ResourceIds.agentStrokeWidth, BaseComponentView.defaultStrokeWidth);
        customerStrokeWidth = a.getDimension(ResourceIds.customerStrokeWidth, BaseComponentView.defaultStrokeWidth);
        typingStrokeWidth = a.getDimension(ResourceIds.typingStrokeWidth, BaseComponentView.defaultStrokeWidth);
        systemStrokeWidth = a.getDimension(ResourceIds.systemStrokeWidth, BaseComponentView.defaultStrokeWidth);

        // read corner radius
        agentCornerRadius = a.getDimension(ResourceIds.agentCornerRadius, 0.0F);
        customerCornerRadius = a.getDimension(ResourceIds.customerCornerRadius, 0.0F);
        typingCornerRadius = a.getDimension(ResourceIds.typingCornerRadius, 0.0F);
        systemCornerRadius = a.getDimension(ResourceIds.systemCornerRadius, 0.0F);

        // Load background colors for agent, customer, typing, and system bubbles
        agentBackgroundColor = a.getColor(ResourceIds.agentBackgroundColor, Color.WHITE);
        customerBackgroundColor = a.getColor(ResourceIds.customerBackgroundColor, Color.parseColor("#d4ebf2"));
        typingBackgroundColor = a.getColor(ResourceIds.typingBackgroundColor, Color.WHITE);
        systemBackgroundColor = a.getColor(ResourceIds.systemBackgroundColor, Color.TRANSPARENT);

        // Load text colors for agent, customer, typing, and system bubbles
        agentTextColor = a.getColor(ResourceIds.agentTextColor, Color.BLACK);
        agentLinkColor = a.getColor(ResourceIds.agentLinkColor, Color.BLUE);
        customerTextColor = a.getColor(ResourceIds.customerTextColor, Color.BLACK);
        typingTextColor = a.getColor(ResourceIds.typingTextColor, Color.GRAY);
        systemTextColor = a.getColor(ResourceIds.systemTextColor, Color.GRAY);

        // Load text styles for agent, customer, typing, and system bubbles
        agentTextStyle = a.getInt(ResourceIds.agentTextStyle, Typeface.NORMAL);
        customerTextStyle = a.getInt(ResourceIds.customerTextStyle, Typeface.NORMAL);
        typingTextStyle = a.getInt(ResourceIds.typingTextStyle, Typeface.NORMAL);
        systemTextStyle = a.getInt(ResourceIds.systemTextStyle, Typeface.BOLD_ITALIC);

        // Load icons
        agentIconResId = a.getResourceId(ResourceIds.agentIcon, -1);
        customerIconResId = a.getResourceId(ResourceIds.customerIcon, -1);

        // Set up margins and padding
        maxWidth = (int) BaseComponentView.convertDpToPixel(80.0F, context);
        defaultHorizontalMargin = (int) BaseComponentView.convertDpToPixel(30.0F, context);
        defaultVerticalMargin = (int) BaseComponentView.convertDpToPixel(10.0F, context);

        // Agent bubble margins
        agentMarginLeft = a.getDimension(ResourceIds.agentMarginLeft, defaultHorizontalMargin);
        agentMarginRight = a.getDimension(ResourceIds.agentMarginRight, defaultHorizontalMargin);
        agentMarginTop = a.getDimension(ResourceIds.agentMarginTop, defaultVerticalMargin);
        agentMarginBottom = a.getDimension(ResourceIds.agentMarginBottom, defaultVerticalMargin);

        // Customer bubble margins
        customerMarginLeft = a.getDimension(ResourceIds.customerMarginLeft, defaultHorizontalMargin);
        customerMarginRight = a.getDimension(ResourceIds.customerMarginRight, defaultHorizontalMargin);
        customerMarginTop = a.getDimension(ResourceIds.customerMarginTop, defaultVerticalMargin);
        customerMarginBottom = a.getDimension(ResourceIds.customerMarginBottom, defaultVerticalMargin);

        // Typing bubble margins
        typingMarginLeft = a.getDimension(ResourceIds.typingMarginLeft, defaultHorizontalMargin);
        typingMarginRight = a.getDimension(ResourceIds.typingMarginRight, defaultHorizontalMargin);
        typingMarginTop = a.getDimension(ResourceIds.typingMarginTop, defaultVerticalMargin);
        typingMarginBottom = a.getDimension(ResourceIds.typingMarginBottom, defaultVerticalMargin);

        // System bubble margins
        systemMarginLeft = a.getDimension(ResourceIds.systemMarginLeft, defaultHorizontalMargin);
        systemMarginRight = a.getDimension(ResourceIds.systemMarginRight, defaultHorizontalMargin);
        systemMarginTop = a.getDimension(ResourceIds.systemMarginTop, defaultVerticalMargin);
        systemMarginBottom = a.getDimension(ResourceIds.systemMarginBottom, defaultVerticalMargin);

        // Agent and customer padding are applied even when 0; typing and system padding of 0 leave
        // the current padding untouched.
        agentPadding = a.getDimension(ResourceIds.agentPadding, 0.0F);
        customerPadding = a.getDimension(ResourceIds.customerPadding, 0.0F);
        typingPadding = a.getDimension(ResourceIds.typingPadding, 0.0F);
        systemPadding = a.getDimension(ResourceIds.systemPadding, 0.0F);

        // 7sp converted to pixels; the font sizes are later applied with COMPLEX_UNIT_PX, so they
        // must stay in pixels.
        float defaultTextSize = BaseComponentView.convertSpToPixel(7.0F, context);
        // Load text sizes for agent, customer, typing, and system bubbles
        agentFontSize = a.getDimension(ResourceIds.agentFontSize, defaultTextSize);
        customerFontSize = a.getDimension(ResourceIds.customerFontSize, defaultTextSize);
        typingFontSize = a.getDimension(ResourceIds.typingFontSize, defaultTextSize);
        systemFontSize = a.getDimension(ResourceIds.systemFontSize, defaultTextSize);

        // Remember the arrow size configured by the base view
        defaultArrowWidth = arrowWidth;
        defaultArrowHeight = arrowHeight;

        // Initial icon before any message: the agent icon is preferred, then the customer icon;
        // showIcon is not yet read here, so it is not considered until applyBubbleStyle.
        if (agentIconResId != -1) {
            imageView.setImageResource(agentIconResId);
            imageView.setVisibility(VISIBLE);
        } else if (customerIconResId != -1) {
            getImageView().setImageResource(customerIconResId);
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }
        // These flags come from app resources, not from the attribute set, so every instance in
        // the same configuration gets the same values.
        rtlLayout = getResources().getBoolean(BooleanRes.rtlLayout);
        showIcon = getResources().getBoolean(BooleanRes.showIcon);
        labelsEnabled = getResources().getBoolean(BooleanRes.labelsEnabled);
    }

    /**
     * Switches to compact mode and overwrites colors, strokes, radii, backgrounds, text colors and
     * styles, padding and font sizes from the compact attributes. Margins, icons, the agent link
     * color and the saved arrow size are kept from readStyleAttributes, and the change only shows
     * on the next setMessage.
     */
    public void readTypingAttributes(TypedArray a, Context context) {

        // compactMode makes agent and customer bubbles use the caller's arrow direction and,
        // through shouldShowLabel, suppresses labels even if labelsEnabled is later set again.
        compactMode = true;
        labelsEnabled = false;

        // Defaults for the compact agent and customer bubbles: a 2dp stroke and 12dp corners,
        // while typing and system keep the base default stroke and no rounding.
        float strokeWidth2dp = BaseComponentView.convertDpToPixel(2.0F, context);
        float cornerRadius12dp = BaseComponentView.convertDpToPixel(12.0F, context);

        agentColor = a.getColor(ResourceIds.compactAgentColor, Color.parseColor("#82817c"));
        customerColor = a.getColor(ResourceIds.compactCustomerColor, Color.parseColor("#162b4f"));
        typingColorInt = a.getColor(ResourceIds.compactTypingColor, Color.GRAY);
        systemColor = a.getColor(ResourceIds.compactSystemColor, Color.GRAY);
        agentStrokeWidth = a.getDimension(ResourceIds.compactAgentStrokeWidth, strokeWidth2dp);
        customerStrokeWidth = a.getDimension(ResourceIds.compactCustomerStrokeWidth, strokeWidth2dp);
        typingStrokeWidth = a.getDimension(ResourceIds.compactTypingStrokeWidth, BaseComponentView.defaultStrokeWidth);
        systemStrokeWidth = a.getDimension(ResourceIds.compactSystemStrokeWidth, BaseComponentView.defaultStrokeWidth);
        agentCornerRadius = a.getDimension(ResourceIds.compactAgentCornerRadius, cornerRadius12dp);
        customerCornerRadius = a.getDimension(ResourceIds.compactCustomerCornerRadius, cornerRadius12dp);
        typingCornerRadius = a.getDimension(ResourceIds.compactTypingCornerRadius, 0.0F);
        systemCornerRadius = a.getDimension(ResourceIds.compactSystemCornerRadius, 0.0F);
        agentBackgroundColor = a.getColor(ResourceIds.compactAgentBackgroundColor, Color.parseColor("#f2f0d7")); // Agent background color
        customerBackgroundColor = a.getColor(ResourceIds.compactCustomerBackgroundColor, Color.parseColor("#d5deed")); // Customer background color
        typingBackgroundColor = a.getColor(ResourceIds.compactTypingBackgroundColor, Color.TRANSPARENT);
        systemBackgroundColor = a.getColor(ResourceIds.compactSystemBackgroundColor, Color.TRANSPARENT); // System background color
        agentTextColor = a.getColor(ResourceIds.compactAgentTextColor, Color.BLACK); // Agent text color
        customerTextColor = a.getColor(ResourceIds.compactCustomerTextColor, Color.BLACK); // Customer text color
        typingTextColor = a.getColor(ResourceIds.compactTypingTextColor, Color.GRAY); // Typing text color
        systemTextColor = a.getColor(ResourceIds.compactSystemTextColor, Color.GRAY); // System text color
        agentTextStyle = a.getInt(ResourceIds.compactAgentTextStyle, Typeface.NORMAL); // Agent text style
        customerTextStyle = a.getInt(ResourceIds.compactCustomerTextStyle, Typeface.NORMAL); // Customer text style
        typingTextStyle = a.getInt(ResourceIds.compactTypingTextStyle, Typeface.NORMAL);
        systemTextStyle = a.getInt(ResourceIds.compactSystemTextStyle, Typeface.BOLD_ITALIC);

        // Padding
        agentPadding = a.getDimension(ResourceIds.compactAgentPadding, 0.0F);
        customerPadding = a.getDimension(ResourceIds.compactCustomerPadding, 0.0F);
        typingPadding = a.getDimension(ResourceIds.compactTypingPadding, 0.0F);
        systemPadding = a.getDimension(ResourceIds.compactSystemPadding, 0.0F);

        // Text sizes
        float defaultTextSize = BaseComponentView.convertSpToPixel(7.0F, context);

        agentFontSize = a.getDimension(ResourceIds.compactAgentFontSize, defaultTextSize); // Agent text size
        customerFontSize = a.getDimension(ResourceIds.compactCustomerFontSize, defaultTextSize); // Customer text size
        typingFontSize = a.getDimension(ResourceIds.compactTypingFontSize, defaultTextSize); // Typing text size
        systemFontSize = a.getDimension(ResourceIds.compactSystemFontSize, defaultTextSize); // System text size
    }

    /**
     * Takes effect on the next setMessage; passing null throws NullPointerException when unboxed
     * into the boolean field.
     */
    public void setHtmlEnabled(Boolean htmlEnabled) {
        this.htmlEnabled = htmlEnabled;
    }

    /**
     * Call order matters: the type and direction must be stored before applyBubbleStyle reads
     * them. Each call restyles the whole view and replaces the text.
     */
    public void setMessage(BubbleType bubbleType, String message, String label, ArrowDirection arrowDirection) {
        this.bubbleType = bubbleType;
        this.arrowDirection = arrowDirection;
        applyBubbleStyle(message, label);
    }

    /**
     * The view must already have MarginLayoutParams, such as after being added to a parent whose
     * params support margins; otherwise the cast or setMargins call fails. setLayoutParams is
     * called again so the new margins trigger a layout pass.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Does nothing unless ChatUtils.isValidUrl accepts text; height is in dp and converted to
     * pixels, written into the existing layout params before the web view is set up and the URL
     * loaded.
     */
    public void loadWebContent(String text, int height) {
        if (ChatUtils.isValidUrl(text)) {
            webView.getLayoutParams().height = ChatUtils.dpToPx(height, getContext());
            ChatUtils.setupWebView(webView);
            webView.loadUrl(text);
        }
    }

    /**
     * Must be called before setMessage for setHtmlText to use it; it is not applied to
     * AGENT_MESSAGE or AGENT_URL_MESSAGE bubbles.
     */
    public void setLinkMovementMethod(LinkMovementMethod lmm) {
        this.movementMethod = lmm;
    }
}
