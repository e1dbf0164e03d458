/*
 * Renders a three-line informational text row in a RecyclerView component list from the info_text
 * layout. onCreateViewHolder inflates an InfoTextViewHolder and onBindViewHolder records it. The
 * three setters then route text into that holder, so they must run after a bind.
 */
package com.alnerel.myaccount.component.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class InfoTextView implements ComponentView<InfoTextViewHolder> {

    /**
     * Null until the first bind; later binds replace it.
     */
    private InfoTextViewHolder viewHolder;

    @Override
    public InfoTextViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(InfoTextViewHolder viewHolder) {

    }

    @Override
    public int getViewType() {
        return R.layout.info_text;
    }

    @Override
    public InfoTextViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated without attaching, which leaves RecyclerView to add the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new InfoTextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, RecyclerView.ViewHolder componentViewHolder,
            int position) {
        if (!(componentViewHolder instanceof InfoTextViewHolder)) {
            throw new IllegalArgumentException(
                    "You can only attach InfoTextViewHolder to this view object");
        }

        viewHolder = (InfoTextViewHolder) componentViewHolder;
    }

    @Override
    public ComponentViewBinder<InfoTextViewHolder> getComponentViewBinder() {
        return null;
    }

    /**
     * The title goes to the holder's dark text view, the subtitle to the green one and the body to
     * the red one; each setter changes only its own view.
     */
    public void setTitleText(CharSequence text) {
        viewHolder.getDarkText().setText(text);
    }

    public void setSubtitleText(CharSequence text) {
        viewHolder.getGreenText().setText(text);
    }

    public void setBodyText(CharSequence text) {
        viewHolder.getRedText().setText(text);
    }
}
