/*
 * Builds Android views for a container of sections. Each section gets a vertical wrapper layout
 * holding an optional label and the widget or widgets for its element, created by reflection from
 * classes chosen by element type. Every created view passes through prepareView. It loads
 * theme-derived layout properties, stores them on the view as a tag, and assigns a numeric id when
 * the properties resolve one. attachTaggedView then applies the properties and adds the view to
 * its parent. One string-to-id map is shared by all views of a renderGroupInto call, renderElement
 * starts a fresh map, and numeric ids come from a static counter shared by every call.
 */
package com.ixnotec.guide.render;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnotec.guide.render.view.SelectListView;
import com.ixnotec.guide.render.view.VisibilityLinearLayout;
import com.ixnotec.guide.store.element.property.GuideElement;
import com.alnerel.myaccount.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ViewRenderer - takes GuideStore input & renders it on the display
 * */
public class ViewRenderer {
    /**
     * Process-wide counter that is only ever incremented, so ids keep rising across renders and
     * are never reused; for example, the first three named views get 990, 991 and 992.
     */
    static int nextViewId = 990;//<can set base for view id

    private static String logTag = "b";

    /**
     * View.setTag(int, Object) needs an application resource id as its key, so an existing
     * resource id is borrowed as the key for the pending property list.
     */
    static int tagKey = R.animator.design_appbar_state_list_animator;

    public static void addListView(Context context, com.ixnotec.guide.store.element.Section section, ViewGroup localView){
        // The list fills the parent's width and takes the height it reports; SelectListView sizes
        // itself to show every row.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        SelectListView listView = new SelectListView(context, section.getElement());
        localView.addView(listView, listParams);
    }

    public static void attachTaggedView(View localView, ViewGroup parentLayout, HashMap<String, Integer> childViews) {
        // A view without the tag is neither styled nor added, so a second call on the same view
        // does nothing.
        if (localView != null && localView.getTag(tagKey) != null) {
            Log.d(logTag, "Add childview: " + childViews);
            List propertyList = (List) localView.getTag(tagKey);
            ViewPropertyApplier.applyProperties(localView, propertyList, parentLayout, childViews);

            //clear tag after var inserted
            localView.setTag(tagKey, null);

            // Properties are applied before the view is added, and they receive the id map as
            // well.
            parentLayout.addView(localView);
            Log.d(logTag, localView.getClass().getSimpleName() + " visible: " + localView.getVisibility());
        }
    }

    /**
     * Because the tag is set just before attachTaggedView runs, every view passed here ends up
     * added to parentLayout. Properties are read from the view's own context rather than from the
     * context argument.
     */
    public static void prepareView(Context context, View localView, ViewGroup parentLayout, String elNme, HashMap<String, Integer> childViews) {
        ArrayList<DynamicProperty> propertyList = new ArrayList<DynamicProperty>();
        com.ixnotec.guide.render.util.DynamicPropertyLoader.loadProperties(localView.getContext(), elNme, propertyList);

        //create tag from property set
        localView.setTag(tagKey, propertyList);

        // Registers the resolved id under the next counter value, so later views rendered with the
        // same map can be given this view's numeric id; a repeated id string overwrites the
        // earlier entry.
        String id = ViewPropertyApplier.resolveId(localView, propertyList);
        if(!TextUtils.isEmpty(id)){
            childViews.put(id, nextViewId);
            localView.setId(nextViewId);
            nextViewId++;
        }

        //check for +1 var added to local view for resolution at attachTime
        attachTaggedView(localView, parentLayout, childViews);
    }

    public static LinearLayout createLinearLayout(Context context, int orientation, com.ixnotec.guide.store.element.Section section, ViewGroup localView, HashMap<String, Integer> childViews) {
        VisibilityLinearLayout linearLayout = new VisibilityLinearLayout(context, section.getElement());
        linearLayout.setOrientation(orientation);

        // The wrapper is added to localView right away, so sections appear in the parent in loop
        // order.
        prepareView(context, linearLayout, localView, "linear", childViews);

        return linearLayout;
    }

    /**
     * Returns null, adding nothing, when the text is null, the label class can't be loaded, or its
     * (Context, String) constructor fails; each failure is printed and not rethrown.
     */
    private static View createLabel(Context context, String text, ViewGroup parentLayout, HashMap<String, Integer> childViews) {
        if (null == text) {
            return null;
        }

        Class viewClass = com.ixnotec.guide.render.util.DynamicPropertyLoader.getViewClass("label");
        if (null == viewClass) {
            return null;
        }

        View localView = null;
        try {
            localView = (View) viewClass
                    .getConstructor(new Class[]{Context.class, String.class})
                    .newInstance(new Object[]{context, text});
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (null == localView) {
            return null;
        }

        prepareView(context, localView, parentLayout, "label", childViews);

        return localView;
    }

    public static String renderGroup(Context context, com.ixnotec.guide.store.element.SectionContainer container, ViewGroup localView) {
        // Passes a null adapter class.
        return ViewRenderer.renderGroupInto(context, container, localView, null);
    }

    public static String renderGroupInto(Context context, com.ixnotec.guide.store.element.SectionContainer container, ViewGroup parentLayout, Class expectedAdapterClass) {
        if (null == container) {
            return null;
        }

        HashMap<String, Integer> childViews = new HashMap<>();

        // An empty section list makes get(start) below throw IndexOutOfBoundsException before
        // anything is rendered.
        ArrayList<com.ixnotec.guide.store.element.Section> sections = container.getSections();
        StringBuilder stringBuilder = new StringBuilder();

        int start = 0;

        com.ixnotec.guide.store.element.Section localSection = sections.get(start);
        // An expanded container renders its first section straight into the parent, with no
        // wrapper or label, and with its own id map. That section is left out of the returned text.
        final boolean hasOpenSection = container.isExpanded();
        if (hasOpenSection) {
            ViewRenderer.renderElement(context, parentLayout, localSection);
            start = 1;
        }

        // Each remaining section is built as a wrapper, then a label, then its element view, all
        // in one shared id map; the returned text is each section's resolveText followed by a
        // comma, for example "Yes,No,".
        for (int i = start; i < sections.size(); i++) {
            com.ixnotec.guide.store.element.Section section = sections.get(i);
            VisibilityLinearLayout visibilityLinearLayout =
                    (VisibilityLinearLayout) ViewRenderer.createLinearLayout(context, LinearLayout.VERTICAL, section, parentLayout, childViews);
            ViewRenderer.createLabel(context, section.getText(), visibilityLinearLayout, childViews);
            ViewRenderer.createElementView(context, section, visibilityLinearLayout, childViews);
            stringBuilder.append(section.resolveText());
            stringBuilder.append(",");
        }

        return stringBuilder.toString();
    }

    /**
     * Returns the last widget created, or null when the class can't be found or reflection fails.
     * For "List", a SelectListView is added first; getViewClass has no entry for that name, so the
     * method then returns null.
     */
    private static View createElementView(Context context, com.ixnotec.guide.store.element.Section section, ViewGroup localView,  HashMap<String, Integer> childViews) {
        View childView = null;

        try {
            String elNme = section.getDisplayName();
            Class viewClass = com.ixnotec.guide.render.util.DynamicPropertyLoader.getViewClass(elNme);

            if(elNme.equals("List")){
                addListView(context,section, localView);
            }

            if (null == viewClass) {
                return null;
            }
            //does this need additional style support?
            if(elNme.equals("Button")){
                ((LinearLayout)localView).setGravity(Gravity.CENTER_HORIZONTAL);
                ((LinearLayout) localView).setOrientation(LinearLayout.VERTICAL);
            }
            // With children, one widget is built per child element, each through a (Context,
            // GuideElement) constructor, and each is prepared and added in order; otherwise a
            // single widget is built from the section's own element.
            if (section.getChildren() != null){
                ((LinearLayout)localView).setGravity(Gravity.CENTER_HORIZONTAL);
                for (GuideElement ele : section.getChildren()) {
                    Log.d(logTag, "property: " + ele.describe());

                        childView = (View) viewClass
                                .getConstructor(new Class[]{Context.class, GuideElement.class})
                                .newInstance(new Object[]{context, ele});
                    if (childView != null) {
                        Log.d(logTag,"elNme: "+elNme);
                        prepareView(context, childView, localView, elNme, childViews);
                    }
                }
            }else{
                childView = (View) viewClass
                        .getConstructor(new Class[]{Context.class, GuideElement.class})
                        .newInstance(new Object[]{context, section.getElement()});
                if (childView != null) {
                    prepareView(context, childView, localView, elNme, childViews);
                }
            }
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return childView;
    }

    public static void renderElement(Context context, ViewGroup localView, com.ixnotec.guide.store.element.Section section) {
        // Uses a fresh id map, so ids from this element are not visible to any other render.
        ViewRenderer.createElementView(context, section, localView, new HashMap<String, Integer>());
    }
}
