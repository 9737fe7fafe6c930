package de.jalvarel.app.ui.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

/**
 * A button that, while loading, shows animated dots (from DotsLoader) in place of its label and
 * puts the label back afterwards. With setLifecycle the dots stop when that lifecycle is destroyed.
 */
public class LoadingButton extends AppCompatButton implements DefaultLifecycleObserver {

    private final DotsLoader dotsLoader = new DotsLoader(count -> {
        setText("...".substring(0, count));
        return Unit.INSTANCE;
    });
    private CharSequence label;
    private boolean loading;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLifecycle(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (loading) {
            label = getText();
            setText("...");
            dotsLoader.load();
        } else {
            dotsLoader.stop();
            setText(label);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        dotsLoader.stop();
    }
}
