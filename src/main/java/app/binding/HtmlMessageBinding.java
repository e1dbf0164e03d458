/*
 * Holds the single HtmlTextView of a message layout, passed in by a concrete subclass; no bindable
 * variables are declared here.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class HtmlMessageBinding extends ViewDataBinding {
  // Start of views
  public final HtmlTextView messageText;
  // End of views

  protected HtmlMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

}
