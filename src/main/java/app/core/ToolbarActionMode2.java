/*
 * An action mode shown in the presenter's ActionBarContextView: it owns its menu, forwards title,
 * subtitle and custom view to the context view, and routes menu events to a ModeCallback. finish
 * and invalidate act only while the presenter's actionMode is this instance, and finish clears the
 * callback, so afterwards menu selection returns false and onMenuClosed does nothing.
 */
package app.core;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode2 extends ActionModeBase implements MenuActionListener
{
	public final Context context;
	public final ActionMenu menu;
	public ModeCallback callback;
	public WeakReference customViewRef;
	public final BindingWrapper presenter;

	public ToolbarActionMode2(BindingWrapper wrapper, Context context, ModeCallback callback)
	{
		this.presenter = wrapper;
		this.context = context;
		this.callback = callback;
		final ActionMenu defaultOptionalMI = new ActionMenu(context);
		defaultOptionalMI.actionModeMenu = true;
		this.menu = defaultOptionalMI;
		defaultOptionalMI.callback = this;
	}

	@Override
	public final boolean onMenuItemSelected(ActionMenu menuBuilder, MenuItem menuItem)
	{
		final ModeCallback callback = this.callback;
		// Returns false once finish has cleared the callback; otherwise the callback's owner, cast
		// to Host2, decides.
		return callback != null && ((Host2) callback.owner).onActionItemClicked(this, menuItem);
	}

	@Override
	public final void finish()
	{
		final BindingWrapper wrapper = this.presenter;
		if (wrapper.actionMode != this)
		{
			return;
		}
		// While the presenter defers finishing, this mode and its callback are parked in the
		// presenter instead of calling onDestroyMode now; the callback is captured before it is
		// cleared below.
		if (wrapper.deferFinish)
		{
			wrapper.deferredMode = this;
			wrapper.deferredCallback = this.callback;
		}
		else
		{
			this.callback.onDestroyMode(this);
		}
		this.callback = null;
		wrapper.animateToMode(false);
		final ActionBarContextView actionBarContextView = wrapper.contextView;
		if (actionBarContextView.r == null)
		{
			actionBarContextView.e();
		}
		// Restores the presenter's hide-on-content-scroll setting, then clears actionMode so that
		// invalidate and a second finish return early.
		wrapper.overlayLayout.setHideOnContentScrollEnabled(wrapper.hideOnContentScroll);
		wrapper.actionMode = null;
	}

	@Override
	public final View getCustomView()
	{
		final WeakReference weakReference = this.customViewRef;
		if (weakReference != null)
		{
			return (View) weakReference.get();
		}
		// Null when no custom view was set or the view has been garbage collected.
		return null;
	}

	@Override
	public final ActionMenu getMenu()
	{
		return this.menu;
	}

	@Override
	public final void onMenuClosed(ActionMenu menuBuilder)
	{
		if (this.callback == null)
		{
			return;
		}
		// Re-prepares the menu, then reopens the overflow menu if the context view has an overflow
		// presenter.
		invalidate();
		final OverflowPresenter overflowPresenter = this.presenter.contextView.k;
		if (overflowPresenter != null)
		{
			overflowPresenter.showOverflowMenu();
		}
	}

	@Override
	public final MenuInflater getMenuInflater()
	{
		return new ModeMenuInflater(this.context);
	}

	@Override
	public final CharSequence getSubtitle()
	{
		return this.presenter.contextView.getSubtitle();
	}

	@Override
	public final CharSequence getTitle()
	{
		return this.presenter.contextView.getTitle();
	}

	@Override
	public final void invalidate()
	{
		if (this.presenter.actionMode != this)
		{
			return;
		}
		final ActionMenu menuBuilder = this.menu;
		// Item updates are suspended while the callback prepares the menu, and the finally block
		// resumes them even if onPrepareMode throws.
		menuBuilder.suspendItemUpdates();
		try
		{
			this.callback.onPrepareMode(this, menuBuilder);
		}
		finally
		{
			menuBuilder.resumeItemUpdates();
		}
	}

	@Override
	public final boolean isTitleOptional()
	{
		return this.presenter.contextView.z_3;
	}

	@Override
	public final void setCustomView(View view)
	{
		this.presenter.contextView.setCustomView(view);
		this.customViewRef = new WeakReference(view);
	}

	@Override
	public final void setSubtitle(int i)
	{
		final Context context = presenter.context;
		// Resolves the string through the presenter's context, not this mode's context.
		setSubtitle(context.getResources().getString(i));
	}

	@Override
	public final void setSubtitle(CharSequence charSequence)
	{
		presenter.contextView.setSubtitle(charSequence);
	}

	@Override
	public final void setTitle(int i)
	{
		final Context context = presenter.context;
		setTitle(context.getResources().getString(i));
	}

	@Override
	public final void setTitle(CharSequence charSequence)
	{
		presenter.contextView.setTitle(charSequence);
	}

	@Override
	public final void setTitleOptionalHint(boolean z)
	{
		this.titleOptionalHint = z;
		presenter.contextView.setTitleOptional(z);
	}
}
