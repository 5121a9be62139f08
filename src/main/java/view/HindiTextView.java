package view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.FontHelper;

public class HindiTextView extends TextView {

	public HindiTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyFont();
	}

	/**
	 * Runs from the constructor, so every inflated instance gets the font. It is drawn bold, and
	 * font padding is removed.
	 */
	public void applyFont() {
		Typeface tf = FontHelper.loadShrutiFont(getContext());
		setTypeface(tf, Typeface.BOLD);
		setIncludeFontPadding(false);
	}
}
