/*
 * Stand-in for the data-binding runtime (androidx.databinding), whose generated code comes from the
 * Android Gradle plugin and is not had here. The app's binding classes are written by hand in
 * com.garlatia.toutiao.databinding; this finds and builds them.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final String PACKAGE = "com.garlatia.toutiao.databinding.";

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(root);
        }
        return create(inflater.getContext().getResources().getResourceEntryName(layoutId), root);
    }

    /** The binding of a layout's root, which carries the tag "layout/NAME_0"; null for another view. */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return null;
        }
        String name = ((String) tag).substring("layout/".length());
        return create(name.substring(0, name.lastIndexOf('_')), root);
    }

    /** layout_content_title gives LayoutContentTitleBinding, built from the layout's root. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T create(String layoutName, View root) {
        StringBuilder name = new StringBuilder(PACKAGE);
        for (String part : layoutName.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name + "Binding").getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no binding for layout " + layoutName, e);
        }
    }
}
