/*
 * Menu item click listener whose mode is fixed by the constructor. In mode 0 (no-argument
 * constructor, with target and delegate set afterwards), target is invoked reflectively as a
 * Method on delegate. In mode 1, the item goes through getMenuItemWrapper on the wrapper object
 * and is then forwarded to the delegate listener.
 */
package app.core;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    public static final Class[] PARAM_TYPES = new Class[] { MenuItem.class };
    public final byte mode;
    public Object target;
    public Object delegate;

    public MenuItemClickDispatcher() {
        mode = 0;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0:
                boolean isBooleanReturnType = true;
                // In mode 0, target must hold a Method that accepts a MenuItem. This cast sits
                // outside the try, so a wrong type surfaces as a ClassCastException.
                Method method = (Method) target;
                try {
                    Object onClickHandler = delegate;
                    // A boolean return value decides whether the click is consumed, and any other
                    // return type counts as handled. A failed invocation is rethrown wrapped in a
                    // RuntimeException.
                    if (method.getReturnType() == Boolean.TYPE) {
                        isBooleanReturnType = (boolean) method.invoke(onClickHandler, menuItem);
                    } else {
                        method.invoke(onClickHandler, menuItem);
                        isBooleanReturnType = true;
                    }
                } catch (Exception e) {
                    IllegalArgumentThrower.throwWrapped(e);
                    isBooleanReturnType = false;
                }
                return isBooleanReturnType;
        }
        // Any mode other than 0 lands here; the wrapper lookup goes by class name and method name
        // through LibraryLambdas.invokeDeclared.
        return ((MenuItem.OnMenuItemClickListener) delegate).onMenuItemClick((MenuItem) LibraryLambdas.invokeDeclared("androidx.appcompat.view.menu.BaseMenuWrapper", "getMenuItemWrapper", target, menuItem));
    }

    public MenuItemClickDispatcher(Object wrapper, MenuItem.OnMenuItemClickListener listener) {
        mode = 1;
        target = wrapper;
        delegate = listener;
    }
}
