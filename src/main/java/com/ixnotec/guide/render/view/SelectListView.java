/*
 * ListView showing the string options of a select element. A tapped row becomes the element's
 * current index and is then announced on GlobalBus. It measures itself to full content height so
 * that every row shows inside an outer scrolling layout.
 */
package com.ixnotec.guide.render.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixnotec.chat.LayoutRes;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.store.element.property.DefaultSelectElement;
import com.ixnotec.guide.store.element.property.GuideElement;

public class SelectListView extends ListView implements AdapterView.OnItemClickListener {
    private DefaultSelectElement listElement;

    public SelectListView(Context context, GuideElement element) {
        super(context);

        // The element must be a DefaultSelectElement, or this cast throws ClassCastException.
        this.listElement = (DefaultSelectElement) element;

        ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(context, LayoutRes.LIST_ITEM, listElement.getOptions().toArray(new String[0]));
        this.setAdapter(listAdapter);

        this.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The index is set before the dispatch, so subscribers read the new selection.
        listElement.setCurrentIndex(position);
        GlobalBus.dispatch(listElement, GlobalBus.TYPE.ON_ITEM_CLICKED);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // largest size a measure spec can hold, so the list shows all of its rows
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = this.getLayoutParams();
        // Writing the measured height into the layout params makes the parent lay out the whole
        // list rather than a scrolling window.
        params.height = this.getMeasuredHeight();
    }
}
