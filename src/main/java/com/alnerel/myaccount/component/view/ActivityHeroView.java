/*
 * Supplies a hero row to a RecyclerView through the ComponentView contract. The row has a
 * background, foreground and horizon image, a title, a message and a button. onCreateViewHolder
 * inflates the layout that getViewType names, and onBindViewHolder stores the bound HeroViewHolder
 * in a field. Every show, hide and set method writes straight into that stored holder's widgets,
 * so each acts only on the row bound last and must be called after a bind.
 */
package com.alnerel.myaccount.component.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

public class ActivityHeroView implements ComponentView<HeroViewHolder> {

    /**
     * Assigned only by onBindViewHolder, since setViewHolder leaves it as it is; it is null until
     * the first bind, and each new bind replaces it.
     */
    private HeroViewHolder viewHolder;

    @Override
    public HeroViewHolder getViewHolder(){
        return viewHolder;
    }

    /**
     * GONE also removes the button from layout, so the views around it close the gap;
     * showSecondary brings it back with VISIBLE.
     */
    public void hideSecondary() {
        viewHolder.getHeroButton().setVisibility(View.GONE);
    }

    public void showSecondary() {
        viewHolder.getHeroButton().setVisibility(View.VISIBLE);
    }

    public void hideQuinary() {
        viewHolder.getMessage().setVisibility(View.GONE);
    }

    public void showQuinary() {
        viewHolder.getMessage().setVisibility(View.VISIBLE);
    }

    public void hideSenary() {
        viewHolder.getTitle().setVisibility(View.GONE);
    }

    public void showSenary() {
        viewHolder.getTitle().setVisibility(View.VISIBLE);
    }

    @Override
    public HeroViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's root layout params are resolved against it.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new HeroViewHolder(view);
    }

    @Override
    public void setViewHolder(HeroViewHolder viewHolder) {

    }

    /**
     * The ordinal names map to widgets as follows: primary is the background image, tertiary the
     * foreground image and quaternary the horizon image.
     */
    public void setPrimaryIcon(Drawable drawable) {
        viewHolder.getBackgroundHeroImage().setImageDrawable(drawable);
    }

    public void setSecondaryText(CharSequence text) {
        viewHolder.getHeroButton().setText(text);
    }

    public void setTertiaryIcon(Drawable drawable) {
        viewHolder.getForegroundHeroImage().setImageDrawable(drawable);
    }

    public void setQuaternaryIcon(Drawable drawable) {
        viewHolder.getHorizonHeroImage().setImageDrawable(drawable);
    }

    public void setQuinaryText(CharSequence text) {
        viewHolder.getMessage().setText(text);
    }

    public void setSenaryText(CharSequence text) {
        viewHolder.getTitle().setText(text);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter presenter, final RecyclerView.ViewHolder viewHolder, int position) {
        // Any other holder type is refused, so a view type paired with the wrong holder fails here
        // at bind time rather than inside a later setter; presenter and position are not read.
        if(viewHolder instanceof HeroViewHolder) {
            this.viewHolder = (HeroViewHolder) viewHolder;
        } else {
            throw new IllegalArgumentException("You can only attach ActivityHeroHolder to this view object");
        }
    }

    @Override
    public ComponentViewBinder<HeroViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_hero;
    }
}
