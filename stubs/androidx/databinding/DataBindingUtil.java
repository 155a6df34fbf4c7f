// Stand-in for the data-binding runtime's DataBindingUtil: inflates a layout and builds the binding class that the
// layout's root names in its android:tag, over that root.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The data-binding runtime finds the binding through its generated mapper; this stub needs
        // the class name itself in the tag.
        Object bindingClass = root.getTag();
        if (bindingClass == null) {
            throw new IllegalArgumentException("Layout " + inflater.getContext().getResources()
                    .getResourceName(layoutId) + " names no binding class in its root's tag");
        }
        try {
            return (T) Class.forName(bindingClass.toString()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot bind " + bindingClass, e);
        }
    }
}
