package app.listener;

/**
 * Receives each result of a repeated (polling) request, and onComplete once the polling ends.
 */
public interface RetryableListener<T> extends ResultListener<T> {
    void onComplete();
}
