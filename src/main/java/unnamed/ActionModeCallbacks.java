/*
 * Callbacks for a support action mode starting and finishing, and a hook that may supply one.
 */
package unnamed;

import androidx.appcompat.view.ActionMode;

public interface ActionModeCallbacks {
    void onSupportActionModeFinished(ActionMode mode);

    void onSupportActionModeStarted(ActionMode mode);

    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
