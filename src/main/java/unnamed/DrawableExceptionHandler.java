/*
 * Sits in front of a thread's previous uncaught-exception handler and rewrites any
 * Resources.NotFoundException whose message mentions drawable or Drawable by appending a hint
 * about vector resources; every other throwable is passed on unchanged.
 */
package unnamed;

import android.content.res.Resources;

public class DrawableExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public DrawableExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
    }


    /**
     * A NotFoundException with a null message never matches.
     */
    public final boolean isDrawableNotFound(Throwable throwable) {
        if (!(throwable instanceof Resources.NotFoundException)) {
            return false;
        }
        String message = throwable.getMessage();
        return message != null && (message.contains("drawable") || message.contains("Drawable"));
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Throwable original = e;
        if (isDrawableNotFound(e)) {
            original = new Resources.NotFoundException(e.getMessage() + ". " + "If the resource you are trying to use is a vector resource, you may be referencing it in an unsupported way. See AppCompatDelegate.setCompatVectorFromResourcesEnabled() for more info.");
            // The replacement keeps the original cause and stack trace, so the crash report still
            // points to where the lookup failed.
            original.initCause(e.getCause());
            original.setStackTrace(e.getStackTrace());
        }
        defaultHandler.uncaughtException(t, original);
    }
}
