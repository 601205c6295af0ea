/*
 * Forwards a debounced tap on the main screen's favourites button to MainActivity.showFavorites.
 * The debounce drops a tap that arrives before the main thread's next loop, so a double tap calls
 * showFavorites once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.main.MainActivity;
import com.fenlevo.quatangcuocsong.feauture.main.MainActivity_ViewBinding;

/**
 * Click on the main screen's favourites button.
 */
public class MainShowFavoritesClickListener extends DebouncingOnClickListener {
    public final MainActivity_ViewBinding binding;
    public final MainActivity target;

    public MainShowFavoritesClickListener(MainActivity_ViewBinding binding, MainActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.showFavorites();
    }
}
