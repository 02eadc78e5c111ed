package com.sollaza.flighttrack.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.sollaza.flighttrack.five.R;

/**
 * An EditText that keeps its error across recreation and, with useClearFieldDrawable, shows a
 * clear button at its end while it holds text.
 */
public class CustomEditText extends EditText {

	CharSequence error;
	/**
	 * Whether ErrorTextWatcher reports text entered and cleared, i.e. whether there is a clear
	 * button.
	 */
	boolean notifyTextState;
	private Drawable clearDrawable;
	private int touchAreaPadding;

	public CustomEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomEditText);
		clearDrawable = a.getDrawable(R.styleable.CustomEditText_clearFieldDrawable);
		notifyTextState = a.getBoolean(R.styleable.CustomEditText_useClearFieldDrawable, false) && clearDrawable != null;
		touchAreaPadding = a.getDimensionPixelSize(R.styleable.CustomEditText_touchAreaPadding, 0);
		a.recycle();
		addTextChangedListener(new ErrorTextWatcher(this));
	}

	@Override
	public void setError(CharSequence error, Drawable icon) {
		this.error = error;
		super.setError(error, icon);
	}

	void onTextEntered() {
		setEndDrawable(clearDrawable);
	}

	void onTextCleared() {
		setEndDrawable(null);
	}

	private void setEndDrawable(Drawable drawable) {
		Drawable[] drawables = getCompoundDrawables();
		setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A tap on the clear button, or within touchAreaPadding of it, empties the field.
		if (notifyTextState && getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP
				&& event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth() - touchAreaPadding) {
			setText("");
			return true;
		}
		return super.onTouchEvent(event);
	}

	@Override
	public Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		state.error = error;
		return state;
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		SavedState saved = (SavedState) state;
		super.onRestoreInstanceState(saved.getSuperState());
		// The error popup needs the view attached to its window.
		if (saved.error != null) {
			post(new ErrorMessageRunnable(this, saved.error));
		}
	}

	static class SavedState extends BaseSavedState {
		CharSequence error;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			TextUtils.writeToParcel(error, out, flags);
		}

		public static final Parcelable.Creator CREATOR = new CustomEditTextStateCreator();
	}
}
