/*
 * Turns chat HTML into styled text in two passes that share state. prepareHtml replaces each a tag
 * with a private chatlink tag, records its attributes as an ActionPayload in document order,
 * renames li to chatitem and drops ul; Html.fromHtml then calls handleTag for those unknown tags.
 * Each closing link tag takes the next stored payload, gives it the link text and attaches it as
 * an ActionSpan. prepareHtml must run before fromHtml on the same instance, since it resets the
 * payload list and the counter.
 */
package com.ixnotec.chat.html;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;

import com.ixnotec.chat.action.ActionPayload;
import com.ixnotec.chat.action.ActionSpan;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Prepares chat HTML for Html.fromHtml and handles the tags it rewrites: each link becomes an
 * ActionSpan carrying the link's attributes, and each list item a bullet indented by the bullet's
 * width in the text view's paint.
 */
public class LinkTextHelper implements Html.TagHandler {
    private static final String LINK_TAG = "chatlink";
    private static final String ITEM_TAG = "chatitem";
    private static final String BULLET = "\u2022 ";
    private static final Pattern ANCHOR = Pattern.compile("<a(\\s[^>]*)?>", Pattern.CASE_INSENSITIVE);
    /**
     * A name, then a value in double quotes (group 3), in single quotes (group 4) or unquoted
     * (group 5).
     */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w:-]+)\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

    private final TextPaint paint;
    private final List<ActionPayload> links = new ArrayList<>();
    /**
     * Index of the payload the next closing link tag takes; payloads pair with closing tags by
     * count, not by position.
     */
    private int nextLink;

    public LinkTextHelper(TextPaint paint) {
        this.paint = paint;
    }

    /**
     * Rewrites &lt;a&gt; and &lt;li&gt; into the tags this handler knows, keeping each link's
     * attributes in order.
     */
    public String prepareHtml(String html) {
        links.clear();
        nextLink = 0;
        if (html == null) {
            return "";
        }
        StringBuffer out = new StringBuffer();
        Matcher anchor = ANCHOR.matcher(html);
        while (anchor.find()) {
            ActionPayload payload = new ActionPayload();
            if (anchor.group(1) != null) {
                Matcher attribute = ATTRIBUTE.matcher(anchor.group(1));
                while (attribute.find()) {
                    String value = attribute.group(3) != null ? attribute.group(3)
                            : attribute.group(4) != null ? attribute.group(4) : attribute.group(5);
                    // Values go through Html.fromHtml to decode entities, e.g. &amp; inside an
                    // href becomes &.
                    payload.putAttribute(attribute.group(1), Html.fromHtml(value).toString());
                }
            }
            links.add(payload);
            // The replacement holds no $ or backslash, so appendReplacement inserts it literally.
            anchor.appendReplacement(out, "<" + LINK_TAG + ">");
        }
        anchor.appendTail(out);
        // Closing a and li tags are renamed after the loop, and ul tags with any attributes are
        // removed, so only the chatitem bullets mark a list.
        return out.toString()
                .replaceAll("(?i)</a\\s*>", "</" + LINK_TAG + ">")
                .replaceAll("(?i)<li(\\s[^>]*)?>", "<" + ITEM_TAG + ">")
                .replaceAll("(?i)</li\\s*>", "</" + ITEM_TAG + ">")
                .replaceAll("(?i)</?ul(\\s[^>]*)?>", "");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (LINK_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                // A zero-width mark records where the link text begins; close() later reads its
                // position and removes it.
                output.setSpan(new Start(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                int start = close(output);
                // Without a start mark, or when more links close than prepareHtml recorded, the
                // text stays plain.
                if (start >= 0 && nextLink < links.size()) {
                    ActionPayload payload = links.get(nextLink++);
                    payload.setText(output.subSequence(start, output.length()).toString());
                    output.setSpan(new ActionSpan(payload), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } else if (ITEM_TAG.equalsIgnoreCase(tag)) {
            if (opening) {
                // An item starts on a new line unless the output is empty or already ends in one.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append('\n');
                }
                output.setSpan(new Start(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
                output.append(BULLET);
            } else {
                int start = close(output);
                output.append('\n');
                if (start >= 0) {
                    // The indent is the bullet's drawn width rounded up, so wrapped lines of an
                    // item line up under its text; the first line keeps no margin and shows the
                    // bullet.
                    int indent = (int) Math.ceil(paint.measureText(BULLET));
                    output.setSpan(new LeadingMarginSpan.Standard(0, indent), start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
    }

    /** Removes the last start mark and returns where it was, or -1. */
    private static int close(Editable output) {
        // Link and item marks share one class, so a closing tag takes whichever mark is last in
        // the returned array.
        Start[] marks = output.getSpans(0, output.length(), Start.class);
        if (marks.length == 0) {
            return -1;
        }
        Start last = marks[marks.length - 1];
        int start = output.getSpanStart(last);
        output.removeSpan(last);
        return start;
    }

    /**
     * Private marker type, so getSpans finds only the marks this handler set.
     */
    private static final class Start {
    }
}
