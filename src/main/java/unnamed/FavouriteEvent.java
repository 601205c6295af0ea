package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the favourites screen what to do: 1 show the edit buttons, 2 hide them, 3 delete the
 * selected items, 4 select all, 5 leave selection mode.
 */
public class FavouriteEvent {
    public final int action;

    public FavouriteEvent(int action) {
        this.action = action;
    }

    public static void post(Object sender, int action) {
        EventBus.getDefault().post(new FavouriteEvent(action));
    }

    public int getAction() {
        return action;
    }
}
