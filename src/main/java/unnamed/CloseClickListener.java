package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.fenlevo.quatangcuocsong.feauture.update.DialogUpdate;
import com.fenlevo.quatangcuocsong.feauture.update.DialogUpdate_ViewBinding;

/**
 * Click on the update dialog's button.
 */
public class CloseClickListener extends DebouncingOnClickListener {
    public final DialogUpdate_ViewBinding binding;
    public final DialogUpdate target;

    public CloseClickListener(DialogUpdate_ViewBinding binding, DialogUpdate target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClicked();
    }
}
