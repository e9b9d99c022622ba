/*
 * Stand-in for the data-binding runtime (androidx.databinding), whose generated code comes from the
 * Android Gradle plugin and is not had here. The app's binding classes are written by hand in
 * com.garlatia.toutiao.databinding; this finds and builds them.
 */
package androidx.databinding;

import android.view.View;

/** A layout's views, looked up once. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
