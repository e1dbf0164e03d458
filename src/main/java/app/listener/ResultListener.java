package app.listener;

/**
 * Receives the result of a messaging request.
 */
public interface ResultListener<T> {
    void onResult(T result);
}
