/*
 * Billing address form card for a component list. onCreateViewHolder inflates the layout, and
 * onBindViewHolder stores the holder. Every setter, toggle and getter then works on that stored
 * holder. The presenter uses these methods to wire click, focus and text callbacks, toggle error
 * and marker views, and read the entered values. Text watchers are tracked in a static weak map,
 * so wiring a field again replaces its callback instead of adding a second one. The state field
 * combines two click actions in a single listener.
 */
package com.alnerel.myaccount.component.view;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;
import com.dalnenex.blueprint.view.ComponentViewBinder;
import com.alnerel.myaccount.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Billing address form card. Its show/hide pairs act on the form's error and clear views, and they
 * need a bound holder.
 */
public class BillingAddressEntryCardView implements ComponentView<AddressFormViewHolder> {

    /**
     * Only onBindViewHolder sets this, so it is null until the first bind, and every method below
     * that reads it throws NullPointerException if called earlier. After a rebind, all methods act
     * on the new holder.
     */
    private AddressFormViewHolder viewHolder;

    @Override
    public AddressFormViewHolder getViewHolder() {
        return viewHolder;
    }

    /**
     * These toggles switch between VISIBLE and GONE, so a hidden error view also gives up its
     * layout space.
     */
    public void hideLine1() {
        viewHolder.getAddressLine1Error().setVisibility(GONE);
    }

    public void showLine1() {
        viewHolder.getAddressLine1Error().setVisibility(VISIBLE);
    }

    public void hideLine2() {
        viewHolder.getAddressLine2Error().setVisibility(GONE);
    }

    public void showLine2() {
        viewHolder.getAddressLine2Error().setVisibility(VISIBLE);
    }

    public void hideCity() {
        viewHolder.getCityError().setVisibility(GONE);
    }

    public void showCity() {
        viewHolder.getCityError().setVisibility(VISIBLE);
    }

    public void hideState() {
        viewHolder.getAddressLine1Clear().setVisibility(GONE);
    }

    public void showState() {
        viewHolder.getAddressLine1Clear().setVisibility(VISIBLE);
    }

    public void hidePostalCode() {
        viewHolder.getAddressLine2Clear().setVisibility(GONE);
    }

    public void showPostalCode() {
        viewHolder.getAddressLine2Clear().setVisibility(VISIBLE);
    }

    public void hideCountry() {
        viewHolder.getCityClear().setVisibility(GONE);
    }

    public void showCountry() {
        viewHolder.getCityClear().setVisibility(VISIBLE);
    }

    public void hidePhone() {
        viewHolder.getZipClear().setVisibility(GONE);
    }

    public void showPhone() {
        viewHolder.getZipClear().setVisibility(VISIBLE);
    }

    @Override
    public AddressFormViewHolder onCreateViewHolder(ViewGroup parent) {
        // parent gives layout params; RecyclerView attaches the row, hence false.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new AddressFormViewHolder(itemView);
    }

    @Override
    public void setViewHolder(AddressFormViewHolder viewHolder) {
        // no-op
    }

    public void setLine1Text(CharSequence text) {
        viewHolder.getAddressLine1Error().setText(text);
    }

    public void setLine2Text(CharSequence text) {
        viewHolder.getAddressLine2Error().setText(text);
    }

    @Override
    public ComponentViewBinder<AddressFormViewHolder> getComponentViewBinder() {
        return null;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type, and onCreateViewHolder inflates this same
        // id.
        return R.layout.billing_address_entry_card;
    }

    @Override
    public void onBindViewHolder(ComponentPresenter componentPresenter, RecyclerView.ViewHolder holder, int position) {
        // A holder of any other type throws IllegalArgumentException and leaves the earlier holder
        // in place. The presenter and position are not used.
        if (holder instanceof AddressFormViewHolder) {
            viewHolder = (AddressFormViewHolder) holder;
        } else {
            throw new IllegalArgumentException("You can only attach BillingAddressEntryCardViewHolder to this view object");
        }
    }

    /**
     * Email maps to the state error view, and extra line maps to the zip error view.
     */
    public void hideEmail() {
        viewHolder.getStateError().setVisibility(GONE);
    }

    public void showEmail() {
        viewHolder.getStateError().setVisibility(VISIBLE);
    }

    public void hideExtraLine() {
        viewHolder.getZipError().setVisibility(GONE);
    }

    public void showExtraLine() {
        viewHolder.getZipError().setVisibility(VISIBLE);
    }

    // Field listeners, hints and values for the presenter. The clear buttons serve as the
    // fields' required markers (see showState..showPhone).

    public void setOnAddress1Click(Function0<Unit> onClick) {
        // A View keeps only one click listener, so calling this again replaces the earlier action
        // instead of adding to it.
        viewHolder.getAddressLine1Input().setOnClickListener(v -> onClick.invoke());
    }

    public void setOnAddress2Click(Function0<Unit> onClick) {
        viewHolder.getAddressLine2Input().setOnClickListener(v -> onClick.invoke());
    }

    public void setOnCityClick(Function0<Unit> onClick) {
        viewHolder.getCityInput().setOnClickListener(v -> onClick.invoke());
    }

    /**
     * This is read when the click happens, so setOnStateClick may be called before or after
     * setOnStateDropdownClick. On its own it installs no listener, and its action never runs until
     * the dropdown listener is set.
     */
    private Function0<Unit> onStateClick;

    public void setOnStateClick(Function0<Unit> onClick) {
        onStateClick = onClick;
    }

    /** State has one click listener: it runs the setOnStateClick action, then the dropdown action. */
    public void setOnStateDropdownClick(Function0<Unit> onClick) {
        // Each call installs a new listener on the state input and replaces the previous dropdown
        // action. If onStateClick is null, the click goes straight to onClick.
        viewHolder.getStateInput().setOnClickListener(v -> {
            if (onStateClick != null) onStateClick.invoke();
            onClick.invoke();
        });
    }

    public void showStatePicker(String[] states, Function1<Integer, Unit> onPicked) {
        // onPicked gets the index of the tapped entry, for example 2 for the third string in
        // states, and the list dialog closes after the pick.
        new AlertDialog.Builder(viewHolder.itemView.getContext())
                .setItems(states, (dialog, which) -> onPicked.invoke(which))
                .show();
    }

    public void setAddress1Hint(CharSequence hint) {
        viewHolder.getAddressLine1Input().setHint(hint);
    }

    public void setAddress2Hint(CharSequence hint) {
        viewHolder.getAddressLine2Input().setHint(hint);
    }

    public void setCityHint(CharSequence hint) {
        viewHolder.getCityInput().setHint(hint);
    }

    public void setStateHint(CharSequence hint) {
        viewHolder.getStateInput().setHint(hint);
    }

    public void setStateText(CharSequence text) {
        // The state input has no text watcher setter here, so setting its text fires none of the
        // text callbacks wired below.
        viewHolder.getStateInput().setText(text);
    }

    public void setOnAddress1FocusChanged(Function1<Boolean, Unit> onFocus) {
        // Only hasFocus is passed on. A later call for the same field replaces the earlier focus
        // listener.
        viewHolder.getAddressLine1Input().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }

    public void setOnAddress2FocusChanged(Function1<Boolean, Unit> onFocus) {
        viewHolder.getAddressLine2Input().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }

    public void setOnCityFocusChanged(Function1<Boolean, Unit> onFocus) {
        viewHolder.getCityInput().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }

    public void setOnZipFocusChanged(Function1<Boolean, Unit> onFocus) {
        viewHolder.getZipInput().setOnFocusChangeListener((v, hasFocus) -> onFocus.invoke(hasFocus));
    }

    public void setOnAddress1TextChanged(Function1<String, Unit> onText) {
        // Goes through onTextChanged, so a repeat call swaps out the field's watcher instead of
        // stacking a second one.
        onTextChanged(viewHolder.getAddressLine1Input(), onText);
    }

    public void setOnAddress2TextChanged(Function1<String, Unit> onText) {
        onTextChanged(viewHolder.getAddressLine2Input(), onText);
    }

    public void setOnCityTextChanged(Function1<String, Unit> onText) {
        onTextChanged(viewHolder.getCityInput(), onText);
    }

    public void setOnZipTextChanged(Function1<String, Unit> onText) {
        onTextChanged(viewHolder.getZipInput(), onText);
    }

    /**
     * The map is static, shared by all instances and weakly keyed by field, so an entry disappears
     * once its TextView is collected. Each watcher captures only onText and not the field, so the
     * map itself keeps no field alive.
     */
    private static final Map<TextView, TextWatcher> TEXT_WATCHERS = new WeakHashMap<>();

    private static void onTextChanged(TextView field, Function1<String, Unit> onText) {
        // Removing the earlier watcher first keeps one callback per field. Without this step,
        // rewiring the same recycled views would stack watchers and fire every callback several
        // times per edit.
        TextWatcher previous = TEXT_WATCHERS.remove(field);
        if (previous != null) field.removeTextChangedListener(previous);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change and reports the whole current text: typing "a" then "b"
                // reports "a" and then "ab". Calling setText on the field triggers it too.
                onText.invoke(s.toString());
            }
        };
        field.addTextChangedListener(watcher);
        TEXT_WATCHERS.put(field, watcher);
    }

    public boolean isAddress1RequiredShown() {
        // True only for VISIBLE; INVISIBLE and GONE both count as not shown.
        return viewHolder.getAddressLine1Clear().getVisibility() == VISIBLE;
    }

    public boolean isAddress2RequiredShown() {
        return viewHolder.getAddressLine2Clear().getVisibility() == VISIBLE;
    }

    public boolean isCityRequiredShown() {
        return viewHolder.getCityClear().getVisibility() == VISIBLE;
    }

    public boolean isZipRequiredShown() {
        return viewHolder.getZipClear().getVisibility() == VISIBLE;
    }

    public String getAddress1() {
        // String.valueOf turns the field's editable text into a plain String, without spans.
        return String.valueOf(viewHolder.getAddressLine1Input().getText());
    }

    public String getAddress2() {
        return String.valueOf(viewHolder.getAddressLine2Input().getText());
    }

    public String getCity() {
        return String.valueOf(viewHolder.getCityInput().getText());
    }

    public String getState() {
        return viewHolder.getStateInput().getText().toString();
    }

    public String getZip() {
        return String.valueOf(viewHolder.getZipInput().getText());
    }
}
