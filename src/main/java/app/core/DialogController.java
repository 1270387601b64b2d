/*
 * Holds the state behind an alert dialog: layout resource ids read once from the theme, button
 * labels paired with click Messages, and references to the views that fill the layout. The
 * constructor reads the styled attributes, builds the button message handler around a weak
 * reference to the host, and asks the host delegate to drop the window title. setButton records
 * the three standard buttons as text plus an optional Message. Two static helpers search a view
 * tree for text editors and pick or inflate a container view.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.welrotra.android.kp.R;

import java.lang.ref.WeakReference;

public final class DialogController {
    public AlertController$RecycleListView listView;
    public int checkedItem;
    public final Context context;
    public final int alertLayout;
    public View customView;
    public boolean handled;
    public ListAdapter listAdapter;
    public final int listLayout;
    public final int listItemLayout;
    public final ButtonMessageHandler messageHandler;
    public final int multiChoiceLayout;
    public final HostDialog host;
    public NestedScrollView scrollView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public CharSequence title;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public final boolean showTitle;
    public View customPanel;
    public final Window window;

    public final ButtonClickListener handler;

    public DialogController(Context context, HostDialog host, Window window) {
        this.handled = false;
        this.checkedItem = -1;
        ButtonClickListener clickListener = new ButtonClickListener(this, (byte) 1);
        this.handler = clickListener;
        this.context = context;
        this.host = host;
        this.window = window;
        ButtonMessageHandler buttonMessageHandler = new ButtonMessageHandler();
        // The weak reference keeps the handler from holding the host dialog reachable by itself.
        buttonMessageHandler.dialog = new WeakReference(host);
        this.messageHandler = buttonMessageHandler;
        // Attributes resolve through the alertDialogStyle theme attribute; indices 2, 5 and 1 are
        // read but not kept, and recycle comes last because a TypedArray cannot be read after it.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, Styleables.ALERT_DIALOG, R.attr.alertDialogStyle, 0);
        this.alertLayout = typedArrayObtainStyledAttributes.getResourceId(0, 0);
        typedArrayObtainStyledAttributes.getResourceId(2, 0);
        this.listLayout = typedArrayObtainStyledAttributes.getResourceId(4, 0);
        typedArrayObtainStyledAttributes.getResourceId(5, 0);
        this.listItemLayout = typedArrayObtainStyledAttributes.getResourceId(7, 0);
        this.multiChoiceLayout = typedArrayObtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = typedArrayObtainStyledAttributes.getBoolean(6, true);
        typedArrayObtainStyledAttributes.getDimensionPixelSize(1, 0);
        typedArrayObtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE, so the window shows no system title bar.
        host.getDelegate().requestWindowFeature(1);
    }

    /**
     * Depth-first recursion that visits children from last to first and stops at the first view
     * whose onCheckIsTextEditor is true; a leaf view or an empty group gives false.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            int i = childCount - 1;
            if (containsTextEditor(viewGroup.getChildAt(i))) {
                return true;
            }
            childCount = i;
        }
        return false;
    }

    /**
     * A null view falls back to preview, inflating it if it is a ViewStub; otherwise preview is
     * detached from its parent and view is used. Both null gives null, and a non-ViewGroup fails
     * the cast with ClassCastException.
     */
    public static ViewGroup resolveViewGroup(View view, View preview) {
        if (view == null) {
            if (preview instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) preview).inflate();
            }
            return (ViewGroup) preview;
        }
        if (preview != null) {
            ViewParent parent = preview.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(preview);
            }
        }
        if (view instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view).inflate();
        }
        return (ViewGroup) view;
    }

    /**
     * −1, −2 and −3 are DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL. A
     * null listener stores a null Message, so the button keeps its text with no click message. A
     * repeat call for the same button replaces both values.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message messageObtainMessage = listener != null ? this.messageHandler.obtainMessage(whichButton, listener) : null;
        if (whichButton == -3) {
            this.neutralButtonText = text;
            this.neutralButtonMessage = messageObtainMessage;
        } else if (whichButton == -2) {
            this.negativeButtonText = text;
            this.negativeButtonMessage = messageObtainMessage;
        } else {
            if (whichButton == -1) {
                this.positiveButtonText = text;
                this.positiveButtonMessage = messageObtainMessage;
                return;
            }
            // Any other id goes to ErrorReporter2.fail and stores nothing.
            ErrorReporter2.fail("Button does not exist");
        }
    }
}
