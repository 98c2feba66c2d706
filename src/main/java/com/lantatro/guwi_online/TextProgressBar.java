package com.lantatro.guwi_online;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Una Barra de Progreso genérica que puede mostrar el progreso en texto.
 */
public class TextProgressBar extends ProgressBar {

	/** El texto a mostrar sobre que representa el progreso. */
	private String text;

	/** La instancia del objeto de formato del texto. **/
	private Paint paint;
	
	/**
	 * Only the two-argument constructor reads textColor, textSize and textStyle from attributes.
	 * Otherwise they keep their Java defaults until the setters run.
	 */
	private int textColor;
	
	private float textSize;
	
	private int textStyle;
	
	private Rect textBounds;

	/**
	 * Constructor de {@link TextProgressBar} con un contexto.
	 *
	 * @param context - El contexto asociado con el objeto.
	 */
	public TextProgressBar(final Context context) {
		super(context);
		initPaint();
	}

	/**
	 * Constructor de {@link TextProgressBar} con un contexto y un conjunto de atributos.
	 *
	 * @param context - El contexto asociado con el objeto.
	 * @param attrs - El conjunto de atributos.
	 */
	public TextProgressBar(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		// get the attributes specified in attrs.xml using the name we included
		final TypedArray aTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextProgressBar, 0, 0);
		try {
			// get the text and colors specified using the names in attrs.xml
			textStyle = aTypedArray.getInteger(R.styleable.TextProgressBar_textStyle, Typeface.NORMAL);
			textColor = aTypedArray.getColor(R.styleable.TextProgressBar_textColor, Color.BLACK);
			textSize = aTypedArray.getDimension(R.styleable.TextProgressBar_textSize, getResources().getDimension(R.dimen.tam_fuente_respuesta));
		} finally {
			// The TypedArray is recycled even if a read throws.
			aTypedArray.recycle();
		}
		// initPaint must run after the attributes are read, because it copies them into the paint.
		initPaint();
	}

	/**
	 * Constructor de {@link TextProgressBar} con un contexto, un conjunto de atributos y la definicion de estilos.
	 *
	 * @param context - El contexto asociado con el objeto.
	 * @param attrs - El conjunto de atributos.
	 * @param defStyle - La definicion de estilos para aplicar a esta barra de progreso (ninguno por defecto).
	 */
	public TextProgressBar(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	private void initPaint(){
		// text starts empty so that onDraw can measure it before any setText call.
		text = "";
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		// Styles other than NORMAL, BOLD and ITALIC leave the default typeface here. setTextStyle
		// passes any style through.
		switch (textStyle){
			case Typeface.NORMAL:
				paint.setTypeface(Typeface.create("", Typeface.NORMAL));
				break;
			case Typeface.BOLD:
				paint.setTypeface(Typeface.create("", Typeface.BOLD));
				break;
			case Typeface.ITALIC:
				paint.setTypeface(Typeface.create("", Typeface.ITALIC));
				break;
		}
		textBounds = new Rect();
	}
	
	/**
	 * Obtiene el texto.
	 *
	 * @return El texto
	 */
	public final String getText() {
		return text;
	}

	/**
	 * Agrega texto al texto predefinido.
	 *
	 * @param text El texto a agregar
	 */
	public final synchronized void appendText(final CharSequence text) {
	    // postInvalidate allows these setters to be called from a background thread. synchronized
	    // keeps text from changing during onDraw.
	    this.text+=text;
	    postInvalidate();
	}

	/* @see android.widget.ProgressBar#onDraw(android.graphics.Canvas) */
	@Override
	protected synchronized void onDraw(final Canvas canvas) {
		super.onDraw(canvas);
	    // derive the x coordinate for the text if it is to be centered horizontally
		paint.getTextBounds(text, 0, text.length(), textBounds);
	    // On a 400x50 bar with text bounds centred at (60, -10), x = 200 - 60 = 140 and y = 25 +
	    // 10 = 35. centerY is negative because the bounds are measured from the baseline.
	    final int x = (getWidth() / 2) - textBounds.centerX();

	    // derive the y coordinate for the text if it is to be centered vertically
	    final int y = (getHeight() / 2) - textBounds.centerY();

	    // draw the text to the Canvas at (x,y) using the Paint we created
	    canvas.drawText(text, x, y, paint);
	}

	/**
	 * Establece el texto.
	 *
	 * @param text El texto
	 */
	public synchronized void setText(final String text) {
		this.text = text;
		postInvalidate();
	}

	/**
	 * Establece el color del texto.
	 *
	 * @param textColor El nuevo color argb del texto.
	 */
	public synchronized void setTextColor(final int textColor) {
		this.textColor = textColor;
		paint.setColor(textColor);
		postInvalidate();
	}

	public synchronized void setTextSize(final float textSize) {
		this.textSize = textSize;
		paint.setTextSize(textSize);
		postInvalidate();
	}

	public synchronized void setTextStyle(final int textStyle){
		this.textStyle = textStyle;
		paint.setTypeface(Typeface.create("", textStyle));
		postInvalidate();
	}

}
