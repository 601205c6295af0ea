/*
 * Abstract contract for one view type: computing an item id, binding an item and listing tags.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewTypeProvider {
    public abstract long getItemId(ViewGroup parent, ItemAdapter adapter, ItemValues item, ItemValues data);

    public abstract void bindItem(ItemValues item);

    public abstract String[] getTags();
}
