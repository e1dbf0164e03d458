/*
 * Inflates the external_item layout into a LabelIconViewHolder, lets a presenter set its icon
 * drawable and label text, and wires the row to the presenter through a
 * ClickableComponentViewBinder. On each onBindViewHolder the holder is stored first. It is then
 * handed to the binder together with this view, the presenter and the position.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ClickableComponentViewBinder;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

/**
 * External Item Card View
 */
public class ExternalItemView implements ComponentView<LabelIconViewHolder> {
    private LabelIconViewHolder viewHolder;
    /**
     * There is one binder instance per view object, created with the field and reused for every
     * bind; getComponentViewBinder returns this same instance.
     */
    private final ComponentViewBinder viewBinder = new ClickableComponentViewBinder();

    @Override
    public LabelIconViewHolder getViewHolder() {
        return viewHolder;
    }

    @Override
    public void setViewHolder(LabelIconViewHolder viewHolder) {
    }

    @Override
    public LabelIconViewHolder onCreateViewHolder(ViewGroup parent){
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LabelIconViewHolder(view);
    }

    public void setFirstImage(Drawable drawable) { viewHolder.getIcon().setImageDrawable(drawable); }

    public void setSecondText(CharSequence text) { viewHolder.getLabel().setText(text); }


    @Override
    public ComponentViewBinder<LabelIconViewHolder> getComponentViewBinder() {
        return viewBinder;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof LabelIconViewHolder)) {
            throw new IllegalArgumentException("You can only attach ExternalItemViewHolder to this view object");
        }
        // Assigned before the binder runs, so getViewHolder and the setters already refer to this
        // holder if the binder calls them.
        this.viewHolder = (LabelIconViewHolder) holder;
        viewBinder.bind(componentPresenter, this, viewHolder, position);
    }

    @Override
    public int getViewType() {
        return R.layout.external_item;
    }
}
