/*
 * Drives a RecyclerView card with first- and last-name inputs, each with a clear button and an
 * error label. onCreateViewHolder inflates the layout, and onBindViewHolder stores the holder.
 * Only after that bind can the visibility toggles, text setters and listener setters be used.
 * Text-change callbacks go through a static map shared by every instance. Registering again on the
 * same field replaces the earlier watcher instead of adding a second one.
 */
package com.alnerel.myaccount.component.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Name Entry Card View
 */
public class NameEntryCardView implements ComponentView<NameInputViewHolder> {
    /**
     * Assigned only in onBindViewHolder; the clear-button and error toggles throw
     * NullPointerException if used earlier.
     */
    private NameInputViewHolder viewHolder;


    /**
     * GONE removes the clear button from layout, so neighbouring views may shift; INVISIBLE would
     * keep its space.
     */
    public void hideFirstElement() { viewHolder.getClearFirstNameButton().setVisibility(View.GONE); }

    /**
     * VISIBLE makes isFirstNameClearIconShown return true again.
     */
    public void showFirstElement() { viewHolder.getClearFirstNameButton().setVisibility(View.VISIBLE); }


    public void hideSecondElement() { viewHolder.getClearLastNameButton().setVisibility(View.GONE); }

    public void showSecondElement() { viewHolder.getClearLastNameButton().setVisibility(View.VISIBLE); }


    /**
     * The fourth element is the first-name error label.
     */
    public void hideFourthElement() { viewHolder.getFirstNameError().setVisibility(View.GONE); }

    public void showFourthElement() { viewHolder.getFirstNameError().setVisibility(View.VISIBLE); }


    /**
     * Controls the last-name error only; the first three toggles touch the two clear buttons and
     * the fourth element.
     */
    public void hideSixthElement() { viewHolder.getLastNameError().setVisibility(View.GONE); }

    public void showSixthElement() { viewHolder.getLastNameError().setVisibility(View.VISIBLE); }

    /**
     * setText triggers any watcher added by setOnFirstNameTextChanged, so that callback also sees
     * text set from code.
     */
    public void setFirstNameText(CharSequence text) { viewHolder.getFirstNameInput().setText(text); }
    public void setLastNameText(CharSequence text) { viewHolder.getLastNameInput().setText(text); }

    /** The clear buttons: tapping one runs the action, which resets that name. */
    public void setFirstNameClickListener(Function0<Unit> onClick) {
        // A view keeps only one click listener, so a later call replaces the earlier action; the
        // clicked view itself is ignored.
        viewHolder.getClearFirstNameButton().setOnClickListener(v -> onClick.invoke());
    }
    public void setLastNameClickListener(Function0<Unit> onClick) {
        viewHolder.getClearLastNameButton().setOnClickListener(v -> onClick.invoke());
    }

    public void setOnFirstNameFocusChanged(Function1<Boolean, Unit> onFocus) {
        // The callback gets true when the field gains focus and false when it loses it; a new call
        // replaces the previous listener.
        viewHolder.getFirstNameInput().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }
    public void setOnLastNameFocusChanged(Function1<Boolean, Unit> onFocus) {
        viewHolder.getLastNameInput().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }

    /**
     * Unlike click and focus, text listeners stack on a view, so these calls go through the shared
     * map below.
     */
    public void setOnFirstNameTextChanged(Function1<String, Unit> onText) { onTextChanged(viewHolder.getFirstNameInput(), onText); }
    public void setOnLastNameTextChanged(Function1<String, Unit> onText) { onTextChanged(viewHolder.getLastNameInput(), onText); }

    /**
     * Keyed by field and shared by all instances; weak keys let a discarded view be collected
     * together with its entry.
     */
    private static final Map<android.widget.TextView, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    private static void onTextChanged(android.widget.TextView field, Function1<String, Unit> onText) {
        // Dropping the earlier watcher first keeps exactly one callback per field; without it each
        // rebind would add another, and one edit would run the callback several times.
        TextWatcher previous = TEXT_WATCHERS.remove(field);
        if (previous != null) field.removeTextChangedListener(previous);
        TextWatcher watcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Only the text after the change is reported, once per change, as a String copy of the
            // editable.
            @Override public void afterTextChanged(Editable s) { onText.invoke(s.toString()); }
        };
        field.addTextChangedListener(watcher);
        TEXT_WATCHERS.put(field, watcher);
    }

    /**
     * Only VISIBLE counts; GONE and INVISIBLE both read as hidden.
     */
    public boolean isFirstNameClearIconShown() { return viewHolder.getClearFirstNameButton().getVisibility() == View.VISIBLE; }
    public boolean isLastNameClearIconShown() { return viewHolder.getClearLastNameButton().getVisibility() == View.VISIBLE; }

    @Override
    public NameInputViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * Nothing is kept here; the holder is taken only from onBindViewHolder.
     */
    @Override
    public void setViewHolder(NameInputViewHolder viewHolder) {
    }

    @Override
    public NameInputViewHolder onCreateViewHolder(ViewGroup parent){
        // attachToRoot is false because RecyclerView adds the item view itself; the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new NameInputViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // Guards the cast; a holder of another class raises IllegalArgumentException.
        if (!(holder instanceof NameInputViewHolder)) {
            throw new IllegalArgumentException("You can only attach NameEntryCardViewHolder to this view object");
        }
        // Each bind replaces the stored holder, so later calls act on the most recently bound row.
        this.viewHolder = (NameInputViewHolder) holder;
    }

    @Override
    public ComponentViewBinder<NameInputViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        // The same id drives both inflation and the view type.
        return R.layout.name_entry_card;
    }
}
