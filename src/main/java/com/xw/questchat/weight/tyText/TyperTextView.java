/*
 * Shows text with a typing effect by appending it in chunks on the main thread. animateText stores
 * the target string and posts one message. The handler built in the constructor compares the
 * length already shown with the target and appends up to charIncrease more characters. It then
 * reposts itself after typerSpeed milliseconds and calls onAnimationLoading, and calls
 * onAnimationEnd once nothing is left. Speed and chunk size come from XML attributes (defaults 50
 * and 1), and their setters take effect at the next step. removeMessages and detaching from the
 * window cancel pending steps.
 */
package com.xw.questchat.weight.tyText;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.xw.questchat.R;

import java.util.Random;

public class TyperTextView extends AppCompatTextView {

    private int typerSpeed;
    private String mText;
    private int charIncrease;
    /**
     * Every typing step uses this what value, which is what lets removeMessages cancel them all at
     * once.
     */
    public final static int INVALIDATE = 1895;
    private AnimationListener animationListener;
    private Handler handler;
    private int length;
    private Random random;

    public TyperTextView(Context context) {
        this(context, null);
    }

    public TyperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public TyperTextView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TyperTextView);
        typerSpeed = a.getInt(R.styleable.TyperTextView_typerSpeed, 50);
        charIncrease = a.getInt(R.styleable.TyperTextView_charIncrease, 1);
        a.recycle();
        // Until animateText is called, the target is whatever text the view was given at
        // construction.
        mText = getText().toString();
        handler = new Handler(Looper.getMainLooper(), message -> {
            // Progress is the length already shown, so the shown text should be a prefix of mText.
            // With "abcde", charIncrease 2 and speed 50, steps at 0, 50 and 100 ms show ab, abcd
            // and abcde, and the step at 150 ms reports the end.
            int charIndex = getText().length();
            if (charIndex < mText.length()) {
                // Clamp the last chunk: mText length 10, 8 shown, charIncrease 3 becomes 2 and
                // appends characters 8 and 9. charIncrease itself is kept for later texts.
                int increase = charIncrease;
                if ((increase + charIndex) > mText.length()) {
                    increase = mText.length() - charIndex;
                }
                append(mText.subSequence(charIndex, (increase + charIndex)));
                Message msg2 = Message.obtain();
                msg2.what = INVALIDATE;
                handler.sendMessageDelayed(msg2, typerSpeed);
                if (null != animationListener) {
                    animationListener.onAnimationLoading(TyperTextView.this);
                }
            } else {
                if (null != animationListener) {
                    animationListener.onAnimationEnd(TyperTextView.this);
                }
            }
            return false;
        });
    }

    public void setAnimationListener(AnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    public int getTyperSpeed() {
        return typerSpeed;
    }

    public void setTyperSpeed(int typerSpeed) {
        this.typerSpeed = typerSpeed;
    }

    public int getCharIncrease() {
        return charIncrease;
    }

    public void setCharIncrease(int charIncrease) {
        this.charIncrease = charIncrease;
    }

    /**
     * Should call this method every time the text is changed
     *
     * @param text the text to be animated
     */
    public void animateText(String text) {
        // The current text is not cleared here. Each call posts another first step, and a chain
        // that is still pending keeps running alongside it unless removeMessages is called first.
        if (text == null) {
            throw new RuntimeException("text must not  be null");
        }
        mText = text;
        Message msg2 = Message.obtain();
        msg2.what = INVALIDATE;
        handler.sendMessage(msg2);
    }

    public void appends(CharSequence charSequence) {
        append(charSequence);
    }

    public void removeMessages() {
        handler.removeMessages(INVALIDATE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending steps, so no more text is appended and no more listener calls are made
        // after the view leaves its window.
        handler.removeMessages(INVALIDATE);
    }
}
