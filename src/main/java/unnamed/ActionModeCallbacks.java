package unnamed;

/**
 * Support action mode hooks. The last one may supply the mode itself.
 */
public interface ActionModeCallbacks {
    void onSupportActionModeFinished(SupportActionMode mode);

    void onSupportActionModeStarted(SupportActionMode mode);

    SupportActionMode onWindowStartingSupportActionMode(SupportActionMode.Callback callback);
}
