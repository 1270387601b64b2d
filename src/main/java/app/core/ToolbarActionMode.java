/*
 * Implements an action mode displayed in an ActionBarContextView. Title, subtitle, title-optional
 * and custom view calls go straight to that bar view, while item clicks, invalidation and
 * finishing are forwarded to callbackOwner. The public fields are assigned from outside and must
 * be set before these methods run.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuActionListener {
  public ActionBarContextView actionBarView;
  public Context context;
  public ActionModeCallbackWrapper callbackOwner;
  public MenuBuilder menu;
  public WeakReference customViewRef;
  public boolean finished;

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
    // Item clicks go to the callback owner's delegate, which must be a Host2.
    return ((Host2) callbackOwner.delegate).onItemClicked(this, item);
  }

  @Override
  public final void finish() {
    // The finished flag makes repeated finish calls notify the owner only once.
    if (finished) {
      return;
    }
    finished = true;
    callbackOwner.onFinish(this);
  }

  @Override
  public final View getCustomView() {
    WeakReference weakReference = customViewRef;
    // The view is held weakly, so this returns null when none was set or the view has been
    // collected.
    return weakReference != null
        ? (View) weakReference.get()
        : null;
  }

  @Override
  public final MenuBuilder getMenu() {
    return menu;
  }

  @Override
  public final void onMenuClosed(MenuBuilder menu) {
    // Rebuilds the menu through the owner before asking the bar's menu helper, if there is one, to
    // refresh.
    invalidate();
    ActionMenuHelper menuHelper = actionBarView.k;
    if (menuHelper != null) {
      menuHelper.refresh();
    }
  }

  @Override
  public final MenuInflater getMenuInflater() {
    return new ContextMenuInflater(actionBarView.getContext());
  }

  @Override
  public final CharSequence getSubtitle() {
    return actionBarView.getSubtitle();
  }

  @Override
  public final CharSequence getTitle() {
    return actionBarView.getTitle();
  }

  @Override
  public final void invalidate() {
    callbackOwner.onInvalidate(this, menu);
  }

  @Override
  public final boolean isTitleOptional() {
    return actionBarView.z_3;
  }

  @Override
  public final void setCustomView(View view) {
    actionBarView.setCustomView(view);
    // Passing null clears the stored reference as well as the bar's view.
    customViewRef = view != null
        ? new WeakReference(view)
        : null;
  }

  @Override
  public final void setSubtitle(int resId) {
    // Resource-id overloads resolve text through context, which must be set.
    setSubtitle(context.getString(resId));
  }

  @Override
  public final void setSubtitle(CharSequence charSequence) {
    actionBarView.setSubtitle(charSequence);
  }

  @Override
  public final void setTitle(int resId) {
    setTitle(context.getString(resId));
  }

  @Override
  public final void setTitle(CharSequence charSequence) {
    actionBarView.setTitle(charSequence);
  }

  @Override
  public final void setTitleOptional(boolean titleOptional) {
    this.titleOptional = titleOptional;
    actionBarView.setTitleOptional(titleOptional);
  }
}
