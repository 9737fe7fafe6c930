package de.jalvarel.app.ui.base;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import de.jalvarel.app.business.FirebaseInteractor;
import de.jalvarel.app.ui.base.error.ErrorsProcessor;
import de.jalvarel.app.ui.base.error.ProcessedError;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the attached view and every subscription added while it is attached. detachView drops
 * both, so work started earlier does not reach a detached view.
 */
public abstract class BasePresenter<V extends BaseView> implements Presenter<V> {
    @NonNull
    private final CompositeDisposable compositeDisposable;

    private V view;
    private FirebaseInteractor firebase;
    protected ErrorsProcessor errorsProcessor;

    public BasePresenter() {
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    @CallSuper
    public void addSubscription(@NonNull final Disposable subscription) {
        this.compositeDisposable.add(subscription);
    }

    @CallSuper
    @Override
    public void detachView() {
        this.view = null;
        // clear() disposes every subscription but leaves the container usable, so the presenter
        // can be attached again and add new subscriptions.
        this.compositeDisposable.clear();
    }

    @CallSuper
    public void processError(@NotNull final Throwable throwable) {
        processError(throwable, false);
    }

    @CallSuper
    @Override
    public void processError(@NonNull final Throwable throwable, final boolean forceDisplay) {
        // errorsProcessor and firebase must already be set through their setters. Until then both
        // fields are null.
        ProcessedError processedError = getProcessedError(throwable);

        // Every error is logged, whether or not it is reported or shown.
        getFirebase().log(String.format("Error Reported: %s", throwable.getLocalizedMessage()));

        /* only report error if report flag is set */
        if (processedError.getReport()) {
            getFirebase().report(throwable);
        }

        // Display goes through showError so a subclass can replace it and still get the logging
        // and reporting above.
        showError(processedError, forceDisplay);
    }

    /**
     * subclasses can use this method to get a ProcessedError (which includes message,
     * icon id and report flag) for displaying or ignoring the error in the UI.
     */
    protected final ProcessedError getProcessedError(final Throwable throwable) {
        return errorsProcessor.getProcessedError(throwable);
    }

    /**
     * Override this method if you want use getProcessedError but with your own handling
     * of displaying or not the error in the UI.
     */
    protected void showError(final ProcessedError processedError, final boolean forceDisplay) {
        // Errors that arrive with no view attached, such as after detachView, are not shown.
        if (view != null) {
            try {
                // The last argument is always true for a non-root view. For a root view it follows
                // forceDisplay.
                view.displayError(
                        processedError.getMessage(),
                        processedError.getIconId(),
                        forceDisplay || !view.isRootView()
                );
            } catch (Exception e) {
                /* a failure while displaying the error is reported, not rethrown */
                getFirebase().report(e);
            }
        }
    }

    /**
     * This method process any error and determines if it should be reported to firebase.
     */
    public void processErrorWithoutNotifyingUser(final Throwable e) {
        // Unlike processError, this neither logs nor shows anything. It only reports when the flag
        // asks for it.
        final ProcessedError processedError = errorsProcessor.getProcessedError(e);

        /* only report error if report flag is set */
        if (processedError.getReport()) {
            getFirebase().report(e);
        }
    }

    @CallSuper
    @Override
    public void attachView(@NonNull V view) {
        this.view = view;
    }

    @NotNull
    public FirebaseInteractor getFirebase() {
        return firebase;
    }

    @Override
    public V getView() {
        return view;
    }

    public void setErrorsProcessor(ErrorsProcessor errorsProcessor) {
        this.errorsProcessor = errorsProcessor;
    }

    public void setFirebase(FirebaseInteractor firebase) {
        this.firebase = firebase;
    }
}
