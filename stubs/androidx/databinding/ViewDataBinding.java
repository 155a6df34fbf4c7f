// Stand-in for the data-binding runtime's ViewDataBinding (the bindings here are hand-written): holds the bound root.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    private final View mRoot;

    /**
     * Takes only the root, unlike the library's constructor, which also takes a binding component
     * and a field count.
     */
    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }
}
