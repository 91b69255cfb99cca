/*
 * An EditText that watches its own text. Every change shows or hides the clear drawable in the end
 * compound slot. A touch released over that drawable sets the text to empty. The watcher then
 * hides the drawable again.
 */
package sellaza.call.international.phone.wifi.calling.CustomViewDemo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import sellaza.call.international.phone.wifi.calling.R;

/** A text box that shows a clear mark at its end while it holds text; tapping the mark empties it. */
public class ClearEditText extends EditText implements TextWatcher {
    private final Drawable clearMark;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearMark = context.getDrawable(R.drawable.ic_clear);
        // The bounds must be set before the drawable is handed to setCompoundDrawablesRelative,
        // which draws it within them.
        clearMark.setBounds(0, 0, clearMark.getIntrinsicWidth(), clearMark.getIntrinsicHeight());
        addTextChangedListener(this);
        showClearMark(false);
    }

    private void showClearMark(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The slots are start, top, end and bottom. Only the end slot changes, so drawables set in
        // the layout for the other slots are kept.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearMark : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the drawable's width just inside the end padding. With width 480,
        // padding 16 and a 48-wide mark, any x from 416 upward clears the text.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() >= getWidth() - getPaddingEnd() - clearMark.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        showClearMark(text.length() > 0);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
